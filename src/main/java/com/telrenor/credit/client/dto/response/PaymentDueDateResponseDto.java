package com.telrenor.credit.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The payment due date, in epoch milliseconds, of a trip starting at the given date.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PaymentDueDateResponseDto extends BaseResponseDTO {
    private Long paymentDueDate;
}
