/*
 * Method-less interface; ExploreAdapter passes its implementation to header holders.
 */
package com.mivetor.app.view.explore.main;

public interface ExploreHeaderListener {}
