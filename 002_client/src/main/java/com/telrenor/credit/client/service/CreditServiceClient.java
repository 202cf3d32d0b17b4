/*
 * Declares the calls made against a credit service: client account creation, update and lookup,
 * liability add and remove, loan avail, repay and lookup, payment due dates, demand tracker pages
 * and config values. Each of these takes a request DTO or ids and returns a response DTO,
 * declaring the checked TransportException. The register method is the only one that returns
 * nothing and declares no exception. The interface itself imposes no call order.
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
import com.telrenor.credit.client.dto.response.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoMapResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.response.PaymentDueDateResponseDto;
import com.telrenor.credit.client.dto.response.RepayLoanResponseDto;

import java.util.Collection;
import java.util.List;

public interface CreditServiceClient {
  /**
   * Identifies the caller by request source together with a client name and key.
   */
  void register(RequestSourceEnum requestSource, String clientName, String clientKey);

  ClientAccountResponseDto createClientAccount(ClientCreationRequestDto productCreationRequestDto)
      throws TransportException;

  ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto productUpdateRequestDto)
      throws TransportException;

  LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto addLiabilityRequestDto)
      throws TransportException;

  LiabilityTransactionResponseDto removeLiability(
      RemoveLiabilityRequestDto removeLiabilityRequestDto) throws TransportException;

  ClientAccountResponseDto getClientAccountInfo(String clientId) throws TransportException;

  /**
   * Batch form of the single-id lookup above: it accepts any Collection of client ids and answers
   * with one list-style response DTO.
   */
  ClientAccountInfoListResponseDto getClientAccountInfo(Collection<String> clientIds)
      throws TransportException;

  AvailLoanResponseDto availLoan(AvailLoanRequestDto availLoanRequestDto)
      throws TransportException;

  RepayLoanResponseDto repayLoan(RepayLoanRequestDto repayLoanRequestDto)
      throws TransportException;

  /**
   * Looks up one loan through three string identifiers, where the batch overload below needs only
   * loan ids.
   */
  LoanInfoResponseDto getLoanInfo(String clientId, String requestId, String loanId)
      throws TransportException;

  /**
   * Loan ids are Strings here but a Long in getPaymentDueDate, so callers may need to convert
   * between the two.
   */
  LoanInfoMapResponseDto getLoanInfo(List<String> loanId) throws TransportException;

  /**
   * Pairs the loan id with the current installment number to pick the due date.
   */
  PaymentDueDateResponseDto getPaymentDueDate(Long loanId, Integer curInstallmentNumber)
      throws TransportException;

  /**
   * Besides the demand ids, source and platform, it takes a page size and cursor. Results come
   * back keyed by demand id inside DemandFeedTrackerDto.
   */
  DemandFeedTrackerDto getDemandTrackers(List<Long> demandIds, RequestSourceEnum requestSource,
      PlatformEnum platform, Integer pageSize, String cursor) throws TransportException;

  /**
   * Fetches one config entry by key, scoped by request source and platform.
   */
  ConfigDataDto getConfig(RequestSourceEnum requestSource, PlatformEnum platform, String configKey)
      throws TransportException;

}
