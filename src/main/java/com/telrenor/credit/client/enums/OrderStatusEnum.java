/*
 * Ties each order stage to a fixed integer code and resolves codes back to stages.
 */
package com.telrenor.credit.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.function.Function;

/**
 * Enum Class to maintain order status on different stages
 */
public enum OrderStatusEnum {

    /**
     * Codes rise by ten, from 10 up to 80.
     */
    LOAD_POSTED(10), AGENT_ASSIGNED(20), ORDER_NOT_FULFILLED(30),
    SUPPLIER_FOUND(40), SUPPLIER_ASSIGNED(50), VEHICLE_ASSIGNED(60), VEHICLE_PLACED(70),
    DEMAND_CANCELLED(80);

    private int code;
    /**
     * Lookups are keyed on getCode, so findByCode(40) targets SUPPLIER_FOUND.
     */
    private static final Function<Integer, OrderStatusEnum> lookupByCodeFunc =
            EnumMapper.lookupMap(OrderStatusEnum.class, OrderStatusEnum::getCode);

    public static OrderStatusEnum findByCode(Integer code) {
        return lookupByCodeFunc.apply(code);
    }

    public int getCode() {
        return code;
    }

    /**
     * Stores the code given in each constant's declaration above.
     */
    OrderStatusEnum(final int code) {
        this.code = code;
    }
}
