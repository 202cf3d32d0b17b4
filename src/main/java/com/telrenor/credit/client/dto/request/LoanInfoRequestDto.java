/*
 * Request carrying an account number and a transaction reference, both marked @NotNull, plus a
 * commodity id with no validation.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality is generated with callSuper false, so two requests whose own three fields match are
 * equal even when their inherited fields differ.
 */
@Builder
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class LoanInfoRequestDto extends BaseRequestDTO {
	private static final long serialVersionUID = 8293153690545314050L;
	@NotNull
	protected String accountNumber;
	protected String commodityId;
	@NotNull
	protected String transRefNumber;
}
