/*
 * Holds the injected RealmRepository, AssessmentManager, disposables and scheduler for a reply
 * screen, plus reply text and id fields and the ReplyView bound through attachView. toggleListener
 * turns a boolean stream into showing or hiding loading, and ReplyResultConsumer either leaves the
 * screen or shows an ApiException.
 */
package app.presentation.actions;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.config.RealmRepository;

import app.dispatch.AssessmentManager;

import javax.inject.Inject;

import app.util.ApiException;

import io.reactivex.Scheduler;

public final class ReplyPresenter extends BasePresenter<ReplyPresenter.ReplyView> {
   public String reply;
   public String replyId;
   public ReplyView replyView;
   /**
    * true calls showLoading and false calls hideLoading on the bound view.
    */
   public final io.reactivex.functions.Consumer toggleListener = new io.reactivex.functions.Consumer() {
      @Override
      public final void accept(Object value) throws Exception {
         boolean loading = (Boolean) value;
         ReplyPresenter presenter = ReplyPresenter.this;
         if (loading) {
            presenter.replyView.showLoading();
         } else {
            presenter.replyView.hideLoading();
         }
      }
   };
   public final RealmRepository service;
   public final AssessmentManager repository;

   @Inject
   public ReplyPresenter(RealmRepository service, AssessmentManager repository, io.reactivex.disposables.CompositeDisposable disposables, Scheduler scheduler) {
      this.service = service;
      this.repository = repository;
      this.disposables = disposables;
      this.scheduler = scheduler;
   }

   /**
    * The cast rejects any view that is not a ReplyView; view and replyView then hold the same
    * object.
    */
   public final void attachView(BaseView baseView) {
      ReplyView attached = (ReplyView) baseView;
      this.view = attached;
      this.replyView = attached;
   }

   public interface ReplyView extends BaseView {
      void showError(ApiException error);

      void exitScreen();

      void showLoading();

      void hideLoading();
   }
}
