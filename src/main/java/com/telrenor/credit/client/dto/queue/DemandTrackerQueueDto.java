/*
 * Carries one demand-tracking event as a pub/sub queue message that extends the shared base
 * message type. Lombok generates the accessors, constructors and builder, and Jackson skips
 * unknown JSON fields when reading it.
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

/**
 * equals, hashCode and toString also cover the base class fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandTrackerQueueDto extends BasePubSubDto {

  private Long demandId;

  private String demandBookingId;

  private Long demandMetaId;

  /**
   * Boxed type, so a message without this field leaves it null rather than false.
   */
  private Boolean isDemandRecreated;

  private Integer demandStatus;

  private DemandTrackerStatusEnum demandTrackerStatus;

  private String vehicleNumber;

  private Long loadingTime;

  private Long loadPostTime;

  private String agentName;

  private String unfulfillmentReason;

  private Boolean unableToContactDemandUser;

  private Long eventTime;
}
