/*
 * Holds short header key strings for password, request source, platform and language values.
 */
package com.telrenor.credit.client.constants;

public class HeaderConstants {
	public static final String PASSWORD = "pass";
	public static final  String REQUEST_SOURCE ="s";
	public static final String PLATFORM = "ps";
	public static final String LANGUAGE ="ln";
}
