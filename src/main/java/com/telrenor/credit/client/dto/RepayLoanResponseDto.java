/*
 * Result of a loan repayment (amount paid, transaction status, commodity, payment date as a Long
 * and transaction reference), built on BaseResponseDTO, whose fields equals and hashCode also
 * compare.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.credit.client.enums.TransactionStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class RepayLoanResponseDto extends BaseResponseDTO {

    private Integer paidAmount;

    private TransactionStatusEnum status;

    private String commodityId;

    private Long paymentDate;

    private String transactionRefNo;
}
