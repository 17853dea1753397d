/*
 * Declares an empty listener type; the adapter hands it to both the push and the email rows.
 */
package com.mivetor.app.view.profile.notifications;

public interface EmailNotificationListener {

}
