/*
 * Request to take a loan, with five required fields checked by bean validation. The start date,
 * daily penalty, convenience fee and discount are optional and stay null when unset.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The builder and the all-args constructor follow field declaration order, and equals and hashCode
 * also compare the inherited BaseRequestDTO state.
 */
@Builder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class AvailLoanRequestDto extends BaseRequestDTO {
    private static final long serialVersionUID = 8293153690545314040L;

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

    /**
     * Boxed Long, so an absent start date stays null rather than becoming zero.
     */
    private Long startDate;

    private Integer penaltyPerDay;

    private Integer convenienceFee;

    private Integer discount;

}
