/*
 * Handles a date chosen in the settings picker by storing it in the shared Calendar, pushing its
 * epoch day to the presenter's pageSubject, showing it as day, short month and year text, and
 * enabling a control only when the chosen day is today.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.reactive.ValueHolder;

import app.util.DateFormatter;

public final class SessionDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final EditSessionSettingsActivity activity;

    public final Calendar calendar;

    public SessionDateSetListener(EditSessionSettingsActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // clear resets every field, time of day included, so the calendar holds midnight of the
        // picked day instead of keeping an earlier time. The month is zero-based, as the picker
        // supplies it.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);

        Calendar calendar = this.calendar;
        // The epoch day is narrowed to int, and this same value is both emitted and compared with
        // today.
        int value = (int) DateFormatter.toEpochDay2(calendar);
        activity.presenter.pageSubject.onNext(new ValueHolder<>(value));
        // Locale.US keeps month abbreviations in English regardless of the device language.
        String format = new SimpleDateFormat("dd MMM yyyy", Locale.US).
            format(calendar.getTime());
        activity.unlockDate.setText(format);
        activity.setEnabled(value == DateFormatter.getTodayEpochDay());
    }
}
