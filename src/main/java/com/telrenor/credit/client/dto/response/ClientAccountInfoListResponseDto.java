/*
 * Response that pairs a list of client account DTOs with a nested list of validation errors;
 * equality covers the inherited BaseResponseDTO fields, while toString prints only these two
 * lists.
 */
package com.telrenor.credit.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.dto.ValidationError;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ClientAccountInfoListResponseDto extends BaseResponseDTO {
	private static final long serialVersionUID = 8293153690545314042L;
	private List<ClientAccountResponseDto> clientAccountInfoList;
	/**
	 * Each element is itself a list, so the errors stay grouped rather than flattened into one
	 * list.
	 */
	private List<List<ValidationError>> errorList;
}
