/*
 * Carries the outcome of a liability transaction (its reference number, type and status enum) on
 * top of the shared base response fields, with Lombok generating the accessors, builder and
 * constructors.
 */
package com.telrenor.credit.client.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.credit.client.enums.TransactionStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Builder
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class LiabilityTransactionResponseDto extends BaseResponseDTO{

	/**
	 * A fixed serialization id keeps serialized forms readable across rebuilds of this class.
	 */
	private static final long serialVersionUID = 8293153690545314048L;
	@JsonProperty("transactionRefNo")
	private String transactionRefNo;
	
	@JsonProperty("transactionType")
	private String transactionType;
	
	@JsonProperty("status")
	private TransactionStatusEnum status;
}
