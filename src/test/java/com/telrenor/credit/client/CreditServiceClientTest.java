/*
 * Tests each client call end to end over HTTP. Setup runs once per class: it writes the demand
 * events to a temp file, starts the stub with the shared password and that file, builds the
 * context, and registers the single client bean. Every test then uses that shared client, so a
 * test that re-registers must restore the registration. The helpers create fresh accounts and
 * loans so tests don't share balances. The tracker and timeline tests read back what the stub
 * serves from the event file.
 */
package com.telrenor.credit.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.enums.PlatformEnum;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.credit.client.constants.ConfigDataConstants;
import com.telrenor.credit.client.dto.ClientCreationUpdateRequestDto;
import com.telrenor.credit.client.dto.ClientResponseDto;
import com.telrenor.credit.client.dto.request.AddLiabilityRequestDto;
import com.telrenor.credit.client.dto.request.AvailLoanRequestDto;
import com.telrenor.credit.client.dto.request.ClientCreationRequestDto;
import com.telrenor.credit.client.dto.request.ClientUpdateRequestDto;
import com.telrenor.credit.client.dto.request.RemoveLiabilityRequestDto;
import com.telrenor.credit.client.dto.request.RepayLoanRequestDto;
import com.telrenor.credit.client.dto.response.AvailLoanResponseDto;
import com.telrenor.credit.client.dto.response.ClientAccountInfoListResponseDto;
import com.telrenor.credit.client.dto.response.ClientAccountResponseDto;
import com.telrenor.credit.client.dto.response.DemandTimelineDto;
import com.telrenor.credit.client.dto.response.DemandTrackerDto;
import com.telrenor.credit.client.dto.response.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.enums.DemandTrackerStatusEnum;
import com.telrenor.credit.client.enums.TransactionStatusEnum;
import com.telrenor.credit.client.service.CreditServiceClient;
import com.telrenor.credit.stub.CreditServiceStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Each call of the client as the program wires it: the Spring bean, registered against a
 * CreditServiceStub on a free port.
 */
class CreditServiceClientTest {

  /**
   * Given both to the stub and to register. A request whose "pass" header differs is answered with
   * 401.
   */
  private static final String PASSWORD = "secret";
  /**
   * One day in milliseconds, 86,400,000. Expected due dates are the start time plus cycle days
   * times DAY.
   */
  private static final long DAY = Duration.ofDays(1).toMillis();
  /**
   * Three events for demand 7 in rising eventTime. The last one also carries loadingTime and an
   * extra notInTheDto key, and the timeline test still expects its values.
   */
  private static final String DEMAND_EVENTS = "["
      + "{\"demandId\":7,\"demandStatus\":10,\"demandTrackerStatus\":\"POSTED\",\"eventTime\":1000},"
      + "{\"demandId\":7,\"demandStatus\":70,\"demandTrackerStatus\":\"VEHICLE_PLACED\",\"eventTime\":2000},"
      + "{\"demandId\":7,\"demandStatus\":75,\"demandTrackerStatus\":\"VEHICLE_LOADED\","
      + "\"loadingTime\":2500,\"eventTime\":3000,\"notInTheDto\":true}]";

  private static AnnotationConfigApplicationContext context;
  private static CreditServiceClient client;
  /**
   * Kept so tests can re-register and call TransportService with full URLs.
   */
  private static String baseUrl;

  @BeforeAll
  static void startServiceAndClient(@TempDir Path dir) throws Exception {
    // Port 0 lets the stub take any free port, which getPort then reports. Files.writeString
    // returns the written Path, which the stub receives.
    CreditServiceStub stub = new CreditServiceStub(0, PASSWORD,
        Files.writeString(dir.resolve("demand-events.json"), DEMAND_EVENTS));
    baseUrl = "http://localhost:" + stub.getPort();
    // The same package scan as the example, so the client under test is the bean the program
    // wires.
    context = new AnnotationConfigApplicationContext("com.telrenor");
    client = context.getBean(CreditServiceClient.class);
    // Must run before any test, since calls without a registration have no base URL.
    client.register(RequestSourceEnum.SERVICE, PASSWORD, baseUrl);
  }

