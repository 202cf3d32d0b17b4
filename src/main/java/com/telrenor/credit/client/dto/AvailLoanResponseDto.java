/*
 * Response returned after availing a loan, carrying the availed and payable amounts, transaction
 * status, commodity and account identifiers, and start and due dates.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.credit.client.enums.TransactionStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AvailLoanResponseDto  extends BaseResponseDTO{
  private Integer availedAmount;
  private Integer amountPayable;
  private TransactionStatusEnum status;
  private String commodityId;
  /**
   * Primitive long, so an unset due or start date reads as zero rather than null, unlike the
   * Integer amounts.
   */
  private long dueDate;
  private String accountNo;
  private long startDate;
}
