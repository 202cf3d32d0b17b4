package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

/**
 * Type that createClient maps the POST response into and casts it to.
 */
public class ClientResponseDto extends BaseResponseDTO {
    String clientId;
    String accountNumber;
    String parentAccountNumber;
    Integer creditLimit;
}
