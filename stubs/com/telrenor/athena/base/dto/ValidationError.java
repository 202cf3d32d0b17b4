/* Stand-in for the platform library's class of the same name: only what this project uses. */
package com.telrenor.athena.base.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One validation error: the field it concerns and the message that tells what is wrong with it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ValidationError {
  private String field;
  private String message;
}
