/*
 * Response of the config endpoint, holding config values keyed by config key.
 */
package com.telrenor.credit.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Config values keyed by config key, such as ConfigDataConstants.DEMAND_TRACKER_STATUS.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigDataDto extends BaseResponseDTO {
    /**
     * Values are plain Objects. The test casts the demand tracker status entry to a List of maps
     * with status, code and displayString.
     */
    private Map<String, Object> configData;
}
