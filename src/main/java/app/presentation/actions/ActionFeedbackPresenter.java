/*
 * Holds the injected RealmRepository, AccountSwitcher, disposables and scheduler for an action
 * feedback screen, plus the view bound through attachView. The view shows a result either as plain
 * feedback or as a star rating. Each form carries an image, text, expert feedback and a flag for
 * sharing to the leaderboard. FeedbackData bundles those same values.
 */
package app.presentation.actions;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.config.RealmRepository;

import app.forms.AccountSwitcher;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class ActionFeedbackPresenter extends BasePresenter<ActionFeedbackPresenter.ActionFeedbackView> {
   public ActionFeedbackView feedbackView;
   public boolean loading;
   public final RealmRepository service;
   public final AccountSwitcher repository;

   @Inject
   public ActionFeedbackPresenter(RealmRepository service, AccountSwitcher repository, io.reactivex.disposables.CompositeDisposable disposables, Scheduler scheduler) {
      this.service = service;
      this.repository = repository;
      this.disposables = disposables;
      this.scheduler = scheduler;
   }

   /**
    * The cast rejects any view that is not an ActionFeedbackView with ClassCastException;
    * afterwards view and feedbackView refer to the same object.
    */
   public final void attachView(BaseView baseView) {
      ActionFeedbackView attached = (ActionFeedbackView) baseView;
      this.view = attached;
      this.feedbackView = attached;
   }

   public interface ActionFeedbackView extends BaseView {
      void showFeedback(int image, String text, String expertFeedback, boolean shareToLeaderBoard);

      void showRating(int image, int starRating, String text, String expertFeedback, boolean shareToLeaderBoard);
   }

   public static final class FeedbackData {
      public final String feedbackText;
      public final String expertFeedback;
      public final int feedbackImage;
      public final int feedbackStarRating;
      public final boolean feedbackShareToLeaderBoard;

      /**
       * Arguments follow showRating's order: image, star rating, text, expert feedback, share
       * flag.
       */
      public FeedbackData(int feedbackImage, int feedbackStarRating, String feedbackText, String expertFeedback, boolean feedbackShareToLeaderBoard) {
         this.feedbackText = feedbackText;
         this.expertFeedback = expertFeedback;
         this.feedbackImage = feedbackImage;
         this.feedbackStarRating = feedbackStarRating;
         this.feedbackShareToLeaderBoard = feedbackShareToLeaderBoard;
      }
   }
}
