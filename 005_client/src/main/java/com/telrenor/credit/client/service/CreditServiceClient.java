/*
 * Declares a credit-service client: register supplies the caller's source, password and base URL,
 * and createClient then sends a client-creation request.
 */
package com.telrenor.credit.client.service;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.credit.client.dto.ClientCreationUpdateRequestDto;
import com.telrenor.credit.client.dto.ClientResponseDto;

public interface CreditServiceClient {

    void register(RequestSourceEnum requestSourceEnum, String password, String url);

    ClientResponseDto createClient(ClientCreationUpdateRequestDto createClientRequestDto) throws TransportException;
}
