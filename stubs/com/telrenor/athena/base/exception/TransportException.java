/* Stand-in for the platform library's class of the same name: only what this project uses. */
package com.telrenor.athena.base.exception;

/**
 * A remote call that failed: no registered service, an I/O failure or an answer outside 2xx.
 */
public class TransportException extends Exception {

  public TransportException(String message, Throwable cause) {
    super(message, cause);
  }
}
