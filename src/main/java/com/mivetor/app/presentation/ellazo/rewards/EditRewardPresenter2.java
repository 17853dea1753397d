/*
 * Drives the reward editor screen: it loads the reward attached to an action, shows it through
 * EditRewardView, tracks whether the picture changed and builds the flows that save it. attach
 * fetches the reward assets and sends them to inAppMessageHandler, refresh loads the reward into
 * imageLoadHandler, observeFormValid combines the loading state with the title and text subjects,
 * and saveReward chains the reload into InAppRewardMapper. attachView must run before refresh,
 * because imageLoadHandler writes to rewardView. imageUri and initialImageUri are the shared state
 * that uploadImageIfChanged compares, and every subscription joins the shared CompositeDisposable.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import android.net.Uri;
import android.text.TextUtils;

import app.config.ContentRepository;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;
import com.mivetor.app.view.ellazo.curators.rewards.BaseEditRewardActivity;

import app.adapters.CourseRepository;

import app.forms.TransformFunction;

import app.graphql2.AssetsQuery;

import app.reactive.ValueHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import app.course.edit.RewardMapper;


import app.dispatch.ObservableUtils;

import app.scheduling.ScheduleHelper;

import app.chapter.ChapterRepository;

import app.course.ProductFeature;
import app.course.ContentConfig;
import app.course.Feature2;
import app.course.NotificationEvent;

import app.di2.UploadManager;

import com.apollographql.apollo.api.Input;

public final class EditRewardPresenter2 extends BaseRewardPresenter {
   public final UploadManager imageRepository;
   public final ChapterRepository session;
   /**
    * The picture the reward had when loaded; uploadImageIfChanged compares imageUri with it by
    * reference, not by content.
    */
   public Uri initialImageUri;
   public Uri imageUri;
   /**
    * Becomes the saved image value in the non-upload branch of uploadImageIfChanged; null or empty
    * turns into an empty string there.
    */
   public String imageName;
   public final AnalyticsTracker appRepository;
   public EditRewardPresenter2.EditRewardView rewardView;
   public final ArrayList selectedItems = new ArrayList<>();
   public final BehaviorSubject<Boolean> titleValidSubject;
   // The "show multiple times" switch as the user sets it.
   public final BehaviorSubject<Boolean> showMultipleTimesSubject = BehaviorSubject.createDefault(Boolean.FALSE);
   // Shows the loaded reward and takes its image as the starting image
   public final Consumer imageLoadHandler = new Consumer() {
      @Override
      public final void accept(Object o) throws Exception {
         // The value may be null when the action has no reward; every detail shown below then
         // falls back to null or false, and the exists flag is false.
         RewardViewModel reward = (RewardViewModel) ((ValueHolder) o).value;
         Uri uri;
         // An empty or missing image URL counts as no picture, so both URIs become null.
         if (reward != null && !TextUtils.isEmpty(reward.getImageUrl())) {
            uri = Uri.parse(reward.getImageUrl());
         } else {
            uri = null;
         }
         EditRewardPresenter2 presenter = EditRewardPresenter2.this;
         presenter.imageUri = uri;
         // Both fields get the same instance, so the == check in uploadImageIfChanged reports no
         // change until imageUri is reassigned.
         presenter.initialImageUri = uri;
         // Clearing the flag lets observeFormValid report the form as valid again.
         presenter.loadingSubject.onNext(Boolean.FALSE);
         presenter.rewardView.showRewardDetails(reward != null ? reward.getTitle() : null, reward != null ? reward.getText() : null,
               reward != null ? reward.getImageUrl() : null, reward != null && reward.isShowMultipleTimes(), reward != null,
               reward != null ? reward.getCompanyId() : null, reward != null ? reward.getCourseId() : null);
      }
   };
   /**
    * Starts false; observeFormValid treats true as not valid.
    */
   public final BehaviorSubject<Boolean> loadingSubject;
   /**
    * Kind 0 instance; attach delivers the fetched reward assets to it.
    */
   public final InAppMessageHandler inAppMessageHandler = new InAppMessageHandler(this, 0);
   
   @Inject
   public EditRewardPresenter2(ChapterRepository session, UploadManager imageRepository, AnalyticsTracker appRepository, CompositeDisposable disposables, Scheduler scheduler) {
      Boolean initial = Boolean.FALSE;
      // Both subjects start with a value, so combineLatest in observeFormValid never waits on
      // them.
      this.titleValidSubject = BehaviorSubject.createDefault(initial);
      this.loadingSubject = BehaviorSubject.createDefault(initial);
      this.imageRepository = imageRepository;
      this.session = session;
      this.appRepository = appRepository;
      this.disposables = disposables;
      this.scheduler = scheduler;
   }
   
   // Resolves the image value to save from how the image differs from the loaded one
   public final Flowable<String> uploadImageIfChanged() {
      // Change is judged by identity: a new Uri with the same text still counts as a change, while
      // null against a null initial image counts as none.
      Uri image = this.imageUri;
      ActionPresenter.ImageChange change;
      if (image == this.initialImageUri) {
         change = ActionPresenter.ImageChange.NO_CHANGE;
      } else if (image == null) {
         change = ActionPresenter.ImageChange.REMOVED;
      } else {
         change = ActionPresenter.ImageChange.ADDED;
      }
      // The ordinal picks the action: 1 uploads the picture, 2 emits imageName or an empty string,
      // and any other value returns null instead of a Flowable, so callers must handle null.
      int ordinal = change.ordinal();
      if (ordinal != 1) {
         if (ordinal != 2) {
            return null;
         }
         return Flowable.just(!TextUtils.isEmpty(this.imageName) ? this.imageName : "");
      }
      Uri upload = this.imageUri;
      // The upload target is the course; for example, course id 42 gives the path course:42.
      String path = String.format("course:%s", this.actionModel.getCourseId());
      return this.imageRepository.uploadPicturePath(upload, path).toFlowable(BackpressureStrategy.LATEST);
   }
   
   public static Flowable buildCreateRewardFlow(EditRewardPresenter2 presenter, NotificationEvent.NotificationEventBuilder builder, String imageUrl) {
      // The image URL goes into actionUrl before the event is built, and the create call is keyed
      // by the current action's course and chapter.
      builder.actionUrl = Input.optional(imageUrl);
      return presenter.rewardManager.loadCourseSection(builder.build(), presenter.actionModel.getCourseId(), presenter.actionModel.getChapterId()).toFlowable(BackpressureStrategy.LATEST);
   }
   
   public static Flowable buildUpdateRewardFlow(EditRewardPresenter2 presenter, ContentConfig.ContentConfigBuilder builder, String rewardId, String imageUrl) {
      // For an existing reward the image URL travels in tertiaryLabel, and the update is keyed by
      // reward id and course id.
      builder.tertiaryLabel = Input.optional(imageUrl);
      return presenter.rewardManager.claimReward(builder.build(), rewardId, presenter.actionModel.getCourseId()).toFlowable(BackpressureStrategy.LATEST);
   }
   
   @Override
   public final void attachView(BaseEditView view) {
      // Throws ClassCastException unless the view implements EditRewardView; baseView and
      // rewardView both hold the same view.
      EditRewardPresenter2.EditRewardView editView = (EditRewardPresenter2.EditRewardView) view;
      this.baseView = editView;
      this.rewardView = editView;
   }
   
   @Override
   public final void attach(BaseEditRewardActivity activity, ActionModel model) {
      super.attach(activity, model);
      CompositeDisposable disposables = this.disposables;
      // The assets query runs through this repository's Apollo client and executor.
      CourseRepository courseRepository = this.session.dispatcher;
      AssetsQuery.Builder builder = new AssetsQuery.Builder();
      builder.category = ProductFeature.REWARDS;
      AssetsQuery query = new AssetsQuery(builder.category);
      // Keeps only the assets list from the response data.
      Observable assets = com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.query(query))
            .map(response -> ((AssetsQuery.Data) ((com.apollographql.apollo.api.Response) response).data()).getAssets);
      Observable assetsOnExecutor = assets.subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor));
      // The query runs on the repository executor and results arrive on the presenter scheduler;
      // the disposable joins the shared set.
      disposables.add(ObservableUtils.observeOnScheduler(this.scheduler, assetsOnExecutor).subscribe(this.inAppMessageHandler, this.errorHandler));
   }
   
   @Override
   public final void refresh() {
      super.refresh();
      CompositeDisposable disposables = this.disposables;
      // RewardMapper turns the action's rewards into the ValueHolder that imageLoadHandler reads;
      // handler kind 1 runs on subscribe and kind 0 in doFinally, whether the load succeeds, fails
      // or is disposed.
      Flowable reward = this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new RewardMapper(24));
      Flowable loading = ScheduleHelper.applyScheduler(reward, 7, this.scheduler).doOnSubscribe(new InAppMessageHandler(this, 1));
      InAppMessageHandler handler = new InAppMessageHandler(this, 0);
      disposables.add(loading.doFinally(handler).subscribe(this.imageLoadHandler, this.errorHandler));
   }
   
   @Override
   public final Observable<Boolean> observeFormValid() {
      Flowable rewards = this.repository.loadRewards(this.actionModel.getActionId());
      // The form may be saved once the reward has loaded (loading off) and both title and text
      // hold text; the loaded rewards only make the check wait for them.
      io.reactivex.functions.Function5<Object, ValueHolder<String>, ValueHolder<String>, Boolean, Boolean, Boolean> formValid =
            (loaded, title, text, imageChanged, loading) -> !loading && !TextUtils.isEmpty(title.value) && !TextUtils.isEmpty(text.value);
      // combineLatest emits only after the rewards stream and every subject have produced a value.
      // Example: loading false, title Prize and empty text give false.
      return Observable.combineLatest(Observable.fromPublisher(rewards), this.titleSubject, this.textSubject, this.titleValidSubject, this.loadingSubject, formValid);
   }
   
   public final void onImageSelected(File file) {
      EditRewardPresenter2.EditRewardView view = this.rewardView;
      ContentRepository store = this.repository.rewardStore;
      // Image generation is offered only when the current user's features contain the
      // GENERATEIMAGEAI label; hasImage is true when imageUri is non-null at call time.
      view.showImage(file, store.getCurrentUser().getFeatures().contains(Feature2.GENERATEIMAGEAI.label), this.imageUri != null);
   }
   
   public final void saveReward(String title, String text, boolean showMultipleTimes, boolean publish) {
      CompositeDisposable disposables = this.disposables;
      // The current reward is reloaded and passed to InAppRewardMapper, which takes text before
      // title; keep that argument order when editing.
      Flowable save = this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new RewardMapper(25)).flatMap(new InAppRewardMapper(this, showMultipleTimes, text, title, publish));
      // Handler kind 2 runs on subscribe and kind 1 on terminate; the result goes to saveHandler
      // and any error to errorHandler.
      disposables.add(ScheduleHelper.applyScheduler(save, 7, this.scheduler).doOnSubscribe(new InAppMessageHandler(this, 2)).doOnTerminate(new InAppMessageHandler(this, 1)).subscribe(this.saveHandler, this.errorHandler));
   }
   
   public interface EditRewardView extends BaseRewardPresenter.BaseRewardView {
      void hideImageLoading();
      
      void showImageError();
      
      void showImage(File file, boolean canGenerateImage, boolean hasImage);
      
      void showMessage(String message);
      
      /**
       * exists is true only when a reward was loaded.
       */
      void showRewardDetails(String title, String text, String imageUrl, boolean showMultipleTimes, boolean exists, String companyId, String courseId);
   }
}
