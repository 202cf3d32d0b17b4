/* Stand-in for the platform library's class of the same name: only what this project uses. */
package com.telrenor.athena.utility.service;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class EnumMapper {

  /**
   * Maps each constant of the enum by the key it gives; the returned function answers null for a
   * key that no constant has.
   */
  public static <E extends Enum<E>, K> Function<K, E> lookupMap(Class<E> enumClass,
      Function<E, K> keyOf) {
    Map<K, E> byKey = Arrays.stream(enumClass.getEnumConstants())
        .collect(Collectors.toMap(keyOf, Function.identity()));
    return byKey::get;
  }
}
