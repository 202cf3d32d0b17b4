/*
 * Holds the string key for demand-tracker status config data as a shared constant.
 */
package com.telrenor.credit.client.constants;

public class ConfigDataConstants {
    public static final String DEMAND_TRACKER_STATUS = "DEMAND_TRACKER_STATUS";
}
