/*
 * Tests the status enums: a numeric code maps to its constant or to null when no constant has it,
 * validateStatusChange accepts a rise in code and rejects an equal or lower one, and the
 * consumable demand tracker statuses come out as one exact list.
 */
package com.telrenor.credit.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.credit.client.enums.DemandTrackerStatusEnum;
import com.telrenor.credit.client.enums.OrderStatusEnum;

import java.util.List;

import org.junit.jupiter.api.Test;

class StatusEnumTest {

  @Test
  void demandTrackerStatusFindByCode() {
    assertEquals(DemandTrackerStatusEnum.VEHICLE_LOADED, DemandTrackerStatusEnum.findByCode(75));
    // A code that no constant carries gives null, not an exception.
    assertNull(DemandTrackerStatusEnum.findByCode(15));
  }

  @Test
  void validateStatusChangeAllowsOnlyForwardMoves() {
    assertTrue(DemandTrackerStatusEnum.validateStatusChange(20, 30));
    // Staying on the same code is rejected, just as a backward move is.
    assertFalse(DemandTrackerStatusEnum.validateStatusChange(50, 50));
    assertFalse(DemandTrackerStatusEnum.validateStatusChange(90, 10));
  }

  @Test
  void consumableStatusesLeaveOutTheIntermediateOnes() {
    // List equality compares element by element, so this fixes the order of the statuses as well
    // as which ones are included.
    assertEquals(List.of(DemandTrackerStatusEnum.POSTED, DemandTrackerStatusEnum.AGENT_ASSIGNED,
            DemandTrackerStatusEnum.SUPPLIER_ASSIGNED, DemandTrackerStatusEnum.VEHICLE_ASSIGNED,
            DemandTrackerStatusEnum.IN_TRANSIT, DemandTrackerStatusEnum.CLOSED,
            DemandTrackerStatusEnum.CANCELLED, DemandTrackerStatusEnum.EXPIRED),
        DemandTrackerStatusEnum.getConsumableDemandTrackerStatusList());
  }

  @Test
  void orderStatusFindByCode() {
    assertEquals(OrderStatusEnum.VEHICLE_ASSIGNED, OrderStatusEnum.findByCode(60));
    assertNull(OrderStatusEnum.findByCode(65));
  }
}
