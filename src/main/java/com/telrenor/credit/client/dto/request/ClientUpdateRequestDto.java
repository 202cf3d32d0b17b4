/*
 * Request to change a client's settings, identified by the required account number. The credit
 * limit, parent account number and interest rate may each be left out.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Builder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ClientUpdateRequestDto extends BaseResponseDTO {
    private static final long serialVersionUID = 8293153690545314045L;

    @NotNull
    private String accountNumber;

    /**
     * Boxed types let each optional field stay null, and these fields have no validation
     * annotation that would reject null.
     */
    private Integer creditLimit;

    private String parentAccountNumber;

    private Double creditInterestRate;

}
