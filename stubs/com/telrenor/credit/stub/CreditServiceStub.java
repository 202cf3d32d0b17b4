/*
 * Stand-in for the credit service that CreditServiceClient calls: a small in-memory server that
 * serves only the routes of CreditServiceClientImpl, under /api, and computes each answer from
 * what it was sent and what it holds. It is not the real service.
 */
package com.telrenor.credit.stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.credit.client.constants.ConfigDataConstants;
import com.telrenor.credit.client.constants.HeaderConstants;
import com.telrenor.credit.client.constants.ParamConstants;
import com.telrenor.credit.client.dto.queue.DemandTrackerQueueDto;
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
import com.telrenor.credit.client.dto.response.DemandTrackerDto;
import com.telrenor.credit.client.dto.response.LiabilityTransactionResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoMapResponseDto;
import com.telrenor.credit.client.dto.response.LoanInfoResponseDto;
import com.telrenor.credit.client.dto.response.PaymentDueDateResponseDto;
import com.telrenor.credit.client.dto.response.RepayLoanResponseDto;
import com.telrenor.credit.client.enums.DemandTrackerStatusEnum;
import com.telrenor.credit.client.enums.TransactionStatusEnum;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Started as {@code CreditServiceStub PORT PASSWORD [DEMAND_EVENTS_FILE]}; port 0 takes a free one.
 * Every request must carry the password and a request source; an unreadable body or parameter
 * gives 400, an unknown account, loan or demand 404.
 */
public class CreditServiceStub {

  private static final long DAY_MILLIS = Duration.ofDays(1).toMillis();

  private final ObjectMapper mapper = new ObjectMapper();
  private final String password;
  private final HttpServer server;
  private final Map<String, ClientAccountResponseDto> accounts = new HashMap<>();
  private final Map<String, Set<String>> liabilitiesByAccount = new HashMap<>();
  /** Open loans by reference, each with its start date filled in. */
  private final Map<String, AvailLoanRequestDto> loans = new HashMap<>();
  /** Each demand's events in the order the service consumed them, so the last is the latest. */
  private final Map<Long, List<DemandTrackerQueueDto>> demandEvents = new HashMap<>();

  public static void main(String[] args) throws IOException {
    new CreditServiceStub(Integer.parseInt(args[0]), args[1], args.length > 2 ? Path.of(args[2]) : null);
  }

