/*
 * Response object holding an account number and two credit limits. Lombok generates the accessors,
 * the builder and both constructors, and equality also compares the inherited base response
 * fields.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ClientAccountInfoResponseDto extends BaseResponseDTO {
    private String accountNumber;
    /**
     * Boxed Integer, so it stays null when the builder or setter leaves it unset.
     */
    private Integer avlCreditLimit;
    private Integer creditLimit;
}
