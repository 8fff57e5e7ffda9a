/*
 * Null-safe emptiness test for strings.
 */
package com.app.log;

public class StringUtil {
  /**
   * Whitespace counts as content, so a single space returns false.
   */
  public static boolean isEmpty(String value) {
    return value==null || value.length() <= 0;
  }
}
