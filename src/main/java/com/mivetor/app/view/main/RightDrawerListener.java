/*
 * Empty interface that only extends RightDrawerActions and adds no methods.
 */
package com.mivetor.app.view.main;

public interface RightDrawerListener extends RightDrawerActions {

}