  @AfterAll
  static void closeContext() {
    context.close();
  }

  /**
   * Sets only clientId and limit, so the interest rate is left null.
   */
  private static ClientAccountResponseDto newAccount(int creditLimit) throws TransportException {
    return client.createClientAccount(
        ClientCreationRequestDto.builder().clientId("client").creditLimit(creditLimit).build());
  }

  /**
   * Fixes commodity "trip" and a 30-day cycle. Tests needing a start date, fee, discount or
   * penalty set them with setters afterwards.
   */
  private static AvailLoanRequestDto loan(String accountNumber, String reference, int amount) {
    return AvailLoanRequestDto.builder().accountNumber(accountNumber).commodityId("trip")
        .transRefNumber(reference).amount(amount).loanCycleInDays(30).build();
  }

  /**
   * Unboxes avlCreditLimit, so a null in the answer would throw NullPointerException.
   */
  private static int availableCredit(String accountNumber) throws TransportException {
    return client.getClientAccountInfo(accountNumber).getAvlCreditLimit();
  }

  @Test
  void registerSetsThePasswordThatCallsCarry() throws Exception {
    // The bean is shared, so the wrong password affects every call until it is restored.
    client.register(RequestSourceEnum.SERVICE, "wrong", baseUrl);
    try {
      TransportException e = assertThrows(TransportException.class, () -> newAccount(100));
      assertTrue(e.getMessage().contains("401"), e.getMessage());
    } finally {
      // The finally block restores the right password even if the assertion fails. JUnit fixes no
      // test order, so other tests would otherwise get 401.
      client.register(RequestSourceEnum.SERVICE, PASSWORD, baseUrl);
    }
    assertNotNull(newAccount(100).getAccountNumber());
  }

  @Test
  void callBeforeRegisterThrowsTransportException() {
    // A new context yields a bean that was never registered. Its base URL is null, so the request
    // URL becomes "null/client/info" and the transport throws.
    try (AnnotationConfigApplicationContext fresh = new AnnotationConfigApplicationContext("com.telrenor")) {
      CreditServiceClient unregistered = fresh.getBean(CreditServiceClient.class);
      assertThrows(TransportException.class, () -> unregistered.getClientAccountInfo("ACC000001"));
    }
  }

  @Test
  void createClientAccount() throws Exception {
    ClientAccountResponseDto account = client.createClientAccount(ClientCreationRequestDto.builder()
        .clientId("c-1").creditLimit(5000).creditInterestRate(1.5).build());
    assertEquals("c-1", account.getClientId());
    assertEquals(5000, account.getCreditLimit());
    // A new account's available credit starts equal to its limit.
    assertEquals(5000, account.getAvlCreditLimit());
    assertEquals(1.5, account.getCreditInterestRate());
  }

  @Test
  void createClientAnswerBindsToClientResponseDto() throws Exception {
    // The call of createClient in 005_client's service, whose answer is read into ClientResponseDto.
    ClientResponseDto created = context.getBean(TransportService.class).executePost(
        baseUrl + "/api/client/create",
        ClientCreationUpdateRequestDto.builder().clientId("c-5").creditLimit(900).build(),
        Map.of("s", "SERVICE", "pass", PASSWORD), ClientResponseDto.class, null);
    assertEquals("c-5", created.getClientId());
    assertEquals(900, created.getCreditLimit());
    assertNotNull(created.getAccountNumber());
  }

  @Test
  void updateClientAccountMovesAvailableCreditWithTheLimit() throws Exception {
    String accountNumber = newAccount(5000).getAccountNumber();
    client.availLoan(loan(accountNumber, "update-loan", 1000));
    // Limit 5000 with a 1000 loan leaves 4000 available. Raising the limit to 8000 must give 8000
    // − 1000 = 7000.
    ClientAccountResponseDto updated = client.updateClientAccount(ClientUpdateRequestDto.builder()
        .accountNumber(accountNumber).creditLimit(8000).parentAccountNumber("P-1").build());
    assertEquals(8000, updated.getCreditLimit());
    assertEquals(7000, updated.getAvlCreditLimit());
    assertEquals("P-1", updated.getParentAccountNumber());
  }

