/*
 * Empty final class with no members; applyTab creates one for the POST tab.
 */
package com.mivetor.app.view.journey;

public final class PostTabState {
}
