/*
 * Implements the credit service client by turning each operation into one GET or POST call through
 * the injected TransportService. register stores the caller's source name, password and base URL,
 * then registers that URL with the transport along with a fixed name. Each later method builds the
 * headers from those stored fields and appends its own path to the base URL. It then sends either
 * the request DTO as a POST body or its query values as a GET, and casts the reply to the expected
 * response type. As a Spring service bean, one instance and its registered settings are shared by
 * all callers, so register must run before the other methods.
 */
package com.telrenor.credit.client.service.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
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
import com.telrenor.credit.client.service.CreditServiceClient;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreditServiceClientImpl implements CreditServiceClient {

    /**
     * Fixed name passed along with the base URL when registering with the transport service.
     */
    private final static String INITIALS="api.credit";
    /**
     * Appended to the host, and each endpoint path is appended after it, so host H gives H/api and
     * then, for example, H/api/loan/repay.
     */
    private final static String BASE_URL="/api";

    /**
     * These three fields start null and only register sets them. Every request reads them, so a
     * second register call changes them for all later requests on this shared instance.
     */
    private String clientSource;
    private String password;
    private String webUrl;

    @Autowired
    TransportService transportService;

    @Override
    public void register(RequestSourceEnum requestSourceEnum, String password, String host) {
        // Stores the enum constant's name, which getHeadersMap sends as the source header. A null
        // enum throws NullPointerException here, before any field changes.
        this.clientSource=requestSourceEnum.name();
        this.password = password;
        this.webUrl = host + BASE_URL;
        // Passes the completed base URL rather than the bare host, which is the same prefix every
        // request method builds on.
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public ClientAccountResponseDto createClientAccount(ClientCreationRequestDto clientCreationRequestDto) throws TransportException {

        // Headers are rebuilt on each call from the fields set by register. The cast below throws
        // ClassCastException if the transport returns an object of another type.
        Map<String, String> headersMap = getHeadersMap();
        return (ClientAccountResponseDto) transportService.executePost(
                webUrl + "/client/create",
                clientCreationRequestDto,
                headersMap,
                ClientAccountResponseDto.class,
                null);
    }

    @Override
    public ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto clientUpdateRequestDto) throws TransportException {

        Map<String, String> headersMap = getHeadersMap();
        return (ClientAccountResponseDto) transportService.executePost(
                webUrl + "/client/update",
                clientUpdateRequestDto,
                headersMap,
                ClientAccountResponseDto.class,
                null);
    }

    @Override
    public LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto addLiabilityRequestDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return (LiabilityTransactionResponseDto) transportService.executePost(
                webUrl + "/liability/add",
                addLiabilityRequestDto,
                headersMap,
                LiabilityTransactionResponseDto.class,
                null);
    }

    @Override
    public LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto removeLiabilityRequestDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return (LiabilityTransactionResponseDto) transportService.executePost(
                webUrl + "/liability/remove",
                removeLiabilityRequestDto,
                headersMap,
                LiabilityTransactionResponseDto.class,
                null);
    }

    @Override
    public ClientAccountResponseDto getClientAccountInfo(String accNo) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // A single query value named accNo carries the account number.
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("accNo",accNo);
        return (ClientAccountResponseDto) transportService.executeGet(
                webUrl + "/client/info",
                paramsMap,
                headersMap,
                ClientAccountResponseDto.class,
                null);
    }

    @Override
    public ClientAccountInfoListResponseDto getClientAccountInfo(Collection<String> accNoList) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> paramsMap = new HashMap<>(2);
        // Joins the numbers into one comma-separated value in iteration order, e.g. ["A1", "B2"]
        // becomes "A1,B2". It goes under the same accNo name as the single lookup, but to the
        // infolist path.
        String accNoStr = accNoList.stream().collect(Collectors.joining(","));
        paramsMap.put("accNo",accNoStr);
        return (ClientAccountInfoListResponseDto) transportService.executeGet(
                webUrl + "/client/infolist",
                paramsMap,
                headersMap,
                ClientAccountInfoListResponseDto.class,
                null);
    }

    @Override
    public AvailLoanResponseDto availLoan(AvailLoanRequestDto availLoanRequestDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return (AvailLoanResponseDto) transportService.executePost(
                webUrl + "/loan/avail",
                availLoanRequestDto,
                headersMap,
                AvailLoanResponseDto.class,
                null);
    }

    @Override
    public RepayLoanResponseDto repayLoan(RepayLoanRequestDto repayLoanRequestDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return (RepayLoanResponseDto) transportService.executePost(
                webUrl + "/loan/repay",
                repayLoanRequestDto,
                headersMap,
                RepayLoanResponseDto.class,
                null);
    }

    @Override
    public LoanInfoResponseDto getLoanInfo(String accNo, String commodityId, String transactionalRefNo) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // The query names differ from the parameter names: the commodity id travels as cid.
        Map<String, String> requestParam = new HashMap<>(3);
        requestParam.put("accNo", accNo);
        requestParam.put("cid", commodityId);
        requestParam.put("transactionalRefNo", transactionalRefNo);
        return (LoanInfoResponseDto) transportService.executeGet(
                webUrl + "/loan/info",
                requestParam,
                headersMap,
                LoanInfoResponseDto.class,
                null);
    }

    @Override
    public LoanInfoMapResponseDto getLoanInfo(List<String> transactionalRefNoList) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParam = new HashMap<>(3);

        // Uses the same joining as the bulk account lookup, e.g. ["R1", "R2", "R3"] becomes
        // "R1,R2,R3" under transactionalRefNo.
        String transactionalRefNoStr = transactionalRefNoList.stream().collect(Collectors.joining(","));
        requestParam.put("transactionalRefNo", transactionalRefNoStr);
        return (LoanInfoMapResponseDto) transportService.executeGet(
                webUrl + "/loan/info/bulk",
                requestParam,
                headersMap,
                LoanInfoMapResponseDto.class,
                null);
    }

    /**
     * Builds a new map on every call holding two headers: s for the registered source name and
     * pass for the registered password. No map instance is shared between requests.
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", this.clientSource);
        headersMap.put("pass", this.password);
        return headersMap;
    }
}
