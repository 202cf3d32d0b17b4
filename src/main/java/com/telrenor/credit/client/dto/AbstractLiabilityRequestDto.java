package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Base request carrying the transaction reference and account number of a liability request.
 *
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractLiabilityRequestDto extends BaseRequestDTO {

  @NotNull
  protected  String transactionRefNo;

  @NotNull
  protected String accountNo;


}
