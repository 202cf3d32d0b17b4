package com.telrenor.credit.client.dto.request;

import lombok.Builder;
import lombok.Data;

/**
 * <p>
 * <b> RemoveLiabilityRequestDto </b> class holds the removeLiability details for
 * the request.
 * </p>
 * 
 */
@Builder
@Data
public class RemoveLiabilityRequestDto extends AbstractLiabilityRequestDto {
}
