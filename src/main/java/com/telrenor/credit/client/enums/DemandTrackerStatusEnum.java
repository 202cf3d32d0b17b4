/*
 * Lists a demand's lifecycle stages, each with a numeric code and display text. It offers lookup
 * by code, a fixed list of consumable statuses, and a check that a status change moves to a higher
 * code.
 */
package com.telrenor.credit.client.enums;

import com.telrenor.athena.utility.service.EnumMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import lombok.Getter;

public enum DemandTrackerStatusEnum {
  POSTED(10, "Assigning an agent"),
  AGENT_ASSIGNED(20, "Searching for supplier"),
  SUPPLIER_FOUND(30, "Ready to assign"),
  NOT_FULFILLED(40, "Vehicle not found"),
  SUPPLIER_ASSIGNED(50, "Supplier Assigned"),
  VEHICLE_ASSIGNED(60, "Vehicle Confirmed"),
  VEHICLE_PLACED(70, "Vehicle Placed"),
  VEHICLE_LOADED(75, "Loading completed"),
  IN_TRANSIT(80, "Demand is in transit"),
  CLOSED(90, "Demand has been completed"),
  CANCELLED(100, "Demand has been cancelled"),
  EXPIRED(110, "Demand has been expired");

  /**
   * Built once from every constant, keyed by its code; findByCode only delegates to it.
   */
  private static final Function<Integer, DemandTrackerStatusEnum> lookupByCodeFunc =
      EnumMapper.lookupMap(DemandTrackerStatusEnum.class, DemandTrackerStatusEnum::getCode);

  /**
   * The list grows past its initial capacity of 3. The static block adds eight statuses in
   * ascending code order, leaving out SUPPLIER_FOUND, NOT_FULFILLED, VEHICLE_PLACED and
   * VEHICLE_LOADED.
   */
  private static List<DemandTrackerStatusEnum> consumableDemandTrackerStatuses = new ArrayList<>(3);
    static {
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

  public static List<DemandTrackerStatusEnum> getConsumableDemandTrackerStatusList() {
    return consumableDemandTrackerStatuses;
  }

  /**
   * Compares raw codes only. For example, 70 to 75 (VEHICLE_PLACED to VEHICLE_LOADED) and 90 to
   * 100 (CLOSED to CANCELLED) pass, while 90 to 90 fails. A null argument throws when unboxed.
   */
  public static boolean validateStatusChange(Integer fromStatus, Integer toStatus) {
    return toStatus > fromStatus;
  }

  @Getter
  private int code;

  @Getter
  private String displayString;

  DemandTrackerStatusEnum(final int code, final String displayString) {
    this.code = code;
    this.displayString = displayString;
  }
}
