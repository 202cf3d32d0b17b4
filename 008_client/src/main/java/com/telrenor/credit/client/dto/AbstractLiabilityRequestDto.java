/*
 * Common base for liability request bodies: a transaction reference, an account number and an
 * amount, each marked @NotNull so that bean validation rejects a request with any of them unset.
 */
package com.telrenor.credit.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

public abstract class AbstractLiabilityRequestDto extends BaseRequestDTO {

    @NotNull
    private String transactionRefNo;

    @NotNull
    private String accountNo;

    @NotNull
    private Integer amount;

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setTransactionRefNo(final String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(final Integer amount) {
        this.amount = amount;
    }
}
