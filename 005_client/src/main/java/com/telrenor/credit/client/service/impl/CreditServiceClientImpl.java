/*
 * Implements the client over the injected TransportService: register keeps the source enum's name,
 * the password and the base URL with /api appended, and registers that URL with the transport
 * under a fixed key. createClient reads all three stored values, so it must run after register; it
 * sends the source and password as the "s" and "pass" headers and posts the request to the create
 * path, casting the reply to ClientResponseDto.
 */
package com.telrenor.credit.client.service.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.credit.client.dto.ClientCreationUpdateRequestDto;
import com.telrenor.credit.client.dto.ClientResponseDto;
import com.telrenor.credit.client.service.CreditServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class CreditServiceClientImpl implements CreditServiceClient {
    private static final String INITIALS = "api.credit";
    private static final String BASE_URL = "/api";

    private String clientSource;
    private String password;

    private String webUrl;

    @Autowired
    TransportService transportService;

    @Override
    public void register(RequestSourceEnum requestSourceEnum, String password, String url) {
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        // A url of X becomes X/api, so createClient later posts to X/api/client/create.
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public ClientResponseDto createClient(ClientCreationUpdateRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);

        return (ClientResponseDto) transportService.executePost(webUrl + "/client/create", requestDto, headersMap, ClientResponseDto.class, null);
    }
}
