/*
 * Holds one demand's tracking data as Jackson reads it from JSON: its id, a status enum, and
 * display and description texts, with Lombok generating the accessors, builder and constructors.
 */
package com.telrenor.credit.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.credit.client.enums.DemandTrackerStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandTrackerDto {

	@JsonProperty("demandId")
	private Long demandId;

	@JsonProperty("status")
	private DemandTrackerStatusEnum status;

	@JsonProperty("statusDisplayString")
	private String statusDisplayString;

	@JsonProperty("description")
	private String description;

	@JsonProperty("detailedDescription")
	private String detailedDescription;

}
