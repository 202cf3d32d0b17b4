/*
 * Implements the credit service client by turning each call into one request through the shared
 * TransportService. register must run first: it records the source name and password that
 * getHeadersMap puts in every request's headers, and builds webUrl, the prefix of every endpoint
 * path. Calls that change state pass their DTO to executePost, or executePut for account updates,
 * while lookups use executeGet with query parameters built from the arguments; each call also
 * passes the response class it returns. Failures of the TransportService calls surface as
 * TransportException.
 */
package com.telrenor.credit.client.service.impl;

import com.telrenor.athena.base.enums.PlatformEnum;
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
import com.telrenor.credit.client.dto.response.ConfigDataDto;
import com.telrenor.credit.client.dto.response.DemandFeedTrackerDto;
import com.telrenor.credit.client.dto.response.DemandTimelineDto;
import com.telrenor.credit.client.dto.response.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoMapResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.response.PaymentDueDateResponseDto;
import com.telrenor.credit.client.dto.response.RepayLoanResponseDto;
import com.telrenor.credit.client.service.CreditServiceClient;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring's default singleton scope means one instance, and so one set of registered source,
 * password and URL, serves every bean that injects it; a later register call changes them for all
 * of them.
 */
@Service
public class CreditServiceClientImpl implements CreditServiceClient {

    /**
     * Passed to registerService together with webUrl in register and used nowhere else here.
     */
    private static final String INITIALS = "api.credit";
    /**
     * Appended to the base URL given to register, so a base of "svc" gives webUrl "svc/api" and
     * account creation goes to "svc/api/client/create".
     */
    private static final String BASE_URL = "/api";

    /**
     * Injected by Spring, so register and every call work only on the container-managed instance;
     * on one made with new this field stays null.
     */
    @Autowired
    private TransportService transportService;

    /**
     * These three stay null until register runs; a call made before that sends null header values
     * and a path that begins with "null".
     */
    private String clientSource;
    private String password;
    private String webUrl;

    @Override
    public void register(RequestSourceEnum requestSourceEnum, String password, String url) {
        // name() gives the constant's declared name, which becomes the default s header.
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public ClientAccountResponseDto createClientAccount(ClientCreationRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return transportService.executePost(webUrl + "/client/create", requestDto,
                headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // The only call sent through executePut; the other state-changing calls use executePost.
        return transportService.executePut(webUrl + "/client/update", requestDto, headersMap,
                ClientAccountResponseDto.class, null);
    }

    @Override
    public LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();

        return transportService.executePost(webUrl + "/liability/add", requestDto,
                headersMap, LiabilityTransactionResponseDto.class, null);
    }

    @Override
    public LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();

        // Removal is sent as a POST to its own path, not through a separate delete call.
        return transportService.executePost(webUrl + "/liability/remove", requestDto,
                headersMap, LiabilityTransactionResponseDto.class, null);
    }

    @Override
    public ClientAccountResponseDto getClientAccountInfo(String accountNumber)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // The capacity is only a sizing hint; the map holds the single accNo entry.
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("accNo", accountNumber);
        return transportService.executeGet(webUrl + "/client/info", paramsMap,
                headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public ClientAccountInfoListResponseDto getClientAccountInfo(Collection<String> accountNumbers)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> paramsMap = new HashMap<>(2);
        // For ["A1","B2"] this gives "A1,B2"; an empty collection gives "" and the accNo parameter
        // is still sent.
        String accountNumberStr = accountNumbers.stream().collect(Collectors.joining(","));
        paramsMap.put("accNo", accountNumberStr);
        return transportService.executeGet(webUrl + "/client/infolist", paramsMap,
                headersMap, ClientAccountInfoListResponseDto.class, null);
    }

    @Override
    public AvailLoanResponseDto availLoan(AvailLoanRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();

        return transportService.executePost(webUrl + "/loan/avail", requestDto, headersMap,
                AvailLoanResponseDto.class, null);
    }

    @Override
    public RepayLoanResponseDto repayLoan(RepayLoanRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return transportService.executePost(webUrl + "/loan/repay", requestDto, headersMap,
                RepayLoanResponseDto.class, null);
    }

