/*
 * Empty interface that the adapter hands to each archived program cell holder.
 */
package com.mivetor.app.view.main;

public interface ArchivedProgramListener {
}
