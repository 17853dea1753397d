/*
 * Empty interface; the notifications fragment implements it, but it declares no methods.
 */
package com.mivetor.app.view.activity;

public interface ActivityNotificationsView {
}
