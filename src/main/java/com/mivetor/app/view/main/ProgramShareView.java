/*
 * View contract for sharing a program, extending BaseView. It shows a share result as a status and
 * message, a list of lessons as groups, selected group ids with a select-all flag, a share model,
 * and share details for a course and lesson.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.presentation.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.model.ProgramRow;

public interface ProgramShareView extends BaseView {

    void showShareResult(String status, String message);

    void showGroups(List<ProgramRow.Lesson> groups);

    void showSelectedGroups(List<String> selectedGroupsIds, boolean selectAll);

    void showShareModel(ProgramShareModel shareModel);

    void showShareDetails(String courseId,
                          String lessonId,
                          ArrayList lessons,
                          boolean shared,
                          List programSessions);

}
