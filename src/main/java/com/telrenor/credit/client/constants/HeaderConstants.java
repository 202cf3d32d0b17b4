/*
 * Holds the short header names for password, request and platform source, platform version and
 * language.
 */
package com.telrenor.credit.client.constants;

public class HeaderConstants {
  public static final String PASSWORD = "pass";
  public static final String REQUEST_SOURCE = "s";
  public static final String PLATFORM_SOURCE = "ps";
  public static final String PLATFORM_VERSION = "pv";
  public static final String LANGUAGE = "ln";
}
