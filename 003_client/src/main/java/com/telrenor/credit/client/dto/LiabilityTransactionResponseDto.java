/*
 * Response DTO reporting a liability transaction's reference number, type and status as strings,
 * built through Lombok's builder or either constructor.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class LiabilityTransactionResponseDto extends BaseResponseDTO {

	private String transactionRefNo;
	private String transactionType;
	private String status;
}
