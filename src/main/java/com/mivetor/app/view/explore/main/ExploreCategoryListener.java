/*
 * Method-less interface; ExploreAdapter passes its implementation to category holders.
 */
package com.mivetor.app.view.explore.main;

public interface ExploreCategoryListener {}
