/*
 * Returns a client's account details: identifiers, a parent account number, credit limit, interest
 * rate and avlCreditLimit. Lombok generates accessors, a builder and equality that includes the
 * base response's fields.
 */
package com.telrenor.credit.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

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
public class ClientAccountResponseDto extends BaseResponseDTO {
    private String clientId;
    private String accountNumber;
    private String parentAccountNumber;
    private Integer creditLimit;
    private Double creditInterestRate;
    private Integer avlCreditLimit;
}
