/*
 * Wraps a map from string keys to LoanInfoResponseDto entries in a response that also carries the
 * base response fields.
 */
package com.telrenor.credit.client.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class LoanInfoMapResponseDto extends BaseResponseDTO{

	private static final long serialVersionUID = 8293153690545314049L;
	
	@JsonProperty("loanInfoMap")
	private Map<String, LoanInfoResponseDto> loanInfoMap;

}
