/*
 * Callback for a picked date; DialogUtil passes the month counted from zero.
 */
package com.app.log;

public interface DateSelectListener {
  void onDateSelected(int year,int month,int day);
}
