/*
 * Holds fixed string keys as shared static constants so every caller spells each key the same way.
 */
package com.telrenor.credit.client.constants;

public class ParamConstants {

  public static final String TRANSACTION_REF_NO_PARAM_NAME = "transactionalRefNo";

  public static final String COMMODITY_ID_PARAM_NAME = "cid";

  public static final String ACCOUNT_NO_PARAM_NAME = "accNo";

  /**
   * Keys mix camelCase and hyphenated styles, so match each exactly.
   */
  public static final String TRIP_START_DATE = "trip-start-date";

  public static final String LOAN_CYCLE = "loan-cycle";

  public static final String DEMAND_IDS = "demandIds";

  public static final String REFERENCE_IDS = "referenceIds";

}
