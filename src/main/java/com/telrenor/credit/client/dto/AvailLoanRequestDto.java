/*
 * Carries a request to take a loan on an account. Lombok builds accessors, a builder and equality
 * that also compares the base request's fields, and @NotNull marks what bean validation requires.
 */
package com.telrenor.credit.client.dto;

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
@NoArgsConstructor
@AllArgsConstructor
public class AvailLoanRequestDto extends BaseRequestDTO {

    @NotNull
    private String accountNumber;

    @NotNull
    private String commodityId;

    @NotNull
    private String transRefNumber;

    @NotNull
    private Integer amount;

    @NotNull
    private Integer loanCycleInDays;

    private Long startDate;

    private Integer penaltyPerDay;

    private Integer convenienceFee;

    private Integer discount;
}
