/*
 * Empty final class with no members; applyTab creates one for the ACTIVITY tab.
 */
package com.mivetor.app.view.journey;

public final class ActivityTabState {
}
