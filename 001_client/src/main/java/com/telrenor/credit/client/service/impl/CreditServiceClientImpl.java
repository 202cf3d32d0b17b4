/*
 * Implements the credit client by building each request URL from the base set in register and
 * passing it to the shared TransportService. Every call carries two headers, the source name and
 * the password. register must run first, because it stores the source, password and base URL that
 * every later call reads; until then those fields are null. Account, liability and loan changes go
 * out as POST with the DTO as the body, and lookups go out as GET with query parameters. Each call
 * casts the transport's result to the response class it passed in.
 */
package com.telrenor.credit.client.service.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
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
import com.telrenor.credit.client.service.CreditServiceClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This is a Spring bean whose transport is injected into a field, so the transport is set only
 * once the container has built the bean.
 */
@Service
public class CreditServiceClientImpl implements CreditServiceClient {

    /**
     * register appends this to the given URL, so every endpoint sits under it. For example, the
     * URL "X" yields "X/api", and createClientAccount then posts to "X/api/client/create".
     */
    private static final String BASE_URL = "/api";
    /**
     * Passed to registerService together with the base URL.
     */
    private static final String INITIALS = "api.credit";
    /**
     * Holds the enum constant's name and is sent in header "s" on every call.
     */
    private String clientSource;
    /**
     * Sent in header "pass" on every call.
     */
    private String password;
    /**
     * The bean holds one copy of each of these fields, so calling register again replaces the
     * values for all later requests.
     */
    private String webUrl;

    @Autowired
    TransportService transportService;

    @Override
    public void register(RequestSourceEnum requestSourceEnum, String password, String url) {
        // name() on a null enum throws NullPointerException before any field is assigned.
        clientSource = requestSourceEnum.name();
        this.password = password;
        this.webUrl = url + BASE_URL;
        // Runs after the fields are assigned and receives the URL that already ends in "/api".
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public ClientAccountResponseDto createClientAccount(ClientCreationRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // The response is cast to the class given as the fourth argument. The last argument is
        // passed as null here and in every other call.
        return (ClientAccountResponseDto) transportService.executePost(this.webUrl + "/client/create", requestDto, headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return (ClientAccountResponseDto) transportService.executePost(this.webUrl + "/client/update", requestDto, headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return (LiabilityTransactionResponseDto) transportService.executePost(this.webUrl + "/liability/add", requestDto, headersMap, LiabilityTransactionResponseDto.class, null);
    }

    @Override
    public LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // Uses the same POST shape as createLiability, differing only in its path and request
        // type.
        return (LiabilityTransactionResponseDto) transportService.executePost(this.webUrl + "/liability/remove", requestDto, headersMap, LiabilityTransactionResponseDto.class, null);
    }

    @Override
    public ClientAccountResponseDto getClientAccountInfo(String accountNumber) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // The account number is sent as query parameter "accnum".
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("accnum", accountNumber);
        // A GET request, so lookups send parameters rather than a request body.
        return (ClientAccountResponseDto) transportService.executeGet(this.webUrl + "/client/info", paramsMap, headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public AvailLoanResponseDto availLoan(AvailLoanRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // The endpoint path is "/loan/avail-loan", under the same base as the other loan calls.
        return (AvailLoanResponseDto) transportService.executePost(this.webUrl + "/loan/avail-loan", requestDto, headersMap, AvailLoanResponseDto.class, null);
    }

    @Override
    public RepayLoanResponseDto repayLoan(RepayLoanRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return (RepayLoanResponseDto) transportService.executePost(this.webUrl + "/loan/repay", requestDto, headersMap, RepayLoanResponseDto.class, null);
    }

    @Override
    public LoanInfoResponseDto getLoanInfo(String accountNumber, String commodityId, String transactionalRefNo) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // HashMap accepts null values, so a missing id reaches the transport as a null entry
        // rather than being rejected here.
        Map<String, String> requestParam = new HashMap<>(3);
        requestParam.put("acc", accountNumber);
        requestParam.put("cid", commodityId);
        requestParam.put("ref-no", transactionalRefNo);
        // Sends to the single-reference path. The list overload below uses "/loan/info/bulk"
        // instead.
        return (LoanInfoResponseDto) transportService.executeGet(webUrl + "/loan/info", requestParam, headersMap, LoanInfoResponseDto.class, null);
    }

    @Override
    public LoanInfoMapResponseDto getLoanInfo(List<String> transactionalRefNoList) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        Map<String, String> requestParam = new HashMap<>(3);
        // Joins the references into one string; for example, ["T1","T2"] becomes "T1,T2". An empty
        // list yields an empty string, and a null list throws NullPointerException.
        String transactionalRefNoStr = transactionalRefNoList.stream().collect(Collectors.joining(","));
        requestParam.put("ref-no", transactionalRefNoStr);
        // The joined string is sent as the single query parameter "ref-no".
        return (LoanInfoMapResponseDto) transportService.executeGet(webUrl + "/loan/info/bulk", requestParam, headersMap, LoanInfoMapResponseDto.class, null);
    }
}
