/*
 * Holds the injected RealmRepository, AssessmentManager, disposables and scheduler for a
 * course-result screen, plus the DraftView bound through attachView. Two inner helpers expose
 * deleting a course's assessments and observing its stored subscription, both keyed by a
 * company-course id. A boolean stream into toggleListener shows or hides the loading state, and
 * DraftResultConsumer either leaves the screen or shows an ApiException.
 */
package app.presentation.actions;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.config.RealmRepository;

import app.dispatch.AssessmentManager;

import javax.inject.Inject;

import app.util.ApiException;

import io.reactivex.Scheduler;

public final class DraftPresenter extends BasePresenter<DraftPresenter.DraftView> {
   public DraftView draftView;
   public String draft;
   public String pendingDraft;
   /**
    * true calls showLoading and false calls hideLoading on the bound view.
    */
   public final io.reactivex.functions.Consumer toggleListener = new io.reactivex.functions.Consumer() {
      @Override
      public final void accept(Object value) throws Exception {
         boolean loading = (Boolean) value;
         DraftPresenter presenter = DraftPresenter.this;
         if (loading) {
            presenter.draftView.showLoading();
         } else {
            presenter.draftView.hideLoading();
         }
      }
   };
   public final RealmRepository service;
   public final AssessmentManager repository;
   // The course whose assessment result the screen shows (set by the screen from its intent).
   public String companyId;
   public String courseId;
   // Resetting the score deletes the course's assessment answers (key: company-course id).
   public final ResultService resultService = new ResultService();
   // The stored subscription of that course (its grade and retake state).
   public final AssessmentStore assessmentStore = new AssessmentStore();
   /**
    * Id 1 selects DraftResultConsumer's error branch, so the values it receives must be
    * ApiException.
    */
   public final DraftResultConsumer errorConsumer = new DraftResultConsumer(this, 1);

   /**
    * As inner classes, ResultService and AssessmentStore read repository and service when called,
    * so creating them in field initializers, before the constructor assigns those fields, still
    * works.
    */
   public final class ResultService {
      public io.reactivex.Observable reset(String companyIdCourseId) {
         return repository.deleteAssessments(companyIdCourseId);
      }
   }

   public final class AssessmentStore {
      public io.reactivex.Flowable observe(Scheduler scheduler, String companyIdCourseId) {
         return service.observeUserSubscription(scheduler, companyIdCourseId);
      }
   }

   @Inject
   public DraftPresenter(RealmRepository service, AssessmentManager repository, io.reactivex.disposables.CompositeDisposable disposables, Scheduler scheduler) {
      this.service = service;
      this.repository = repository;
      this.disposables = disposables;
      this.scheduler = scheduler;
   }

   /**
    * The cast rejects any view that is not a DraftView; view and draftView then hold the same
    * object.
    */
   public final void attachView(BaseView baseView) {
      DraftView attached = (DraftView) baseView;
      this.view = attached;
      this.draftView = attached;
   }

   public interface DraftView extends BaseView {
      void showError(ApiException error);

      void exitScreen();

      void showLoading();

      void hideLoading();
   }
}
