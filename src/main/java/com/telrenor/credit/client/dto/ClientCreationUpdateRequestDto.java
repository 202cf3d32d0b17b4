/*
 * Request body naming the client, its parent account number and credit limit, constructed through
 * the Lombok-generated builder.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ClientCreationUpdateRequestDto extends BaseRequestDTO {
    String clientId;
    String parentAccountNumber;
    Integer creditLimit;
}
