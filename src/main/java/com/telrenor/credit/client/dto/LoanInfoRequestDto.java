/*
 * Request for loan info: accountNumber and transRefNumber must be non-null when validated,
 * commodityId is optional, and the class extends no base DTO.
 */
package com.telrenor.credit.client.dto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LoanInfoRequestDto {

    @NotNull
    protected String accountNumber;

    protected String commodityId;
    @NotNull
    protected String transRefNumber;

}
