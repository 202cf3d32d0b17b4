/*
 * Repayment queue message that adds the amount to the inherited account, commodity and reference
 * fields. It converts itself into the RepayLoanRequestDto sent to the service, building a new
 * request on each call.
 */
package com.telrenor.credit.client.dto.queue;

import com.telrenor.credit.client.dto.request.RepayLoanRequestDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok's all-args constructor and builder cover only totalAmount. Inherited fields such as
 * commodityId must be set through setters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "totalAmount" })))
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Builder
public class RepayLoanQueueDto extends InitiateRepayLoanQueueDto {

  // An explicit id keeps serialized messages compatible even when the class changes in ways that
  // would alter the computed default.
  private static final long serialVersionUID = 8293153690545314055L;

  // Checked only by bean validation. The conversion below passes a null amount through unchanged.
  @NotNull
  private Integer totalAmount;

  // Reads the three inherited fields by direct access and copies just those plus the amount.
  // Nothing is validated here.
  public RepayLoanRequestDto toRepayLoanRequestDto() {
    final RepayLoanRequestDto requestDto = new RepayLoanRequestDto();
    requestDto.setAccountNumber(this.accountNumber);
    requestDto.setCommodityId(this.commodityId);
    requestDto.setTotalAmount(this.totalAmount);
    requestDto.setTransRefNumber(this.transRefNumber);
    return requestDto;
  }
}
