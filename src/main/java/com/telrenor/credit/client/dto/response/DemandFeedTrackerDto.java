/*
 * Wraps demand trackers, keyed by demand id, in a response that extends BaseResponseDTO. Lombok's
 * equality ignores the superclass fields while toString includes them, and unknown JSON properties
 * are ignored.
 */
package com.telrenor.credit.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandFeedTrackerDto extends BaseResponseDTO {

  /**
   * A fixed serialization version keeps serialized forms of this class matching across builds.
   */
  private static final long serialVersionUID = 8293153690565314048L;

  /**
   * Nothing here checks that a key equals the demandId inside its value.
   */
  private Map<Long, DemandTrackerDto> demandIdToDemandTracker;
}
