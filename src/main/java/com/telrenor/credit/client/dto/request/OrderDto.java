/*
 * Holds an order's demand id, description, status and display text, with Lombok-generated
 * accessors, builder and constructors.
 */
package com.telrenor.credit.client.dto.request;

import com.telrenor.credit.client.enums.OrderStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderDto {
    /**
     * Boxed Long, so it stays null when built without one.
     */
    private Long demandId;
    private String description;
    private OrderStatusEnum orderStatus;
    private String displayString;

}
