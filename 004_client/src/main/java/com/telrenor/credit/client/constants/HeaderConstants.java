/*
 * Header names for the password and request source values.
 */
package com.telrenor.credit.client.constants;

public class HeaderConstants {
	public static final String PASSWORD = "pass";
	public static final String REQUEST_SOURCE = "s";
}
