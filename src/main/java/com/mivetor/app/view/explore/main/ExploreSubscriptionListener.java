/*
 * Method-less interface; ExploreAdapter sets its implementation on subscription holders.
 */
package com.mivetor.app.view.explore.main;

public interface ExploreSubscriptionListener {}
