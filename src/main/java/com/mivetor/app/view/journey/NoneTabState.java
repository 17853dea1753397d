/*
 * Empty final class with no members; applyTab creates one for the NONE tab.
 */
package com.mivetor.app.view.journey;

public final class NoneTabState {

}
