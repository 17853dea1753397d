/*
 * Empty interface that the right drawer adapter hands to most of its view holders.
 */
package com.mivetor.app.view.main;

public interface RightDrawerActions {

}
