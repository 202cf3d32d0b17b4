/*
 * Abstract base for requests that carry a transaction reference and an account number, both marked
 * @NotNull so bean validation rejects a request missing either one.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public abstract class AbstractLiabilityRequestDto extends BaseRequestDTO {
    private static final long serialVersionUID = 8293153690545314037L;

    /**
     * Protected, so subclasses can read this field directly as well as through the generated
     * getter.
     */
    @NotNull
    protected String transactionRefNo;

    @NotNull
    protected String accountNo;

}
