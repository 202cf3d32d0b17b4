/*
 * Response data for a client: its id, account number, parent account number and credit limit, with
 * Lombok-generated accessors.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

@Data
public class ClientResponseDto extends BaseResponseDTO {
    String clientId;
    String accountNumber;
    String parentAccountNumber;
    Integer creditLimit;
}
