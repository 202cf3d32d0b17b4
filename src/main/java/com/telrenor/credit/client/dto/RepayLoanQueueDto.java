/*
 * Queue message for a loan repayment that adds a required total amount to the inherited
 * repayment-initiation fields and turns itself into a RepayLoanRequestDto; equals and hashCode
 * also compare parent state.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.credit.client.dto.request.RepayLoanRequestDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class RepayLoanQueueDto extends InitiateRepayLoanQueueDto {

    /**
     * NotNull is only enforced when a Bean Validation validator checks this object, and
     * toRepayLoanRequestDto copies whatever value is present, null included.
     */
    @NotNull
    private Integer totalAmount;

    /**
     * Reads the inherited accountNumber, commodityId and transRefNumber fields directly, and copies
     * nothing else from the parent.
     */
    public RepayLoanRequestDto toRepayLoanRequestDto() {
        RepayLoanRequestDto requestDto = new RepayLoanRequestDto();
        requestDto.setAccountNumber(accountNumber);
        requestDto.setCommodityId(commodityId);
        requestDto.setTotalAmount(totalAmount);
        requestDto.setTransRefNumber(transRefNumber);

        return requestDto;
    }


}
