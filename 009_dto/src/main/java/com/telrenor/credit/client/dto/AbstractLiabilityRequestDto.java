/*
 * Abstract base for liability requests: subclasses inherit two required identifiers as protected
 * fields. Lombok supplies accessors, both constructors, and equality built from these two fields
 * alone, not the inherited ones.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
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
@FieldDefaults(level = AccessLevel.PROTECTED)
public abstract class AbstractLiabilityRequestDto extends BaseRequestDTO {
    @NotNull
    String transactionRefNo;

    @NotNull
    String accountNo;
}
