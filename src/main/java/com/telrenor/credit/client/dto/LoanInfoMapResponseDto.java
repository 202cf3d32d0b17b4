/*
 * Response wrapping a map from string keys to per-loan info; Lombok supplies getters, setters, a
 * builder and a toString that includes superclass output, while equality stays inherited.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LoanInfoMapResponseDto extends BaseResponseDTO {
    Map<String, LoanInfoResponseDto> loanInfoMap;
}
