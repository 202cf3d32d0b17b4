/*
 * Carries the answer of a bulk account lookup: the accounts that were found, plus validation
 * errors for the numbers that could not be served, on top of the base response fields.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.credit.client.dto.response.ClientAccountResponseDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * equals and hashCode compare the BaseResponseDTO fields as well as both lists.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ClientAccountInfoListResponseDto extends BaseResponseDTO {
    /**
     * One entry per account found. In the test an unknown number is left out, so this list can be
     * shorter than the request.
     */
    private List<ClientAccountResponseDto> clientAccountInfoList;
    /**
     * One inner list per failed lookup. The test finds the unknown number named in the first error
     * of the first list.
     */
    private List<List<ValidationError>> errorList;
}
