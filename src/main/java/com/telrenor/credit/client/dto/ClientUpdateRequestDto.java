/*
 * Carries the input for updating a credit client, identified by accountNumber; accountNumber and
 * creditLimit must be non-null when validated, and parentAccountNumber and creditInterestRate are
 * optional.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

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
public class ClientUpdateRequestDto extends BaseResponseDTO {

    @NotNull
    private String accountNumber;
    @NotNull
    private Integer creditLimit;

    private String parentAccountNumber;

    private Double creditInterestRate;

}
