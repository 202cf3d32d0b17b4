/*
 * Spring-managed implementation that sends each credit operation as a POST through
 * TransportService. register stores the source name, password and full API root, and registers
 * that root with the transport. Each operation then builds the same two headers from the stored
 * fields, appends its own path to the root and asks the transport to map the reply to the given
 * response class. Until register runs, all three fields are null.
 */
package com.telrenor.credit.client.service.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.credit.client.dto.AddLiabilityRequestDto;
import com.telrenor.credit.client.dto.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.ClientUpdateRequestDto;
import com.telrenor.credit.client.dto.LiabilityResponseDto;
import com.telrenor.credit.client.dto.RemoveLiabilityRequestDto;
import com.telrenor.credit.client.service.CreditServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreditServiceClientImpl implements CreditServiceClient {

    /**
     * Key passed with the API root when registering it with TransportService.
     */
    private static final String INITIALS = "api.credit";
    private static final String BASE_URL = "/api";

    @Autowired
    TransportService transportService;

    /**
     * Holds the enum constant's name() and is sent in the "s" header on every call.
     */
    private String clientSource;
    private String password;
    private String webUrl;

    @Override
    public void register(RequestSourceEnum requestSourceEnum, String password, final String url) {
        // Calls name() on the argument, so a null request source throws NullPointerException
        // before any field is set.
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public ClientAccountResponseDto createClientAccount(ClientCreationRequestDto requestDto) throws TransportException {
        // Capacity of 2 because exactly two headers are added.
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return transportService.executePost(webUrl + "/client/create", requestDto, headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // Same headers and response type as create, only the path differs.
        return transportService.executePost(webUrl + "/client/update", requestDto, headersMap, ClientAccountResponseDto.class, null);
    }

    @Override
    public LiabilityResponseDto createLiability(AddLiabilityRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return transportService.executePost(webUrl + "/liability/add", requestDto, headersMap, LiabilityResponseDto
                .class, null);
    }

    @Override
    public LiabilityResponseDto removeLiability(RemoveLiabilityRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        // Mirrors createLiability; only the "/liability/remove" path and the request type differ.
        return transportService.executePost(webUrl + "/liability/remove", requestDto, headersMap,
                LiabilityResponseDto.class, null);
    }
}
