/*
 * Response DTO holding an account number with its avlCreditLimit and creditLimit as nullable
 * Integers.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ClientAccountInfoResponseDto extends BaseResponseDTO {

	private String accountNumber;

	private Integer avlCreditLimit;
	
	private Integer creditLimit;
}
