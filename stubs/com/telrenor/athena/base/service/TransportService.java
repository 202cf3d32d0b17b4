/* Stand-in for the platform library's class of the same name: only what this project uses. */
package com.telrenor.athena.base.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.exception.TransportException;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Sends JSON over HTTP to the services registered with it and reads the answers into the given
 * class. The last argument of each call is passed as null by every caller and is not used.
 */
@Service
public class TransportService {

  private final HttpClient httpClient = HttpClient.newHttpClient();
  private final ObjectMapper objectMapper =
      new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  private final Map<String, String> baseUrlByName = new ConcurrentHashMap<>();

  public void registerService(String baseUrl, String name) {
    baseUrlByName.put(name, baseUrl);
  }

  public <T> T executeGet(String url, Map<String, String> params, Map<String, String> headers,
      Class<T> responseType, Object options) throws TransportException {
    String query = params.entrySet().stream()
        .map(e -> encode(e.getKey()) + "=" + encode(e.getValue()))
        .collect(Collectors.joining("&"));
    return send(query.isEmpty() ? url : url + "?" + query, "GET", null, headers, responseType);
  }

  public <T> T executePost(String url, Object body, Map<String, String> headers,
      Class<T> responseType, Object options) throws TransportException {
    return send(url, "POST", body, headers, responseType);
  }

  public <T> T executePut(String url, Object body, Map<String, String> headers,
      Class<T> responseType, Object options) throws TransportException {
    return send(url, "PUT", body, headers, responseType);
  }

  private <T> T send(String url, String method, Object body, Map<String, String> headers,
      Class<T> responseType) throws TransportException {
    if (baseUrlByName.values().stream().noneMatch(url::startsWith)) {
      throw new TransportException("No service is registered for " + url, null);
    }
    try {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
      headers.forEach((name, value) -> {
        if (value != null) {
          request.header(name, value);
        }
      });
      if (body == null) {
        request.method(method, HttpRequest.BodyPublishers.noBody());
      } else {
        request.header("Content-Type", "application/json");
        request.method(method,
            HttpRequest.BodyPublishers.ofString(objectMapper.writeValueAsString(body)));
      }
      HttpResponse<String> response =
          httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());
      if (response.statusCode() / 100 != 2) {
        throw new TransportException(
            method + " " + url + " answered " + response.statusCode() + ": " + response.body(), null);
      }
      return objectMapper.readValue(response.body(), responseType);
    } catch (IOException | InterruptedException e) {
      throw new TransportException(method + " " + url + " failed: " + e.getMessage(), e);
    }
  }

  private static String encode(String value) {
    return URLEncoder.encode(value, StandardCharsets.UTF_8);
  }
}
