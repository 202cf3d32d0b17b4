/*
 * Reads JSON queue messages with Jackson and converts them into service requests. One shared
 * message is used throughout: it is read once without its amount as an initiate message, and once
 * whole as a repay message through each of the two RepayLoanQueueDto classes.
 */
package com.telrenor.credit.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.credit.client.dto.queue.InitiateRepayLoanQueueDto;
import com.telrenor.credit.client.dto.queue.RepayLoanQueueDto;
import com.telrenor.credit.client.dto.request.InitiateRepayLoanRequestDto;
import com.telrenor.credit.client.dto.request.RepayLoanRequestDto;

import org.junit.jupiter.api.Test;

/**
 * A queue consumer reads a message and turns it into the request it sends.
 */
class QueueDtoTest {

  /**
   * One message with all four fields the repay conversion copies.
   */
  private static final String MESSAGE =
      "{\"accountNumber\":\"ACC1\",\"commodityId\":\"trip\",\"transRefNumber\":\"T1\",\"totalAmount\":700}";

  /**
   * A default ObjectMapper fails on properties the target class does not map, so each message must
   * match its target.
   */
  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void initiateRepayLoanMessageBecomesARequest() throws Exception {
    // Removing the amount leaves only account, commodity and reference in the message.
    InitiateRepayLoanRequestDto request = mapper
        .readValue(MESSAGE.replace(",\"totalAmount\":700", ""), InitiateRepayLoanQueueDto.class)
        .toInitiateRepayLoanRequestDto();
    assertEquals("trip", request.getCommodityId());
    assertEquals("T1", request.getTransRefNumber());
  }

  @Test
  void repayLoanMessageBecomesARequest() throws Exception {
    // Jackson can create this class through its @ConstructorProperties constructor for totalAmount
    // and fill the inherited fields through setters.
    RepayLoanRequestDto request =
        mapper.readValue(MESSAGE, RepayLoanQueueDto.class).toRepayLoanRequestDto();
    assertEquals("ACC1", request.getAccountNumber());
    assertEquals("trip", request.getCommodityId());
    assertEquals("T1", request.getTransRefNumber());
    assertEquals(700, request.getTotalAmount());
    // Fully qualified because both RepayLoanQueueDto classes share a simple name. The one in the
    // dto package must give the same account number.
    assertEquals("ACC1", mapper.readValue(MESSAGE, com.telrenor.credit.client.dto.RepayLoanQueueDto.class)
        .toRepayLoanRequestDto().getAccountNumber());
  }
}
