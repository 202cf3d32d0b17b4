/*
 * Declares the credit service calls: creating and updating client accounts, adding and removing
 * liabilities, and reading an account's info. Every call except register declares
 * TransportException, so callers must handle transport failures.
 */
package com.telrenor.credit.client.service;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.credit.client.dto.AddLiabilityRequestDto;
import com.telrenor.credit.client.dto.ClientAccountInfoResponseDto;
import com.telrenor.credit.client.dto.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.ClientUpdateRequestDto;
import com.telrenor.credit.client.dto.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.RemoveLiabilityRequestDto;

public interface CreditServiceClient {

	/**
	 * Takes the request source, access key and client id; it declares no checked exception.
	 */
	void register(RequestSourceEnum requestSource, String accessKey, String clientId);

	ClientAccountResponseDto createClientAccount(ClientCreationRequestDto clientCreationRequest) throws TransportException;

	ClientAccountResponseDto updateClientAccount(ClientUpdateRequestDto clientModificationRequest) throws TransportException;

	/**
	 * Adding and removing a liability both return the same transaction DTO, so callers can read
	 * its status either way.
	 */
	LiabilityTransactionResponseDto createLiability(AddLiabilityRequestDto addLiabilityRequestDto) throws TransportException;

	LiabilityTransactionResponseDto removeLiability(RemoveLiabilityRequestDto removeLiabilityRequestDto) throws TransportException;

	ClientAccountInfoResponseDto getClientAccountInfo(String accountNumber) throws TransportException;

}
