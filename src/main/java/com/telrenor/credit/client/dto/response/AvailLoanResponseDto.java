/*
 * Response holding availed and payable amounts, a transaction status, commodity and account
 * identifiers, and start and due dates; equality includes the inherited BaseResponseDTO fields,
 * but toString prints only these fields.
 */
package com.telrenor.credit.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.credit.client.enums.TransactionStatusEnum;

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
public class AvailLoanResponseDto extends BaseResponseDTO {
	private static final long serialVersionUID = 8293153690545314041L;
	/**
	 * The amounts are boxed Integers and stay null if never set, while the primitive long dates
	 * default to 0.
	 */
	private Integer availedAmount;
	private Integer amountPayable;
	private TransactionStatusEnum status;
	private String commodityId;
	private long dueDate;
	private String accountNo;
	private long startDate;
}
