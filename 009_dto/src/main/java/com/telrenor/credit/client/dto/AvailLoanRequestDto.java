/*
 * Carries a request to avail a loan. The five @NotNull fields must be present when Bean Validation
 * runs. The start date and the fee fields are optional and may stay null.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
public class AvailLoanRequestDto extends BaseRequestDTO {
    @NotNull
    String accountNumber;
    @NotNull
    String commodityId;
    @NotNull
    String transRefNumber;
    @NotNull
    Integer amount;
    @NotNull
    Integer loanCycleInDays;
    /**
     * Boxed Long, so an omitted start date stays null rather than defaulting to zero.
     */
    Long startDate;
    Integer penalty;
    Integer convenienceFee;
    Integer discount;
}