  public CreditServiceStub(int port, String password, Path demandEventsFile) throws IOException {
    this.password = password;
    if (demandEventsFile != null) {
      for (DemandTrackerQueueDto event : mapper.readValue(demandEventsFile.toFile(),
          new TypeReference<List<DemandTrackerQueueDto>>() { })) {
        demandEvents.computeIfAbsent(event.getDemandId(), id -> new ArrayList<>()).add(event);
      }
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    route("POST", "/client/create", this::createClient);
    route("PUT", "/client/update", this::updateClient);
    route("GET", "/client/info", exchange -> account(param(exchange, ParamConstants.ACCOUNT_NO_PARAM_NAME)));
    route("GET", "/client/infolist", this::clientInfoList);
    route("POST", "/liability/add", this::addLiability);
    route("POST", "/liability/remove", this::removeLiability);
    route("POST", "/loan/avail", this::availLoan);
    route("POST", "/loan/repay", this::repayLoan);
    route("GET", "/loan/info", this::loanInfo);
    route("GET", "/loan/info/bulk", this::loanInfoBulk);
    route("GET", "/utils/due-date", exchange -> new PaymentDueDateResponseDto(dueDate(
        Long.valueOf(param(exchange, ParamConstants.TRIP_START_DATE)),
        Integer.valueOf(param(exchange, ParamConstants.LOAN_CYCLE)))));
    route("GET", "/utils/config", this::config);
    route("GET", "/demands/track", this::demandTrackers);
    route("GET", "/demandinfo", this::demandTimeline);
    server.start();
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  private ClientAccountResponseDto createClient(HttpExchange exchange) throws IOException {
    ClientCreationRequestDto request = body(exchange, ClientCreationRequestDto.class);
    ClientAccountResponseDto account = ClientAccountResponseDto.builder()
        .clientId(request.getClientId())
        .accountNumber(String.format("ACC%06d", accounts.size() + 1))
        .parentAccountNumber(request.getParentAccountNumber())
        .creditLimit(request.getCreditLimit())
        .creditInterestRate(request.getCreditInterestRate())
        .avlCreditLimit(request.getCreditLimit())
        .build();
    accounts.put(account.getAccountNumber(), account);
    return account;
  }

  private ClientAccountResponseDto updateClient(HttpExchange exchange) throws IOException {
    ClientUpdateRequestDto request = body(exchange, ClientUpdateRequestDto.class);
    ClientAccountResponseDto account = account(request.getAccountNumber());
    if (request.getCreditLimit() != null) {
      account.setAvlCreditLimit(
          account.getAvlCreditLimit() + request.getCreditLimit() - account.getCreditLimit());
      account.setCreditLimit(request.getCreditLimit());
    }
    if (request.getParentAccountNumber() != null) {
      account.setParentAccountNumber(request.getParentAccountNumber());
    }
    if (request.getCreditInterestRate() != null) {
      account.setCreditInterestRate(request.getCreditInterestRate());
    }
    return account;
  }

  private ClientAccountInfoListResponseDto clientInfoList(HttpExchange exchange) {
    ClientAccountInfoListResponseDto answer =
        new ClientAccountInfoListResponseDto(new ArrayList<>(), new ArrayList<>());
    for (String accountNumber : param(exchange, ParamConstants.ACCOUNT_NO_PARAM_NAME).split(",")) {
      if (accounts.containsKey(accountNumber)) {
        answer.getClientAccountInfoList().add(accounts.get(accountNumber));
      } else {
        answer.getErrorList().add(List.of(new ValidationError(
            ParamConstants.ACCOUNT_NO_PARAM_NAME, "No account " + accountNumber)));
      }
    }
    return answer;
  }

  private LiabilityTransactionResponseDto addLiability(HttpExchange exchange) throws IOException {
    AddLiabilityRequestDto request = body(exchange, AddLiabilityRequestDto.class);
    liabilities(request.getAccountNo()).add(request.getTransactionRefNo());
    return new LiabilityTransactionResponseDto(request.getTransactionRefNo(), "ADD",
        TransactionStatusEnum.COMPLETED);
  }

  private LiabilityTransactionResponseDto removeLiability(HttpExchange exchange) throws IOException {
    RemoveLiabilityRequestDto request = body(exchange, RemoveLiabilityRequestDto.class);
    boolean removed = liabilities(request.getAccountNo()).remove(request.getTransactionRefNo());
    return new LiabilityTransactionResponseDto(request.getTransactionRefNo(), "REMOVE",
        removed ? TransactionStatusEnum.COMPLETED : TransactionStatusEnum.FAILED);
  }

  private AvailLoanResponseDto availLoan(HttpExchange exchange) throws IOException {
    AvailLoanRequestDto request = body(exchange, AvailLoanRequestDto.class);
    ClientAccountResponseDto account = account(request.getAccountNumber());
    AvailLoanResponseDto answer = AvailLoanResponseDto.builder()
        .commodityId(request.getCommodityId())
        .accountNo(request.getAccountNumber())
        .status(TransactionStatusEnum.FAILED)
        .build();
    if (request.getAmount() > account.getAvlCreditLimit()) {
      return answer;
    }
    if (request.getStartDate() == null) {
      request.setStartDate(System.currentTimeMillis());
    }
    loans.put(request.getTransRefNumber(), request);
    account.setAvlCreditLimit(account.getAvlCreditLimit() - request.getAmount());
    answer.setAvailedAmount(request.getAmount());
    answer.setAmountPayable(amountPayable(request));
    answer.setStartDate(request.getStartDate());
    answer.setDueDate(dueDate(request.getStartDate(), request.getLoanCycleInDays()));
    answer.setStatus(TransactionStatusEnum.COMPLETED);
    return answer;
  }

  private RepayLoanResponseDto repayLoan(HttpExchange exchange) throws IOException {
    RepayLoanRequestDto request = body(exchange, RepayLoanRequestDto.class);
    AvailLoanRequestDto loan = loan(request.getTransRefNumber());
    loans.remove(request.getTransRefNumber());
    ClientAccountResponseDto account = account(loan.getAccountNumber());
    account.setAvlCreditLimit(account.getAvlCreditLimit() + loan.getAmount());
    return new RepayLoanResponseDto(request.getTotalAmount(), TransactionStatusEnum.COMPLETED,
        loan.getCommodityId(), System.currentTimeMillis(), request.getTransRefNumber());
  }

  private LoanInfoResponseDto loanInfo(HttpExchange exchange) {
    AvailLoanRequestDto loan = loan(param(exchange, ParamConstants.TRANSACTION_REF_NO_PARAM_NAME));
    if (!loan.getAccountNumber().equals(param(exchange, ParamConstants.ACCOUNT_NO_PARAM_NAME))
        || !loan.getCommodityId().equals(param(exchange, ParamConstants.COMMODITY_ID_PARAM_NAME))) {
      throw new Failure(404, "No such loan on this account and commodity");
    }
    return loanInfo(loan);
  }

  private LoanInfoMapResponseDto loanInfoBulk(HttpExchange exchange) {
    Map<String, LoanInfoResponseDto> loanInfoMap = new LinkedHashMap<>();
    for (String reference : param(exchange, ParamConstants.TRANSACTION_REF_NO_PARAM_NAME).split(",")) {
      if (loans.containsKey(reference)) {
        loanInfoMap.put(reference, loanInfo(loans.get(reference)));
      }
    }
    return new LoanInfoMapResponseDto(loanInfoMap);
  }

  private ConfigDataDto config(HttpExchange exchange) {
    List<Map<String, Object>> statuses = DemandTrackerStatusEnum
        .getConsumableDemandTrackerStatusList().stream()
        .map(status -> Map.<String, Object>of("status", status.name(), "code", status.getCode(),
            "displayString", status.getDisplayString()))
        .collect(Collectors.toList());
    return new ConfigDataDto(Map.of(ConfigDataConstants.DEMAND_TRACKER_STATUS, statuses));
  }

  private DemandFeedTrackerDto demandTrackers(HttpExchange exchange) {
    Map<Long, DemandTrackerDto> trackers = new LinkedHashMap<>();
    for (String id : param(exchange, ParamConstants.DEMAND_IDS).split(",")) {
      List<DemandTrackerQueueDto> events = demandEvents.get(Long.valueOf(id));
      if (events != null) {
        DemandTrackerStatusEnum status = events.get(events.size() - 1).getDemandTrackerStatus();
        trackers.put(Long.valueOf(id), DemandTrackerDto.builder().demandId(Long.valueOf(id))
            .status(status).statusDisplayString(status.getDisplayString()).build());
      }
    }
    return new DemandFeedTrackerDto(trackers);
  }

  private DemandTimelineDto demandTimeline(HttpExchange exchange) {
    Long demandId = Long.valueOf(param(exchange, "demandId"));
    List<DemandTrackerQueueDto> events = demandEvents.get(demandId);
    if (events == null) {
      throw new Failure(404, "No demand " + demandId);
    }
    DemandTrackerQueueDto latest = events.get(events.size() - 1);
    return DemandTimelineDto.builder()
        .demandId(demandId)
        .demandStatus(latest.getDemandStatus())
        .creationTime(eventTime(events, DemandTrackerStatusEnum.POSTED))
        .rtaTime(eventTime(events, DemandTrackerStatusEnum.SUPPLIER_FOUND))
        .assignmentTime(eventTime(events, DemandTrackerStatusEnum.SUPPLIER_ASSIGNED))
        .vehicleDetailsTime(eventTime(events, DemandTrackerStatusEnum.VEHICLE_ASSIGNED))
        .vehiclePlacementTime(eventTime(events, DemandTrackerStatusEnum.VEHICLE_PLACED))
        .vehicleLoadingTime(eventTime(events, DemandTrackerStatusEnum.VEHICLE_LOADED))
        .loadingTime(events.stream().map(DemandTrackerQueueDto::getLoadingTime)
            .filter(Objects::nonNull).reduce((first, second) -> second).orElse(null))
        .cancellationTime(eventTime(events, DemandTrackerStatusEnum.CANCELLED))
        .expirationTime(eventTime(events, DemandTrackerStatusEnum.EXPIRED))
        .updatedAt(latest.getEventTime())
        .build();
  }

  private static Long eventTime(List<DemandTrackerQueueDto> events, DemandTrackerStatusEnum status) {
    return events.stream().filter(event -> event.getDemandTrackerStatus() == status)
        .map(DemandTrackerQueueDto::getEventTime).findFirst().orElse(null);
  }

  private LoanInfoResponseDto loanInfo(AvailLoanRequestDto loan) {
    long dueDate = dueDate(loan.getStartDate(), loan.getLoanCycleInDays());
    long daysPastDue = Math.max(0, (System.currentTimeMillis() - dueDate) / DAY_MILLIS);
    int penalty = (int) (orZero(loan.getPenaltyPerDay()) * daysPastDue);
    return LoanInfoResponseDto.builder()
        .accountNumber(loan.getAccountNumber())
        .commodityId(loan.getCommodityId())
        .loanAmount(loan.getAmount())
        .paymentDueDate(dueDate)
        .penalty(penalty)
        .penaltyPayable(penalty)
        .totalPayable(amountPayable(loan) + penalty)
        .build();
  }

  private static int amountPayable(AvailLoanRequestDto loan) {
    return loan.getAmount() + orZero(loan.getConvenienceFee()) - orZero(loan.getDiscount());
  }

  private static long dueDate(long startDate, int loanCycleInDays) {
    return startDate + loanCycleInDays * DAY_MILLIS;
  }

  private static int orZero(Integer value) {
    return value == null ? 0 : value;
  }

  private ClientAccountResponseDto account(String accountNumber) {
    ClientAccountResponseDto account = accounts.get(accountNumber);
    if (account == null) {
      throw new Failure(404, "No account " + accountNumber);
    }
    return account;
  }

  private Set<String> liabilities(String accountNumber) {
    account(accountNumber);
    return liabilitiesByAccount.computeIfAbsent(accountNumber, number -> new HashSet<>());
  }

  private AvailLoanRequestDto loan(String reference) {
    AvailLoanRequestDto loan = loans.get(reference);
    if (loan == null) {
      throw new Failure(404, "No loan " + reference);
    }
    return loan;
  }

  private <T> T body(HttpExchange exchange, Class<T> type) throws IOException {
    return mapper.readValue(exchange.getRequestBody(), type);
  }

  private static String param(HttpExchange exchange, String name) {
    String query = exchange.getRequestURI().getRawQuery();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      String[] nameAndValue = pair.split("=", 2);
      if (nameAndValue.length == 2 && URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8).equals(name)) {
        return URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8);
      }
    }
    throw new Failure(400, "Missing parameter " + name);
  }

  private void route(String method, String path, Route route) {
    server.createContext("/api" + path, exchange -> {
      int status = 200;
      Object answer;
      try {
        if (!password.equals(exchange.getRequestHeaders().getFirst(HeaderConstants.PASSWORD))) {
          throw new Failure(401, "Wrong password");
        }
        RequestSourceEnum.valueOf(
            Objects.toString(exchange.getRequestHeaders().getFirst(HeaderConstants.REQUEST_SOURCE)));
        if (!method.equals(exchange.getRequestMethod())) {
          throw new Failure(405, exchange.getRequestMethod() + " is not served here");
        }
        answer = route.answer(exchange);
      } catch (Failure failure) {
        status = failure.status;
        answer = failure.getMessage();
      } catch (IOException | RuntimeException e) {
        status = 400;
        answer = e.toString();
      }
      byte[] body = mapper.writeValueAsBytes(answer);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
  }

  private interface Route {
    Object answer(HttpExchange exchange) throws IOException;
  }

  private static class Failure extends RuntimeException {
    private final int status;

    Failure(int status, String message) {
      super(message);
      this.status = status;
    }
  }
}
