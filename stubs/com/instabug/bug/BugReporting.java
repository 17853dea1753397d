// Stand-in for the bug-reporting SDK's public BugReporting API (the SDK is not served by any
// registry). setInvocationEvents turns the shake gesture on or off: while it is on, shaking the
// device opens the report screen over the current activity.
package com.instabug.bug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.rensafen.ActivityTracker;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class BugReporting {
    private static final float SHAKE_THRESHOLD_G = 2.7f;
    private static final Set<InstabugInvocationEvent> events = EnumSet.noneOf(InstabugInvocationEvent.class);
    private static SensorManager sensorManager;
    private static long lastShake;

    private static final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0] / SensorManager.GRAVITY_EARTH;
            float y = event.values[1] / SensorManager.GRAVITY_EARTH;
            float z = event.values[2] / SensorManager.GRAVITY_EARTH;
            long now = System.currentTimeMillis();
            if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_G && now - lastShake > 1000L) {
                lastShake = now;
                Activity activity = ActivityTracker.instance.getCurrentActivity();
                if (activity != null && !(activity instanceof ReportingContainerActivity)) {
                    activity.startActivity(new Intent(activity, ReportingContainerActivity.class));
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /** The invocation events now set (NONE alone when invocation is off). */
    public static synchronized InstabugInvocationEvent[] getInvocationEvents() {
        return events.toArray(new InstabugInvocationEvent[0]);
    }

    public static synchronized void setInvocationEvents(InstabugInvocationEvent... invocationEvents) {
        events.clear();
        events.addAll(Arrays.asList(invocationEvents));
        events.remove(InstabugInvocationEvent.NONE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
            sensorManager = null;
        }
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        if (events.contains(InstabugInvocationEvent.SHAKE) && activity != null) {
            sensorManager = (SensorManager) activity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
            if (accelerometer != null) {
                sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }
}