  @Test
  void getClientAccountInfo() throws Exception {
    ClientAccountResponseDto created = newAccount(3000);
    // equals includes the base response fields, so the info answer must match the create answer in
    // every field.
    assertEquals(created, client.getClientAccountInfo(created.getAccountNumber()));
  }

  @Test
  void getClientAccountInfoListReportsUnknownNumbers() throws Exception {
    String accountNumber = newAccount(3000).getAccountNumber();
    // Both numbers go out in one accNo parameter as "<account>,NO-SUCH".
    ClientAccountInfoListResponseDto answer =
        client.getClientAccountInfo(List.of(accountNumber, "NO-SUCH"));
    assertEquals(accountNumber, answer.getClientAccountInfoList().get(0).getAccountNumber());
    assertEquals(1, answer.getClientAccountInfoList().size());
    assertTrue(answer.getErrorList().get(0).get(0).getMessage().contains("NO-SUCH"));
  }

  @Test
  void createLiability() throws Exception {
    AddLiabilityRequestDto request = AddLiabilityRequestDto.builder().build();
    // The account and reference are set through setters after an empty build.
    request.setAccountNo(newAccount(100).getAccountNumber());
    request.setTransactionRefNo("liability-1");
    LiabilityTransactionResponseDto answer = client.createLiability(request);
    assertEquals("liability-1", answer.getTransactionRefNo());
    assertEquals(TransactionStatusEnum.COMPLETED, answer.getStatus());
  }

  @Test
  void removeLiabilityFailsForAReferenceTheAccountDoesNotHold() throws Exception {
    AddLiabilityRequestDto add = AddLiabilityRequestDto.builder().build();
    add.setAccountNo(newAccount(100).getAccountNumber());
    add.setTransactionRefNo("liability-2");
    client.createLiability(add);
    RemoveLiabilityRequestDto remove = RemoveLiabilityRequestDto.builder().build();
    remove.setAccountNo(add.getAccountNo());
    remove.setTransactionRefNo("liability-2");
    // The first remove completes. The second, with the same reference, reports FAILED in the
    // answer rather than throwing.
    assertEquals(TransactionStatusEnum.COMPLETED, client.removeLiability(remove).getStatus());
    assertEquals(TransactionStatusEnum.FAILED, client.removeLiability(remove).getStatus());
  }

  @Test
  void availLoan() throws Exception {
    String accountNumber = newAccount(5000).getAccountNumber();
    AvailLoanRequestDto request = loan(accountNumber, "avail-loan", 4000);
    request.setStartDate(1_000_000L);
    request.setConvenienceFee(50);
    request.setDiscount(20);
    // 4000 of 5000 is availed. Payable is 4000 + 50 fee − 20 discount = 4030, due 30 days after
    // the start, leaving 1000 available.
    AvailLoanResponseDto answer = client.availLoan(request);
    assertEquals(TransactionStatusEnum.COMPLETED, answer.getStatus());
    assertEquals(4000, answer.getAvailedAmount());
    assertEquals(4030, answer.getAmountPayable());
    assertEquals(1_000_000L + 30 * DAY, answer.getDueDate());
    assertEquals(1000, availableCredit(accountNumber));

    // 1001 exceeds the 1000 available, so the answer is FAILED and the available credit is
    // unchanged.
    AvailLoanResponseDto overLimit = client.availLoan(loan(accountNumber, "over-limit", 1001));
    assertEquals(TransactionStatusEnum.FAILED, overLimit.getStatus());
    assertEquals(1000, availableCredit(accountNumber));
  }

  @Test
  void repayLoanGivesTheCreditBack() throws Exception {
    String accountNumber = newAccount(5000).getAccountNumber();
    client.availLoan(loan(accountNumber, "repay-loan", 2000));
    // Repaying the full 2000 restores the available credit from 3000 back to 5000.
    assertEquals(TransactionStatusEnum.COMPLETED, client.repayLoan(RepayLoanRequestDto.builder()
        .accountNumber(accountNumber).transRefNumber("repay-loan").totalAmount(2000).build())
        .getStatus());
    assertEquals(5000, availableCredit(accountNumber));
  }

