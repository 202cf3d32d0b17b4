/*
 * Response for an availed loan, filled through the Lombok builder, the setters or the all-args
 * constructor.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
public class AvailLoanResponseDto extends BaseResponseDTO {
    Integer availedAmount;
    Integer status;
    String commodityId;
    /**
     * Primitive long, so an unset due date reads 0 rather than null, unlike the Integer fields;
     * startDate behaves the same.
     */
    long dueDate;
    String accountNo;
    long startDate;
}
