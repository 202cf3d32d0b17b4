/*
 * Lists the demand tracker stages, each with a numeric code and a display description; the codes
 * rise in steps of ten from 10 to 110. A static initializer builds the code lookup used by
 * findByCode and a fixed list of eight statuses returned by getConsumableDemandTrackerStatusList.
 */
package com.telrenor.credit.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public enum DemandTrackerStatusEnum {

    POSTED(10, "Assigning an agent"),
    AGENT_ASSIGNED(20, "Searching for supplier"),
    NOT_FULFILLED(30, "Vehicle not found"),
    SUPPLIER_FOUND(40, "Ready to assign"),
    SUPPLIER_ASSIGNED(50, "Supplier Assigned"),
    VEHICLE_ASSIGNED(60, "Vehicle Confirmed"),
    VEHICLE_PLACED(70, "Vehicle Placed. Pay Advance"),
    IN_TRANSIT(80, "Demand is in transit"),
    CLOSED(90, "Demand has been completed"),
    CANCELLED(100, "Demand has been cancelled"),
    EXPIRED(110, "Demand has been expired");

    private static final Function<Integer, DemandTrackerStatusEnum> lookupByCodeFunc;
    private static List<DemandTrackerStatusEnum> consumableDemandTrackerStatuses;

    private int code;
    private String description;

    static {
        // Runs after every constant is created, so the lookup is built once from each constant's
        // getCode value.
        lookupByCodeFunc = EnumMapper.lookupMap(DemandTrackerStatusEnum.class, DemandTrackerStatusEnum::getCode);
        consumableDemandTrackerStatuses = new ArrayList<>(3);
        // The list leaves out NOT_FULFILLED, SUPPLIER_FOUND and VEHICLE_PLACED and holds the other
        // eight stages in declaration order.
        consumableDemandTrackerStatuses.add(POSTED);
        consumableDemandTrackerStatuses.add(AGENT_ASSIGNED);
        consumableDemandTrackerStatuses.add(SUPPLIER_ASSIGNED);
        consumableDemandTrackerStatuses.add(VEHICLE_ASSIGNED);
        consumableDemandTrackerStatuses.add(IN_TRANSIT);
        consumableDemandTrackerStatuses.add(CLOSED);
        consumableDemandTrackerStatuses.add(CANCELLED);
        consumableDemandTrackerStatuses.add(EXPIRED);
    }

    public static DemandTrackerStatusEnum findByCode(Integer code) {
        return lookupByCodeFunc.apply(code);
    }

    /**
     * Returns the same list instance on every call rather than building a new one.
     */
    public static List<DemandTrackerStatusEnum> getConsumableDemandTrackerStatusList(){
        return consumableDemandTrackerStatuses;
    }


    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    DemandTrackerStatusEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

}
