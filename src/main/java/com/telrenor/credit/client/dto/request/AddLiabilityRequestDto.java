/*
 * Request for adding a liability; every field comes from AbstractLiabilityRequestDto.
 */
package com.telrenor.credit.client.dto.request;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class AddLiabilityRequestDto extends AbstractLiabilityRequestDto {
}
