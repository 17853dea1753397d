/*
 * Routes each emission of a CoursePresenter stream to the view according to the id given at
 * construction. Id 0 shows answer counts, 1 a course list, 2 a load error, and 3 leaves the screen
 * on a response; any other id shows the value as an ApiException.
 */
package app.presentation.actions;

import app.dispatch.AssessmentManager;

import java.util.List;

import okhttp3.ResponseBody;

import app.util.ApiException;

public final class CourseResultConsumer implements io.reactivex.functions.Consumer {
   public final int id;
   public final CoursePresenter presenter;

   public CourseResultConsumer(CoursePresenter presenter, int id) {
      this.id = id;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int id = this.id;
      CoursePresenter presenter = this.presenter;
      switch (id) {
         case 0: {
            AssessmentManager.AssessmentCounts counts = (AssessmentManager.AssessmentCounts) value;
            presenter.courseView.showDetails(counts.total, counts.answered, counts.enabled);
            return;
         }
         case 1: {
            List courses = (List) value;
            presenter.courseView.showCourses(courses);
            return;
         }
         // Case 2 accepts any Throwable, while the default branch needs an ApiException and throws
         // ClassCastException for other errors.
         case 2: {
            Throwable error = (Throwable) value;
            presenter.courseView.showLoadError(error);
            return;
         }
         case 3: {
            ResponseBody body = (ResponseBody) value;
            presenter.courseView.exitScreen();
            return;
         }
         default: {
            Throwable error = (Throwable) value;
            ApiException apiException = (ApiException) error;
            presenter.courseView.showError(apiException);
            return;
         }
      }
   }
}
