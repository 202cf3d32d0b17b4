/*
 * Queue message carrying a transaction reference and account number, on top of the fields
 * inherited from BasePubSubDto.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper = true, equals and hashCode also compare the inherited BasePubSubDto fields, not
 * only the two declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RemoveLiabilityQueueDto extends BasePubSubDto {
    @NotNull protected String transactionRefNo;
    @NotNull protected String accountNo;
}
