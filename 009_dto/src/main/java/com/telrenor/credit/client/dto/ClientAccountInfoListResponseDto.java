/*
 * Wraps a list of client account records together with the validation failures gathered alongside
 * them, so one response can report both results and errors.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.ValidationException;

import java.util.List;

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
public class ClientAccountInfoListResponseDto extends BaseResponseDTO {
    List<ClientAccountInfoResponseDto> clientAccountInfoList;
    /**
     * Holds ValidationException objects themselves; either list stays null if the builder or
     * no-arg constructor leaves it unset.
     */
    List<ValidationException> errorList;
}
