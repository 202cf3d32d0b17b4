/*
 * Carries the result of a loan repayment on top of the fields of BaseResponseDTO. Lombok generates
 * accessors, equality that includes the parent's fields, a builder and both constructors.
 */
package com.telrenor.credit.client.dto.response;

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
@NoArgsConstructor
@AllArgsConstructor
public class RepayLoanResponseDto extends BaseResponseDTO{

    private static final long serialVersionUID=8293153690545314057L;

    private Integer paidAmount;
    private TransactionStatusEnum status;
    private String commodityId;
    private Long paymentDate;
    private String transactionRefNo;
}
