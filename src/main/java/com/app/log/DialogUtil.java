/*
 * Shows three custom dialogs on an AlertDialog: a login prompt that can open LoginActivity, a
 * two-button confirmation that forwards either click to one listener, and a date picker that
 * reports the chosen date. Each method inflates its layout, shows the dialog and only then sets
 * the content view, because AlertDialog installs its own layout when first shown and would
 * otherwise replace the custom one. The buttons dismiss the dialog themselves.
 */
package com.app.log;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.app.jrhb.news.R;
import com.app.news.activity.LoginActivity;

import java.util.Calendar;

public class DialogUtil {
  
  public static void showLoginPrompt(final Context context) {
    View contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_confirm_view, null,false);
    final Dialog dialog = new AlertDialog.Builder(context).create();
    dialog.show();
    dialog.getWindow().setContentView(contentView);
    
    TextView textView = (TextView)contentView.findViewById(R.id.content);
    textView.setText(context.getString(R.string.tips_not_login_prompt));
    TextView okTextView = (TextView)contentView.findViewById(R.id.rightButton);
    okTextView.setText(context.getString(R.string.confirm));
    
    // The left button only closes the prompt.
    View cancelButton = contentView.findViewById(R.id.leftButton);
    cancelButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    
    okTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
      }
    });
  }
  
  /**
   * Both buttons call the same listener with the clicked view, so the caller can tell them apart
   * by its id, leftButton or rightButton; a null listener just closes the dialog. The button texts
   * stay as the layout defines them.
   */
  public static void showConfirmDialog(final Context context,final OnClickListener listener) {
    View contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_confirm_view, null,false);
    final Dialog dialog = new AlertDialog.Builder(context).create();
    dialog.show();
    dialog.getWindow().setContentView(contentView);
    TextView okTextView = (TextView)contentView.findViewById(R.id.rightButton);
    View cancelButton = contentView.findViewById(R.id.leftButton);
    cancelButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        if(listener!=null) {
          listener.onClick(v);
        }
      }
    });
    
    okTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        if(listener!=null) {
          listener.onClick(v);
        }
      }
    });
  }
  /**
   * When dateString is null, the picker starts on today's date.
   */
  public static void showDatePickerDialog(final Context context
      ,String dateString
      ,final DateSelectListener listener) {
    View contentView = LayoutInflater.from(context).inflate(R.layout.layout_date_picker_dialog, null,false);
    final Dialog dialog = new AlertDialog.Builder(context).create();
    dialog.show();
    dialog.getWindow().setContentView(contentView);
    final DatePicker picker = (DatePicker)contentView.findViewById(R.id.datePicker);
    Button okButton = (Button)contentView.findViewById(R.id.okButton);
    
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DATE);
    if(dateString!=null) {// 格式必须为:yyyy-MM-dd
      // Calendar months count from zero, so a month part of 03 becomes 2. Input without three
      // dash-separated parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
      // NumberFormatException, after the dialog is already shown.
      String[] items = dateString.split("-");
      year = Integer.valueOf(items[0]);
      month = Integer.valueOf(items[1]).intValue()-1;
      day = Integer.valueOf(items[2]);
    }
    // With a null change listener, moving the picker reports nothing until OK is pressed.
    picker.init(year, month, day, null);
    okButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Values are read from the picker at click time, with the month still zero-based, and the
        // listener runs before the dialog closes.
        if(listener!=null) {
          listener.onDateSelected(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
        dialog.dismiss();
      }
    });
  }
}
