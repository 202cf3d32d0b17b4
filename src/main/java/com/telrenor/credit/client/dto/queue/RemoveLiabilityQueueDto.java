/*
 * Pub/sub message naming the transaction reference number and account number of a liability to
 * remove. Lombok supplies accessors, a builder, and no-args and all-args constructors.
 */
package com.telrenor.credit.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "transactionRefNo", "accountNo" })))
public class RemoveLiabilityQueueDto extends BasePubSubDto {

  private static final long serialVersionUID = 8293153690545314053L;

  // @NotNull is enforced only when a validator checks the object.
  @NotNull
  protected String transactionRefNo;

  @NotNull
  protected String accountNo;
}
