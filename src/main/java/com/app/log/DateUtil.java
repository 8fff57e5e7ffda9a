/*
 * Holds SimpleDateFormat pattern strings and formats the current moment with any given pattern.
 */
package com.app.log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
  public static String monthFormat = "yyyy-MM";
  public static String compactMonthFormat = "yyyyMM";
  public static String dateFormat = "yyyy-MM-dd";
  public static String blankDate = "";
  public static String blankTime = "";
  /**
   * Lowercase hh is the 12-hour clock, so 15:00 prints as 03 with no AM/PM marker; the 24 variant
   * uses HH.
   */
  public static String dateTimeFormat = "yyyy-MM-dd hh:mm:ss";
  public static String dateTimeMinuteFormat = "yyyy-MM-dd hh:mm";
  public static String dateTimeMinuteFormat24 = "yyyy-MM-dd HH:mm";

  public static String formatNow(String formatString) {
    // A new formatter on each call, using the default locale and time zone.
    SimpleDateFormat formatter = new SimpleDateFormat(formatString);
    return formatter.format(new Date());
  }
}
