/*
 * Turns a time chosen in the settings picker into milliseconds since midnight, pushes that value
 * to the presenter's longSubject and updates the displayed time limit.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.concurrent.TimeUnit;

public final class SessionTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final EditSessionSettingsActivity activity;

    public SessionTimeSetListener(EditSessionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // For example, 1:30 gives 3,600,000 + 1,800,000 = 5,400,000 ms. The largest possible
        // value, 23:59, is 86,340,000.
        long millis = TimeUnit.HOURS.toMillis(hourOfDay) + TimeUnit.MINUTES.toMillis(minute);
        activity.presenter.longSubject.onNext(millis);
        activity.updateTimeLimitText(millis);
    }
}
