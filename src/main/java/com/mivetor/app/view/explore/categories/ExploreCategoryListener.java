/*
 * Marker interface with no methods, held by category rows.
 */
package com.mivetor.app.view.explore.categories;

public interface ExploreCategoryListener {}
