/*
 * Request to create a client with a required client id and credit limit. The interest rate and
 * parent account number are optional and stay null when omitted.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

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
public class ClientCreationRequestDto extends BaseRequestDTO {
    private static final long serialVersionUID = 8293153690545314044L;

    @NotNull
    private String clientId;

    @NotNull
    private Integer creditLimit;

    /**
     * Boxed Double, so an unset rate (null) can be told apart from an explicit 0.0.
     */
    private Double creditInterestRate;

    private String parentAccountNumber;

}
