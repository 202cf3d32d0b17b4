/*
 * Request to initiate a loan repayment, where only transRefNumber is required and commodityId may
 * be null; Lombok's equals, hashCode and toString also defer to the superclass.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InitiateRepayLoanRequestDto extends BaseRequestDTO {

    protected String commodityId;

    @NotNull
    protected String transRefNumber;

}
