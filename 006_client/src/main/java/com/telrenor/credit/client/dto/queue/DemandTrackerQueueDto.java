/*
 * Carries a demand's tracking update as a pub/sub message payload, and Lombok generates its
 * accessors, builder and constructors.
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
 * Equality, hashing and toString include the inherited base fields. The builder sets only the
 * fields declared here. JSON deserialisation skips unknown properties rather than failing.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@ToString(callSuper = true)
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

  private Boolean unableToContactDemandUser;
}
