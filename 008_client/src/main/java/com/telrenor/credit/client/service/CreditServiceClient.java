/*
 * Contract for calling the credit service. Callers register once with a request source, password
 * and base URL, then create or update client accounts and add or remove liabilities. Each call
 * returns the service's response DTO or throws TransportException.
 */
package com.telrenor.credit.client.service;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.credit.client.dto.AddLiabilityRequestDto;
import com.telrenor.credit.client.dto.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.ClientUpdateRequestDto;
import com.telrenor.credit.client.dto.LiabilityResponseDto;
import com.telrenor.credit.client.dto.RemoveLiabilityRequestDto;

public interface CreditServiceClient {

    /**
     * Sets the caller identity and endpoint that the other calls depend on, so it must run before
     * them.
     */
    void register(RequestSourceEnum requestSourceEnum, String password, String url);

    ClientAccountResponseDto createClientAccount(ClientCreationRequestDto requestDto) throws TransportException;

    ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto requestDto) throws TransportException;

    LiabilityResponseDto createLiability(AddLiabilityRequestDto requestDto) throws TransportException;

    LiabilityResponseDto removeLiability(RemoveLiabilityRequestDto requestDto) throws TransportException;

}
