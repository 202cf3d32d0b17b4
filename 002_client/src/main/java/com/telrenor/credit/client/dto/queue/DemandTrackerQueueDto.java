/*
 * Defines a demand-tracker update sent as a pub/sub message on top of BasePubSubDto; Lombok
 * generates accessors, a builder and both constructors, and Jackson skips unknown JSON fields when
 * reading it.
 */
package com.telrenor.credit.client.dto.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.credit.client.enums.DemandTrackerStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandTrackerQueueDto extends BasePubSubDto {
  private Long demandId;
  private String demandBookingId;
  private Long demandMetaId;
  private Boolean isDemandRecreated;
  private Integer demandStatus;
  private DemandTrackerStatusEnum demandTrackerStatus;
  private String vehicleNumber;
  private Long loadingTime;
  private Long loadPostTime;
  private String agentName;
  private String unfulfillmentReason;
}
