/*
 * Liability operation reply with no fields beyond BaseResponseDTO.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

public class LiabilityResponseDto extends BaseResponseDTO {
}
