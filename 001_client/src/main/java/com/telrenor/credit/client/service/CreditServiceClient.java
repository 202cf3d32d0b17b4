/*
 * Declares the contract for calling a remote credit service. A caller runs register once with a
 * request source, password and base URL, and then each other method turns one account, liability
 * or loan request into a remote call that may fail with TransportException. Loan info can be
 * fetched for a single reference or for a list of references in one call.
 */
package com.telrenor.credit.client.service;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.credit.client.dto.AddLiabilityRequestDto;
import com.telrenor.credit.client.dto.AvailLoanRequestDto;
import com.telrenor.credit.client.dto.AvailLoanResponseDto;
import com.telrenor.credit.client.dto.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.ClientUpdateRequestDto;
import com.telrenor.credit.client.dto.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.LoanInfoMapResponseDto;
import com.telrenor.credit.client.dto.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.RemoveLiabilityRequestDto;
import com.telrenor.credit.client.dto.RepayLoanRequestDto;
import com.telrenor.credit.client.dto.RepayLoanResponseDto;

import java.util.List;

/**
 * The methods run against the source, password and URL given to register, so register must be
 * called before any of the others.
 */
public interface CreditServiceClient {

    /**
     * Sets up the connection details that every later call depends on.
     */
    void register(RequestSourceEnum requestSourceEnum, String password, String url);

    /**
     * Sends the creation request and returns the account as the service reports it.
     */
    ClientAccountResponseDto createClientAccount(ClientCreationRequestDto requestDto) throws TransportException;

    /**
     * Sends changes for an existing account and returns the account as the service reports it
     * afterward.
     */
    ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto requestDto) throws TransportException;

    //todo: document this api.
    LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto requestDto) throws TransportException;

    //todo: document this api.
    LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto requestDto) throws TransportException;

    /**
     * Looks up one account by its number alone, with no request body.
     */
    ClientAccountResponseDto getClientAccountInfo(String accountNumber) throws TransportException;

    /**
     * Sends the loan request described by the DTO and returns the service's answer to it.
     */
    AvailLoanResponseDto availLoan(AvailLoanRequestDto requestDto) throws TransportException;

    //todo: document this api.
    RepayLoanResponseDto repayLoan(RepayLoanRequestDto requestDto) throws TransportException;

    //todo: document this api.
    LoanInfoResponseDto getLoanInfo(String accountNumber, String commodityId, String transactionalRefNo) throws TransportException;

    /**
     * Send multiple transaction ids to fetch the loan infos for each trn id.
     *
     * @param transactionalRefNoList list of trn ids
     * @return LoanInfoMapResponseDto
     */
    LoanInfoMapResponseDto getLoanInfo(List<String> transactionalRefNoList) throws TransportException;
}
