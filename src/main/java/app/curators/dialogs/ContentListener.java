/*
 * Callback handed an EditCoursePresenter2.Program once its content has loaded.
 */
package app.curators.dialogs;

import app.course.edit.EditCoursePresenter2;

public interface ContentListener {

    void onContentLoaded(EditCoursePresenter2.Program program);
}
