/*
 * Pub/sub message for a penalty update, holding an integer amount, commodity id, transaction
 * reference and account number. Lombok adds getters, setters, a builder, and toString and equality
 * that include base class fields.
 */
package com.telrenor.credit.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@RequiredArgsConstructor
@Builder
@ToString(callSuper = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"amount","commodityId", "transactionRefNo", "accountNo"})))

public class PenaltyUpdateQueueDto extends BasePubSubDto {
    private static final long serialVersionUID = 8293153690545314052L;
    private Integer amount;
    private String commodityId;
    private String transactionRefNo;
    private String accountNo;
}
