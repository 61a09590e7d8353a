/*
 * Builds year, month and day wheels from a reference time and presets them from a given birthday
 * or a default age. The day wheel is kept consistent with the chosen year and month. Each wheel
 * works in zero-based indices: setRange turns a value into an index by subtracting the range
 * start, and each listener adds that start back before the full date is reported.
 */
package com.yy.leopard.business.user.holder;

import android.view.LayoutInflater;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.widget.PickerView;

import java.util.Calendar;

/**
 * Three wheels (year, month, day) for picking a birthday. The data is the current time in
 * milliseconds: the years offered are those of users aged {@link #MIN_AGE} to {@link #MAX_AGE}.
 * The listener hears of a date only when the user turns a wheel.
 */
public class BirthdaySelectHolder extends BaseHolder<Long> {
    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 70;
    private static final int DEFAULT_AGE = 25;

    public interface ResultListener {
        void onResult(String date, int year, int month, int day);
    }

    private PickerView pvYear;
    private PickerView pvMonth;
    private PickerView pvDay;
    private ResultListener listener;
    private String selectBirthday;
    private int minYear;
    private int year;
    private int month;
    private int day;

    @Override
    public View initView() {
        View view = LayoutInflater.from(LeopardApp.getInstance()).inflate(R.layout.holder_birthday_select, null, false);
        pvYear = view.findViewById(R.id.pv_year);
        pvMonth = view.findViewById(R.id.pv_month);
        pvDay = view.findViewById(R.id.pv_day);
        return view;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /** The birthday shown first, as "yyyy-M-d"; takes effect with the next {@link #setData}. */
    public void setSelectBirthday(String birthday) {
        this.selectBirthday = birthday;
    }

    @Override
    public void refreshView() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(mData == null ? System.currentTimeMillis() : mData);
        // If the reference year is Y, the year wheel offers Y-70 to Y-18, which is 53 entries with
        // the oldest year at index 0.
        int maxYear = now.get(Calendar.YEAR) - MIN_AGE;
        minYear = now.get(Calendar.YEAR) - MAX_AGE;
        int[] preset = parseBirthday(selectBirthday);
        if (preset != null) {
            // parseBirthday has already checked month and day, so the clamps that matter are on
            // the year and then the day. A preset older than 70 years moves to minYear, and if
            // that turns 29 February into a non-leap year the day becomes 28.
            year = clamp(preset[0], minYear, maxYear);
            month = clamp(preset[1], 1, 12);
            day = clamp(preset[2], 1, daysInMonth(year, month));
        } else {
            // With no valid preset the wheels start on 1 January, 25 years before the reference
            // year.
            year = now.get(Calendar.YEAR) - DEFAULT_AGE;
            month = 1;
            day = 1;
        }
        setRange(pvYear, minYear, maxYear, "年", year);
        setRange(pvMonth, 1, 12, "月", month);
        setRange(pvDay, 1, daysInMonth(year, month), "日", day);
        // Each refresh installs new listeners in place of the old ones. Year indices map back
        // through minYear, month and day indices through +1.
        pvYear.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                year = minYear + newVal;
                onDateChanged();
            }
        });
        pvMonth.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // Index 0 is January, so index 8 gives month 9.
                month = newVal + 1;
                onDateChanged();
            }
        });
        pvDay.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                day = newVal + 1;
                onDateChanged();
            }
        });
    }

    /** A new year or month may have fewer days: the day wheel is rebuilt and the day kept in it. */
    private void onDateChanged() {
        // Example: 31 January moved to February of a non-leap year gives 28 days, so the day drops
        // to 28 before the wheel is rebuilt and the date reported.
        int days = daysInMonth(year, month);
        if (day > days) {
            day = days;
        }
        setRange(pvDay, 1, days, "日", day);
        if (listener != null) {
            listener.onResult(formatDate(year, month, day), year, month, day);
        }
    }

    private static void setRange(PickerView picker, int min, int max, String unit, int value) {
        // The wheel holds indices 0 to max - min, each label being the number plus its unit. For
        // days 1 to 30 that is 30 labels, from "1日" to "30日".
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (min + i) + unit;
        }
        // The old labels go first, so that a shorter range never meets labels of the longer one.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setEditTextInput(false);
        picker.setTextStyle(18, R.color.birthday_select);
        picker.setUnSelectTextStyle(15, R.color.birthday_unselect);
        // Day 15 on a range starting at 1 sits at index 14; the listeners add the offset back.
        picker.setValue(value - min);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int daysInMonth(int year, int month) {
        switch (month) {
            case 2:
                // Every fourth year is leap, except century years not divisible by 400.
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /** The date as the server takes it, for example "1990-9-26". */
    public static String formatDate(int year, int month, int day) {
        // No zero padding, so a month or day below 10 keeps one digit.
        return year + "-" + month + "-" + day;
    }

    /** Year, month and day of "yyyy-M-d" (zero padding allowed), or null when it is not a date. */
    public static int[] parseBirthday(String birthday) {
        if (birthday == null) {
            return null;
        }
        // Splitting on "-" makes a negative year or an empty part fail. "-5-1-1" gives four parts,
        // and "1990--26" gives an empty part that parseInt rejects. trim only strips the ends of
        // the whole string, so spaces next to a dash also fail.
        String[] parts = birthday.trim().split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            int y = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            int d = Integer.parseInt(parts[2]);
            // The year is not range-checked here; refreshView clamps it.
            if (m < 1 || m > 12 || d < 1 || d > daysInMonth(y, m)) {
                return null;
            }
            return new int[]{y, m, d};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
