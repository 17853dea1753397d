/*
 * Passes one RxJava result to the search presenter, picking the step from the action number fixed
 * at construction: 0 shows a category list, 1 opens a course by id, 2 shows an error in the edit
 * dialog style, 3 reports that creation started for the presenter's template, and any other number
 * records a course-created analytics event.
 */
package app.course.edit;

import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.templates.CourseTemplateModel;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class CourseActionConsumer implements Consumer {
    public final int action;
    public final SearchPresenter presenter;

    public CourseActionConsumer(SearchPresenter courseTemplatePresenter, int i) {
        this.action = i;
        this.presenter = courseTemplatePresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        SearchPresenter presenter = this.presenter;
        if (i == 0) {
            List list = (List) obj;
            // The branches that use the view do nothing while no view is attached.
            SearchPresenter.SearchView view = presenter.view;
            if (view != null) {
                view.showCategories(list);
            }
        } else if (i == 1) {
            String str = (String) obj;
            SearchPresenter.SearchView view = presenter.view;
            if (view != null) {
                view.openCourse(str);
            }
        } else if (i == 2) {
            Throwable th = (Throwable) obj;
            BaseView view = presenter.view;
            if (view != null) {
                view.showException(th, ThemedDialog.DialogStyle.EDIT_DIALOG);
            }
        } else if (i == 3) {
            // The emitted value is ignored here; the id comes from the presenter's current
            // template model.
            SearchPresenter.SearchView view = presenter.view;
            if (view != null) {
                CourseTemplateModel templateModel = presenter.templateModel;
                view.onCourseCreationStarted(templateModel.id);
            }
        } else {
            // Any action outside 0 to 3 ends up here and casts the value to a subscription id,
            // from which StringUtils derives the course id sent as programId.
            String subId = (String) obj;
            CourseTemplateModel templateModel = presenter.templateModel;
            String title = templateModel.title;
            // No event is tracked when the template has no title.
            if (title != null) {
                String courseId = StringUtils.getCourseIdFromSubscription(subId);
                HashMap<String, Object> map = new HashMap<>();
                map.put("programId", courseId);
                map.put("title", title);
                presenter.analytics.trackWithProperties("Course Created", map);
            }
        }
    }
}
