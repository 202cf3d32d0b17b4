/* Stand-in for the platform library's class of the same name: only what this project uses. */
package com.telrenor.athena.base.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class BaseRequestDTO implements Serializable {
}
