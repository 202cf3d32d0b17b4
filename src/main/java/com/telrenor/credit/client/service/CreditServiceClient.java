/*
 * Declares the calls a program makes to a remote credit service: client account creation, update
 * and lookup, adding and removing liabilities, taking, repaying and looking up loans, due-date
 * calculation, demand tracking and timelines, and config retrieval. In CreditServiceClientImpl,
 * register must run before any other call because it sets the source, password and base URL that
 * every request uses. Each remote call reports transport failures as TransportException.
 */
package com.telrenor.credit.client.service;

import com.telrenor.athena.base.enums.PlatformEnum;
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
import com.telrenor.credit.client.dto.response.ConfigDataDto;
import com.telrenor.credit.client.dto.response.DemandFeedTrackerDto;
import com.telrenor.credit.client.dto.response.DemandTimelineDto;
import com.telrenor.credit.client.dto.response.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoMapResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.response.PaymentDueDateResponseDto;
import com.telrenor.credit.client.dto.response.RepayLoanResponseDto;

import java.util.Collection;
import java.util.List;

public interface CreditServiceClient {

    /**
     * CreditServiceClientImpl keeps the enum's name and the password for the headers of later
     * requests and appends /api to creditServiceBaseUrl; calling it again replaces them for every
     * later call on that instance.
     */
    void register(RequestSourceEnum requestSource, String password, String creditServiceBaseUrl);


    ClientAccountResponseDto createClientAccount(ClientCreationRequestDto requestDto)
            throws TransportException;

    ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto requestDto)
            throws TransportException;

    LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto requestDto)
            throws TransportException;

    LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto requestDto)
            throws TransportException;

    ClientAccountResponseDto getClientAccountInfo(String accountNumber)
            throws TransportException;

    /**
     * Bulk form of the lookup above: the implementation joins the numbers with commas into one
     * accNo parameter, so ["A1","B2"] goes out as A1,B2, and an empty collection sends an empty
     * string.
     */
    ClientAccountInfoListResponseDto getClientAccountInfo(Collection<String> accountNumbers)
            throws TransportException;

    AvailLoanResponseDto availLoan(AvailLoanRequestDto requestDto)
            throws TransportException;

    RepayLoanResponseDto repayLoan(RepayLoanRequestDto requestDto)
            throws TransportException;

    LoanInfoResponseDto getLoanInfo(String accountNumber, String commodityId, String transactionalRefNo)
            throws TransportException;

    /**
     * Bulk form keyed only by transactional reference numbers, also comma-joined into one
     * parameter.
     */
    LoanInfoMapResponseDto getLoanInfo(List<String> transactionalRefNoList)
            throws TransportException;

    /**
     * The implementation calls toString on both arguments, so neither may be null.
     */
    PaymentDueDateResponseDto getPaymentDueDate(Long tripStartDate, Integer loanCycle)
            throws TransportException;

    /**
     * requestSource here replaces the registered source header for this one request.
     */
    DemandFeedTrackerDto getDemandTrackers(List<Long> demandIds, RequestSourceEnum requestSource, PlatformEnum platformSource,
                                           Integer platformVersion, String language) throws TransportException;
    ConfigDataDto getConfig(RequestSourceEnum requestSource, PlatformEnum platform,  String language) throws TransportException;

    DemandTimelineDto getDemandTimelineInfo(Long demandId) throws TransportException;
}
