/*
 * Pub/sub message carrying a penalty amount for one account and commodity under a transaction
 * reference; Lombok's equals, hashCode and toString also include the inherited BasePubSubDto
 * state.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ToString(callSuper = true)
public class PenaltyUpdateQueueDto extends BasePubSubDto {

    private Integer amount;

    private String commodityId;

    private String transactionRefNo;

    private String accountNo;
}
