/*
 * Holds order and demand details in a message object that extends BasePubSubDto, with accessors,
 * constructors, a builder, equality and toString generated by Lombok, where equality and toString
 * also cover the superclass state.
 */
package com.telrenor.credit.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.credit.client.enums.OrderStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder only sets the fields declared here, so any superclass fields must be set through
 * setters.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@Builder
public class OrderQueueDto extends BasePubSubDto {

  private Long demandId;
  private String demandBookingId;
  private Long demandMetaId;
  /**
   * Boxed types mean these fields stay null when not given.
   */
  private Boolean isDemandRecreated;
  private Integer demandStatus;
  private OrderStatusEnum orderStatus;
  private String vehicleNumber;
  private Long loadingTime;
  private Long loadPostTime;
  private String agentName;

}
