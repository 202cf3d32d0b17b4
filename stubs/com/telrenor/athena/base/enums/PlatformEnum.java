/* Stand-in for the platform library's enum of the same name: a few plain constants. */
package com.telrenor.athena.base.enums;

public enum PlatformEnum {
  ANDROID,
  IOS,
  WEB
}
