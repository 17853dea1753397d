/*
 * Declares an empty listener type; the adapter hands it to the marketing notification rows.
 */
package com.mivetor.app.view.profile.notifications;

public interface MarketingNotificationListener {

}
