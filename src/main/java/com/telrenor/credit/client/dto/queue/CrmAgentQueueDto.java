/*
 * Carries demand and user identifiers with an agent's details as a payload built on BasePubSubDto;
 * Lombok generates accessors, builder and constructors.
 */
package com.telrenor.credit.client.dto.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON fields are ignored when read, so extra sender fields don't fail deserialization.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrmAgentQueueDto extends BasePubSubDto {

    private Long demandMetadataId;

    private Long demandUserId;

    private String demandUserPhoneNumber;

    private Long agentId;

    private String agentName;

    private String agentEmailId;
}
