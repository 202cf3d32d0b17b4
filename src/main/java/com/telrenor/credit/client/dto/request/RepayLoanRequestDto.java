package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepayLoanRequestDto extends BaseRequestDTO {

    /**
     * Mirrors RepayLoanQueueDto, whose toRepayLoanRequestDto fills these fields. totalAmount is a
     * boxed Integer, so it stays null when unset.
     */
    @NotNull private String accountNumber;
    private String commodityId;
    @NotNull private String transRefNumber;
    private Integer totalAmount;
}
