/*
 * Query parameter names for the transaction reference number, commodity id and account number.
 */
package com.telrenor.credit.client.constants;

public class ParamConstants {
  public static final String TRANSACTION_REF_NO_PARAM_NAME = "transactionalRefNo";

  public static final String COMMODITY_ID_PARAM_NAME = "cid";

  public static final String ACCOUNT_NO_PARAM_NAME = "accNo";
}
