/*
 * Holds one demand's tracking state as a Jackson-mapped bean: its id, a status constant and three
 * text fields. Lombok generates the builder, both constructors, accessors, equality and toString,
 * and JSON properties the class does not declare are skipped on read.
 */
package com.telrenor.credit.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.credit.client.enums.DemandTrackerStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandTrackerDto {

  private Long demandId;

  /**
   * Nothing here derives statusDisplayString from this constant's own display text; the two are
   * set independently.
   */
  private DemandTrackerStatusEnum status;

  private String statusDisplayString;

  private String description;

  private String detailedDescription;
}
