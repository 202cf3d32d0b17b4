/*
 * Loan summary for one account and commodity: loan amount, penalty, penalty payable, total payable
 * and due date. It has getters and setters but no generated equals or hashCode, while toString
 * includes BaseResponseDTO state.
 */
package com.telrenor.credit.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ToString(callSuper = true)
public class LoanInfoResponseDto extends BaseResponseDTO {

    private String accountNumber;

    private String commodityId;

    private Integer penalty;

    private Integer penaltyPayable;

    private Integer totalPayable;

    private Integer loanAmount;

    private Long paymentDueDate;
}
