/*
 * Defines three transaction status values; their declaration order sets each ordinal.
 */
package com.telrenor.credit.client.enums;

public enum TransactionStatusEnum {

    INITIATED,
    COMPLETED,
    FAILED
}
