/*
 * Carries the input for creating a credit client: clientId and creditLimit are required under Bean
 * Validation, while interest rate and parent account may be left null.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ClientCreationRequestDto extends BaseRequestDTO{

    @NotNull
    private String clientId;
    @NotNull
    private Integer creditLimit;

    private Double creditInterestRate;

    private String parentAccountNumber;

}