  @Test
  void getLoanInfo() throws Exception {
    String accountNumber = newAccount(5000).getAccountNumber();
    AvailLoanRequestDto request = loan(accountNumber, "info-loan", 1000);
    // Starting 40 days back with a 30-day cycle leaves the loan 10 days overdue. At 5 per day the
    // penalty is 50 and the total 1000 + 50 = 1050.
    long start = System.currentTimeMillis() - 40 * DAY;
    request.setStartDate(start);
    request.setPenaltyPerDay(5);
    client.availLoan(request);
    LoanInfoResponseDto info = client.getLoanInfo(accountNumber, "trip", "info-loan");
    assertEquals(1000, info.getLoanAmount());
    assertEquals(start + 30 * DAY, info.getPaymentDueDate());
    assertEquals(50, info.getPenalty());
    assertEquals(1050, info.getTotalPayable());
  }

  @Test
  void getLoanInfoForAListOfReferences() throws Exception {
    String accountNumber = newAccount(5000).getAccountNumber();
    client.availLoan(loan(accountNumber, "bulk-1", 1000));
    client.availLoan(loan(accountNumber, "bulk-2", 2000));
    // The references are sent as one joined value. The unknown one is left out, so the map, keyed
    // by reference, holds 2 entries.
    Map<String, LoanInfoResponseDto> loans =
        client.getLoanInfo(List.of("bulk-1", "bulk-2", "no-such-loan")).getLoanInfoMap();
    assertEquals(2, loans.size());
    assertEquals(2000, loans.get("bulk-2").getLoanAmount());
  }

  @Test
  void getPaymentDueDate() throws Exception {
    // A start of 5000 ms plus 15 days gives 5000 + 1,296,000,000 ms.
    assertEquals(5000L + 15 * DAY, client.getPaymentDueDate(5000L, 15).getPaymentDueDate());
  }

  @Test
  void getDemandTrackersShowsTheLatestEvent() throws Exception {
    // The APP source replaces the registered "s" header, and the null version sends a null "pv".
    // Trackers are keyed by Long demand id.
    DemandTrackerDto tracker = client.getDemandTrackers(List.of(7L), RequestSourceEnum.APP,
        PlatformEnum.ANDROID, null, "en").getDemandIdToDemandTracker().get(7L);
    // The tracker shows the event with the latest eventTime, 3000, which is VEHICLE_LOADED.
    assertEquals(DemandTrackerStatusEnum.VEHICLE_LOADED, tracker.getStatus());
    assertEquals("Loading completed", tracker.getStatusDisplayString());
  }

  @Test
  void getConfigHoldsTheConsumableStatuses() throws Exception {
    // The cast is needed because config values are plain Objects.
    List<?> statuses = (List<?>) client.getConfig(RequestSourceEnum.APP, PlatformEnum.IOS, "en")
        .getConfigData().get(ConfigDataConstants.DEMAND_TRACKER_STATUS);
    assertEquals(DemandTrackerStatusEnum.getConsumableDemandTrackerStatusList().size(), statuses.size());
    // The first consumable status is POSTED with code 10, the same code as the first demand event.
    assertEquals(Map.of("status", "POSTED", "code", 10, "displayString", "Assigning an agent"),
        statuses.get(0));
  }

  @Test
  void getDemandTimelineInfo() throws Exception {
    // The timeline takes status 75 and updatedAt 3000 from the latest event, creation 1000 from
    // POSTED, placement 2000 from VEHICLE_PLACED, and vehicle loading 3000 from VEHICLE_LOADED's
    // eventTime. It takes 2500 from that event's loadingTime field.
    DemandTimelineDto timeline = client.getDemandTimelineInfo(7L);
    assertEquals(75, timeline.getDemandStatus());
    assertEquals(1000L, timeline.getCreationTime());
    assertEquals(2000L, timeline.getVehiclePlacementTime());
    assertEquals(3000L, timeline.getVehicleLoadingTime());
    assertEquals(2500L, timeline.getLoadingTime());
    assertEquals(3000L, timeline.getUpdatedAt());
  }
}
