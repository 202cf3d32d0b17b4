/*
 * Holds one demand's status and the Long timestamps of its stages, as read from JSON by Jackson;
 * unknown keys are ignored, so extra response fields do not fail parsing.
 */
package com.telrenor.credit.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality and hashing use only the fields declared here, while toString also prints the inherited
 * BaseResponseDTO fields.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandTimelineDto extends BaseResponseDTO {
    @JsonProperty("demandId")
    private Long demandId;

    @JsonProperty("demandStatus")
    private Integer demandStatus;

    @JsonProperty("creationTime")
    private Long creationTime;

    @JsonProperty("rtaTime")
    private Long rtaTime;

    @JsonProperty("assignmentTime")
    private Long assignmentTime;

    @JsonProperty("vehicleDetailsTime")
    private Long vehicleDetailsTime;

    /**
     * These two keys are snake_case, unlike the rest, so the annotation must match that spelling
     * or the field stays null.
     */
    @JsonProperty("vehicle_placement_time")
    private Long vehiclePlacementTime;

    @JsonProperty("vehicle_loading_time")
    private Long vehicleLoadingTime;

    @JsonProperty("loadingTime")
    private Long loadingTime;

    @JsonProperty("cancellationTime")
    private Long cancellationTime;

    @JsonProperty("expirationTime")
    private Long expirationTime;

    @JsonProperty("expirationSource")
    private String expirationSource;

    @JsonProperty("updatedAt")
    private Long updatedAt;
}
