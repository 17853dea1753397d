package com.mivetor.app.view.journey;

/**
 * The journey screen's tabs; JourneyAdapter.applyTab builds the visible list for each.
 */
public enum JourneyFilter {
    NONE,
    ACTIVITY,
    POST,
    SESSION
}
