/*
 * Empty interface that the adapter hands to each archived programs header holder.
 */
package com.mivetor.app.view.main;

public interface HeaderArchivedProgramsListener {
}
