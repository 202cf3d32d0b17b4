/*
 * Pub/sub message that triggers a loan repayment; its three fields are required under validation,
 * and it converts itself into a repayment request object.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InitiateRepayLoanQueueDto extends BasePubSubDto {

    @NotNull
    protected String accountNumber;

    @NotNull
    protected String commodityId;

    @NotNull
    protected String transRefNumber;

    /**
     * Copies only commodityId and transRefNumber; accountNumber stays on the message because the
     * request type declares no field for it.
     */
    public InitiateRepayLoanRequestDto toInitiateRepayLoanRequestDto() {
        InitiateRepayLoanRequestDto requestDto = new InitiateRepayLoanRequestDto();
        requestDto.setCommodityId(commodityId);
        requestDto.setTransRefNumber(transRefNumber);
        return requestDto;
    }
}
