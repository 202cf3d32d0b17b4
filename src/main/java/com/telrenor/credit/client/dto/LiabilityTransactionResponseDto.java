/*
 * Response object describing one transaction by its reference number, a free-form type string and
 * an enum status. Lombok supplies the accessors, the builder and the constructors, and equality
 * includes the base response fields.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.credit.client.enums.TransactionStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LiabilityTransactionResponseDto extends BaseResponseDTO {
    private String transactionRefNo;
    private String transactionType;
    private TransactionStatusEnum status;
}
