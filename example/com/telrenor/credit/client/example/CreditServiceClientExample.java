/*
 * Drives one full loan through the Spring-wired client, in the only order that works. Register
 * comes first because every call builds its URL and headers from it. Each later call then feeds
 * the next: the created account's number and a generated reference identify the same loan when it
 * is availed, looked up and repaid. The amount repaid is the one the lookup reports.
 */
package com.telrenor.credit.client.example;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.credit.client.dto.request.AvailLoanRequestDto;
import com.telrenor.credit.client.dto.request.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.request.RepayLoanRequestDto;
import com.telrenor.credit.client.dto.response.AvailLoanResponseDto;
import com.telrenor.credit.client.dto.response.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.response.RepayLoanResponseDto;
import com.telrenor.credit.client.service.CreditServiceClient;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Runs the client as its users do: {@code CreditServiceClientExample BASE_URL PASSWORD} creates an
 * account, avails a loan on it, reads the loan info and repays the loan.
 */
public class CreditServiceClientExample {

    /**
     * Any failing call throws TransportException out of main and skips the remaining steps, but
     * the context is still closed by the try-with-resources.
     */
    public static void main(String[] args) throws TransportException {
        // Scanning all of com.telrenor picks up the client implementation and the TransportService
        // it autowires.
        try (AnnotationConfigApplicationContext context =
                     new AnnotationConfigApplicationContext("com.telrenor")) {
            CreditServiceClient client = context.getBean(CreditServiceClient.class);
            // register takes the password before the URL, so args[1] goes in as password and
            // args[0] as base URL. With fewer than two arguments this throws
            // ArrayIndexOutOfBoundsException before any request is sent.
            client.register(RequestSourceEnum.SERVICE, args[1], args[0]);

            // A limit of 10000 leaves room for the 4000 loan below. The returned account number is
            // the key for every later call.
            ClientAccountResponseDto account = client.createClientAccount(ClientCreationRequestDto
                    .builder().clientId("client-1").creditLimit(10000).creditInterestRate(1.5).build());
            System.out.println("Account: " + account);

            // Using the current time keeps reruns from reusing a reference. The same string must
            // be passed to avail, info and repay so they all address one loan.
            String reference = "loan-" + System.currentTimeMillis();
            AvailLoanResponseDto loan = client.availLoan(AvailLoanRequestDto.builder()
                    .accountNumber(account.getAccountNumber()).commodityId("trip-1")
                    .transRefNumber(reference).amount(4000).loanCycleInDays(30)
                    .penaltyPerDay(10).convenienceFee(50).discount(20).build());
            System.out.println("Loan: " + loan);

            // The lookup uses the same account, commodity "trip-1" and reference as the avail
            // call.
            LoanInfoResponseDto loanInfo =
                    client.getLoanInfo(account.getAccountNumber(), "trip-1", reference);
            System.out.println("Loan info: " + loanInfo);

            // Paying totalPayable rather than the availed 4000 covers whatever the service adds.
            // In the test, totalPayable is the loan plus its penalty, for example 1000 + 50 =
            // 1050.
            RepayLoanResponseDto repayment = client.repayLoan(RepayLoanRequestDto.builder()
                    .accountNumber(account.getAccountNumber()).commodityId("trip-1")
                    .transRefNumber(reference).totalAmount(loanInfo.getTotalPayable()).build());
            System.out.println("Repayment: " + repayment);
        }
    }
}
