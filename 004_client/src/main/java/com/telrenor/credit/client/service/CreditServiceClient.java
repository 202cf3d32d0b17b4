/*
 * Declares the operations a caller uses to reach the remote credit service: registering connection
 * settings, creating and updating client accounts, adding and removing liabilities, taking and
 * repaying loans, and reading account and loan details. Registration comes first, because the
 * implementation builds every request from the values stored there. Each operation except register
 * may throw TransportException.
 */
package com.telrenor.credit.client.service;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.credit.client.dto.request.AddLiabilityRequestDto;
import com.telrenor.credit.client.dto.request.AvailLoanRequestDto;
import com.telrenor.credit.client.dto.request.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.request.ClientUpdateRequestDto;
import com.telrenor.credit.client.dto.request.RemoveLiabilityRequestDto;
import com.telrenor.credit.client.dto.request.RepayLoanRequestDto;
import com.telrenor.credit.client.dto.response.AvailLoanResponseDto;
import com.telrenor.credit.client.dto.response.ClientAccountInfoListResponseDto;
import com.telrenor.credit.client.dto.response.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.response.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoMapResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.response.RepayLoanResponseDto;

import java.util.Collection;
import java.util.List;

public interface CreditServiceClient {

    /**
     * Stores the caller's source, password and host for use by every later call, so it must run
     * once before any other method.
     */
    public void register(RequestSourceEnum requestSourceEnum, String password, String host);

    public ClientAccountResponseDto createClientAccount(ClientCreationRequestDto clientCreationRequestDto) throws TransportException;

    public ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto clientUpdateRequestDto) throws TransportException;

    public LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto addLiabilityRequestDto) throws TransportException;

    public LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto removeLiabilityRequestDto) throws TransportException;

    public ClientAccountResponseDto getClientAccountInfo(String accNo) throws TransportException;

    /**
     * Bulk form of the single-account lookup: one request covers every account number in the
     * collection and returns a list response rather than one account.
     */
    public ClientAccountInfoListResponseDto getClientAccountInfo(Collection<String> accNoList) throws TransportException;

    public AvailLoanResponseDto availLoan(AvailLoanRequestDto availLoanRequestDto) throws TransportException;

    public RepayLoanResponseDto repayLoan(RepayLoanRequestDto repayLoanRequestDto) throws TransportException;

    public LoanInfoResponseDto getLoanInfo(String accNo, String commodityId, String transactionalRefNo) throws TransportException;

    /**
     * Bulk form keyed only by transactional reference numbers, returning a map response, whereas
     * the single form also needs the account number and commodity id.
     */
    public LoanInfoMapResponseDto getLoanInfo(List<String> transactionalRefList) throws TransportException;


}
