/*
 * Pub/sub message asking for a loan repayment to start, identified by account number, commodity id
 * and transaction reference number, each marked @NotNull. Lombok generates accessors, equality
 * that includes the base class fields, and no-args plus all-args constructors.
 */
package com.telrenor.credit.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.credit.client.dto.request.InitiateRepayLoanRequestDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "accountNumber", "commodityId", "transRefNumber" })))
public class InitiateRepayLoanQueueDto extends BasePubSubDto {

  private static final long serialVersionUID = 8293153690545314046L;

  @NotNull
  protected String accountNumber;

  @NotNull
  protected String commodityId;

  @NotNull
  protected String transRefNumber;

  // Builds a new request that carries the commodity id and transaction reference number.
  public InitiateRepayLoanRequestDto toInitiateRepayLoanRequestDto() {
    final InitiateRepayLoanRequestDto requestDto = new InitiateRepayLoanRequestDto();
    requestDto.setCommodityId(this.commodityId);
    requestDto.setTransRefNumber(this.transRefNumber);
    return requestDto;
  }
}
