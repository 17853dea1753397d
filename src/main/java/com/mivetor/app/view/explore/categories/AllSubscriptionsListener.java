package com.mivetor.app.view.explore.categories;

/** Marks the host that handles the "all subscriptions" row of the categories list. */
public interface AllSubscriptionsListener {}
