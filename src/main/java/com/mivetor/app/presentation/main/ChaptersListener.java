/*
 * Callback that receives a menu item's lessons, with the company and course ids.
 */
package com.mivetor.app.presentation.main;

import app.model.ProgramRow;

import java.util.List;

public interface ChaptersListener {

  public abstract void onChaptersLoaded(ProgramMenuItem item, String companyId, String courseId, List<ProgramRow.Lesson> lessons);
}
