/*
 * Request body carrying a transaction reference, which bean validation requires to be non-null,
 * and an optional commodity id; Lombok's equals, hashCode and toString also include the inherited
 * BaseRequestDTO fields.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class InitiateRepayLoanRequestDto extends BaseRequestDTO {
	private static final long serialVersionUID = 8293153690545314047L;
	protected String commodityId;
	@NotNull
	protected String transRefNumber;
}
