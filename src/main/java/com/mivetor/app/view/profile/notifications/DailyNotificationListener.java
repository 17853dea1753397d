/*
 * Declares an empty listener type; the adapter hands it to the daily notification rows.
 */
package com.mivetor.app.view.profile.notifications;

public interface DailyNotificationListener {
}
