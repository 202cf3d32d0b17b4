/*
 * Defines a fixed set of three constants; callers compare them by identity.
 */
package com.telrenor.credit.client.enums;

public enum FailedPacketTypeEnum {
    DEMAND_STATUS_CHANGE,
    AGENT_ASSIGNMENT,
    VEHICLE_ASSIGNMENT
}
