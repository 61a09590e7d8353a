/*
 * Date picker dialog that lets the user choose only a year and month. It hides the day field
 * through reflection and keeps the choice between the given date and twenty years after it. The
 * title is fixed, and the soft keyboard is hidden while the dialog is open.
 */
package ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import java.lang.reflect.Field;
import java.util.Calendar;

public final class ExpiryDatePickerDialog extends DatePickerDialog {
	public final DatePickerHost owner;

    public ExpiryDatePickerDialog(DatePickerHost host, Activity activity,
			int theme, OnDateSetListener callBack, int year,
			int monthOfYear, int dayOfMonth) {
		// The base dialog gets the listener and the starting date; host is only stored.
		super(activity, theme, callBack, year, monthOfYear, dayOfMonth);
		this.owner = host;
        setTitle("设置有效期");
        
        //隐藏软键盘
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
		DatePicker dp = this.getDatePicker();
		dp.setCalendarViewShown(false);
		// 通过反射隐藏日选择器，只保留年月
		try {
			// From API 21 the day spinner is a field of an inner delegate object; earlier versions
			// hold it directly as mDayPicker or mDaySpinner.
			if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 21) {
				Field[] datePickerfFields = dp.getClass().getDeclaredFields();
				for (Field datePickerField : datePickerfFields) {
					if ("mDelegate".equals(datePickerField.getName())) {
						datePickerField.setAccessible(true);
						Object obj = datePickerField.get(dp);
						Field[] fs = obj.getClass().getDeclaredFields();
						for (Field f : fs) {
							if ("mDaySpinner".equals(f.getName())) {
								f.setAccessible(true);
								View dayPicker = (View) f.get(obj);
								dayPicker.setVisibility(View.GONE);
							}
						}
					}
				}
			} else {
				Field[] field = dp.getClass().getDeclaredFields();
				for (Field f : field) {
					if ("mDayPicker".equals(f.getName()) || "mDaySpinner".equals(f.getName())) {
						f.setAccessible(true);
						View dayPicker = (View) f.get(dp);
						dayPicker.setVisibility(View.GONE);
					}
				}
			}
		} catch (SecurityException e) {
			Log.d("ERROR", e.getMessage());
		} catch (IllegalArgumentException e) {
			Log.d("ERROR", e.getMessage());
		} catch (IllegalAccessException e) {
			Log.d("ERROR", e.getMessage());
		}

		// Only year, month and day are set, so the calendar keeps the current time of day.
		Calendar minCalendar = Calendar.getInstance();
		minCalendar.set(year, monthOfYear, dayOfMonth);
		// The lower bound is the starting date minus 1800 milliseconds.
		dp.setMinDate(minCalendar.getTimeInMillis() - 1800);
		Calendar maxCalendar = Calendar.getInstance();
		// The upper bound is the same month and day, twenty years later.
		maxCalendar.set(year + 20, monthOfYear, dayOfMonth);
		dp.setMaxDate(maxCalendar.getTimeInMillis());
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// Sets the fixed title again after the base handler has run for each date change.
		this.setTitle("设置有效期");
	}
}