    @Override
    public LoanInfoResponseDto getLoanInfo(String accountNumber,
                                           String commodityId, String transactionalRefNo)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParam = new HashMap<>(3);
        // Lookup keys for this endpoint are sent as query parameters
        requestParam.put("accNo", accountNumber);
        // accNo carries accountNumber and cid carries commodityId; all three keys go to the same
        // /loan/info request.
        requestParam.put("cid", commodityId);
        requestParam.put("transactionalRefNo", transactionalRefNo);

        return transportService.executeGet(webUrl + "/loan/info", requestParam, headersMap,
                LoanInfoResponseDto.class, null);
    }

    @Override
    public LoanInfoMapResponseDto getLoanInfo(List<String> transactionalRefNoList)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParam = new HashMap<>(3);

        // Same comma joining as the bulk account lookup: ["T1","T2"] becomes
        // transactionalRefNo=T1,T2 at /loan/info/bulk.
        String transactionalRefNoStr =
                transactionalRefNoList.stream().collect(Collectors.joining(","));
        requestParam.put("transactionalRefNo", transactionalRefNoStr);

        return transportService.executeGet(webUrl + "/loan/info/bulk", requestParam, headersMap,
                LoanInfoMapResponseDto.class, null);
    }

    @Override
    public PaymentDueDateResponseDto getPaymentDueDate(Long tripStartDate, Integer loanCycle)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParam = new HashMap<>(3);
        // toString on each boxed argument means a null tripStartDate or loanCycle throws
        // NullPointerException before any request; 12345 and 3 go out as trip-start-date=12345 and
        // loan-cycle=3.
        requestParam.put("trip-start-date", tripStartDate.toString());
        requestParam.put("loan-cycle", loanCycle.toString());

        return transportService.executeGet(webUrl + "/utils/due-date", requestParam, headersMap,
                PaymentDueDateResponseDto.class, null);
    }

    @Override
    public DemandFeedTrackerDto getDemandTrackers(List<Long> demandIds, RequestSourceEnum requestSource, PlatformEnum platformSource,
                                                  Integer platformVersion, String language) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // Overwrites the s value set from register, so this request reports the caller's source;
        // pass is kept, and ps, pv and ln are extra headers.
        headersMap.put("s", requestSource.toString());
        headersMap.put("ps", platformSource.toString());
        // A null platformVersion becomes a null header value instead of throwing; any other value
        // becomes its decimal string, so 42 is sent as "42".
        headersMap.put("pv", Optional.ofNullable(platformVersion).map(Object::toString).orElse(null));
        headersMap.put("ln", language);

        Map<String, String> requestParam = new HashMap<>(3);
        // The Long ids are turned into strings before joining, so [7, 19] becomes demandIds=7,19;
        // an empty list sends an empty string.
        requestParam.put("demandIds", demandIds.stream().map(Object::toString).collect(Collectors.joining(",")));
        return transportService.executeGet(webUrl + "/demands/track", requestParam, headersMap, DemandFeedTrackerDto.class, null);
    }

    @Override
    public ConfigDataDto getConfig(RequestSourceEnum requestSource, PlatformEnum platform, String language) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // Same override as in getDemandTrackers, but no pv header is sent here.
        headersMap.put("s", requestSource.toString());
        headersMap.put("ps", platform.toString());
        headersMap.put("ln", language);
        Map<String, String> requestParam = new HashMap<>(3);
        // The parameter map stays empty; everything this endpoint receives travels in the headers.
        return transportService.executeGet(webUrl + "/utils/config", requestParam, headersMap, ConfigDataDto.class, null);
    }

    // Common headers identifying the calling client
    private Map<String, String> getHeadersMap() {
        // A new map is built on every call, so the keys that getDemandTrackers and getConfig add
        // or overwrite never leak into other requests.
        Map<String, String> headersMap = new HashMap<>(2);
        // pass carries the password given to register on every request.
        headersMap.put("s", this.clientSource);
        headersMap.put("pass", password);
        return headersMap;
    }

    @Override
    public DemandTimelineDto getDemandTimelineInfo(Long  demandId)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParam = new HashMap<>(2);
        // toString means a null demandId throws NullPointerException before any request is made.
        requestParam.put("demandId", demandId.toString());
        return transportService.executeGet(webUrl + "/demandinfo", requestParam, headersMap, DemandTimelineDto.class, null);
    }
}
