/*
 * Holds the injected AssessmentManager, SyncManager, preferences store, scheduler and disposables
 * for a course screen, plus the CourseView bound through attachView. Through that view results are
 * shown as answer counts, a course list, load or API errors, or by leaving the screen.
 */
package app.presentation.actions;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import app.dispatch.AssessmentManager;

import java.util.List;

import javax.inject.Inject;

import app.result.Result;

import app.apollo.retry.SyncManager;

import app.util.ApiException;

import io.reactivex.Scheduler;

public final class CoursePresenter extends BasePresenter<CoursePresenter.CourseView> {
   public CourseView courseView;
   public final AssessmentManager repository;
   public final SyncManager service;
   public final PreferencesStore localStore;

   @Inject
   public CoursePresenter(AssessmentManager repository, SyncManager service, PreferencesStore localStore, Scheduler scheduler, io.reactivex.disposables.CompositeDisposable disposables) {
      this.repository = repository;
      this.service = service;
      this.localStore = localStore;
      this.scheduler = scheduler;
      this.disposables = disposables;
   }

   /**
    * The cast rejects any view that is not a CourseView; view and courseView then hold the same
    * object.
    */
   public final void attachView(BaseView baseView) {
      CourseView attached = (CourseView) baseView;
      this.view = attached;
      this.courseView = attached;
   }

   public interface CourseView extends BaseView {
      void showError(ApiException error);

      /**
       * Fed from AssessmentManager.AssessmentCounts by CourseResultConsumer.
       */
      void showDetails(int total, int answered, boolean enabled);

      void exitScreen();

      void showLoadError(Throwable error);

      void showCourses(List<Result> courses);
   }
}
