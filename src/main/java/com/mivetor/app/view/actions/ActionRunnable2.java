/*
 * Bundles many small deferred actions into one Runnable. The constructor captures a target object,
 * an integer selector and one argument, and run() switches on the selector, casts both captured
 * values to the types that case expects and acts on the target. Most cases forward to one method
 * of an activity, fragment, view holder or presenter. A few do the work inline: sizing a
 * collapsible description, sending a company-deletion mutation through Apollo and RxJava, diffing
 * a drawer list, or delivering an ExoPlayer message. The caller must pair each selector with
 * values of the matching types, or the casts throw ClassCastException; a selector with no matching
 * case makes run() return without doing anything.
 */
package com.mivetor.app.view.actions;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.os.Parcelable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.mivetor.app.R;
import com.mivetor.app.models.other.ChangeSubscriptionData;
import com.mivetor.app.view.actions.internallink.InternalLinkActivity;
import com.mivetor.app.view.activity.ActivityNotificationsFragment;
import com.mivetor.app.view.deeplink.BaseDeeplinkActivity;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.ellazo.curators.actions.EditTextActivity;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramSettingsActivity;
import com.mivetor.app.view.ellazo.curators.resources.ResourcesActivity;
import com.mivetor.app.view.home.fragments.ProgramsFragment;
import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.viewholders.PostViewHolder;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.RightDrawerAdapter;
import com.mivetor.app.view.profile.ChangeEmailActivity;
import com.mivetor.app.view.profile.ChangeLanguageActivity;
import com.mivetor.app.view.profile.ChangePasswordActivity;
import com.mivetor.app.view.profile.LanguageAdapter;
import com.mivetor.app.view.profile.ProfileAdapter;
import com.mivetor.app.view.profile.ProfileCallbacks;
import com.mivetor.app.view.profile.ProfileFragment;
import com.mivetor.app.view.profile.settings.BaseSettingsActivity;
import com.mivetor.app.view.search.SearchActivity;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.PassiveShareViewHolder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import account.ProfileItem;

import app.adapters.CourseRepository;
import adapters.ResultMapper;

import app.changes.ManageGroupDistributePresenter;
import app.changes.ViewEventConsumer;

import app.chapter.ListUpdateHandler;
import app.chapter.OrganizationViewModel;

import app.course.edit.EditCoursePresenter2;


import app.view.entries.TaskEntry;

import app.events.SubscriptionChangeSignal;

import feed.LinkItem;

import app.graphql.DeleteCompanyMutation;

import app.items.RecordItem;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

import app.util.IntentUtils;

/** Runs one of several deferred actions, chosen by the class id, on two captured values. */
public final class ActionRunnable2 implements Runnable {

    /**
     * Chooses the case run() executes; it is set once, in the constructor.
     */
    public final int $r8$classId;
    /**
     * Receiver of the action, whose type depends on the case, for example a WatchActivity in case
     * 0 or a Runnable in case 15.
     */
    public final Object f$0;
    /**
     * Argument of the action; cases 12, 15 and 24 check it for null before use.
     */
    public final Object f$1;

    /**
     * Parameter order differs from field order: target goes to f$0, argument to f$1, and classId
     * to $r8$classId.
     */
    public ActionRunnable2(Object target, int classId, Object argument) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = argument;
    }

    @Override
    public final void run() {
        boolean positionChanged = true;
        // There is no default branch, so an unmatched selector returns silently.
        switch (this.$r8$classId) {
            case 0:
                WatchActivity watchActivity = (WatchActivity) this.f$0;
                List list = (List) this.f$1;
                // The collapse setup runs only while isReady is false; the term highlighting below
                // runs in every call.
                if (!watchActivity.isReady) {
                    // A description shorter than the collapsed line limit needs no expand control,
                    // so the control and the overlay are hidden; otherwise they are shown in the
                    // collapsed state, with the arrow unrotated and the expand label.
                    if (watchActivity.description.getLineCount() < watchActivity.getResources().getInteger(R.integer.image_description_max_lines_collapsed)) {
                        watchActivity.controlsVisible = false;
                        watchActivity.more_less_layout.setVisibility(View.GONE);
                        watchActivity.collapsedOverlay.setVisibility(View.GONE);
                    } else {
                        watchActivity.controlsVisible = true;
                        watchActivity.more_less_layout.setVisibility(View.VISIBLE);
                        watchActivity.moreImage.setRotation(0.0f);
                        watchActivity.tv_more_less.setText(R.string.session_description_expand);
                        watchActivity.collapsedOverlay.setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams layoutParams = watchActivity.description.getLayoutParams();
                    // The height is the smaller of the limit and the real line count, times the
                    // line height; with a limit of 3 and a line height of 20 px, 5 lines give 60
                    // px and 2 lines give 40 px.
                    layoutParams.height = Math.min(watchActivity.getResources().getInteger(R.integer.image_description_max_lines_collapsed), watchActivity.description.getLineCount()) * watchActivity.description.getLineHeight();
                    watchActivity.description.requestLayout();
                    watchActivity.actionInfo.setVisibility(View.VISIBLE);
                    WatchClickListener watchClickListener = new WatchClickListener(watchActivity, 5);
                    // The listener is attached only when the controls are visible; passing null
                    // clears any listener set earlier, so taps do nothing.
                    watchActivity.more_less_layout.setOnClickListener(watchActivity.controlsVisible ? watchClickListener : null);
                    watchActivity.description.setOnClickListener(!watchActivity.controlsVisible ? null : watchClickListener);
                }
                watchActivity.description.highlightTerms(list);
                return;
            case 1:
                InternalLinkActivity internalLinkActivity = (InternalLinkActivity) this.f$0;
                String url = (String) this.f$1;
                int linkRequestCode = InternalLinkActivity.REQUEST_CODE;
                internalLinkActivity.getClass();
                // An empty URL does nothing; any other string is parsed as-is into a VIEW intent
                // and handed to IntentUtils to launch.
                if (!url.isEmpty()) {
                    IntentUtils.launch(internalLinkActivity, new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                }
                return;
            case 2:
                ActivityNotificationsFragment.dispatchNotification((ActivityNotificationsFragment) this.f$0, (LinkItem) this.f$1);
                return;
            case 3:
                BaseDeeplinkActivity baseDeeplinkActivity = (BaseDeeplinkActivity) this.f$0;
                DeeplinkData deeplinkData = (DeeplinkData) this.f$1;
                baseDeeplinkActivity.openLoginScreen(deeplinkData);
                return;
            case 4:
                EditTextActivity.ExplainDialogBridge.evaluateExplain((EditTextActivity.ExplainDialogBridge) this.f$0, (String) this.f$1);
                return;
            case 5:
                EditTextActivity.GenerateTextBridge generateTextBridge = (EditTextActivity.GenerateTextBridge) this.f$0;
                Spanned spanned = (Spanned) this.f$1;
                generateTextBridge.getClass();
                String saveHtmlScript = EditTextActivity.SAVE_HTML_SCRIPT;
                EditTextActivity editTextActivity = generateTextBridge.outer;
                // The event is recorded first, then the editor dialog opens with the plain text of
                // the Spanned, because toString() drops its spans.
                editTextActivity.trackEvent("Improve Existing");
                EditTextActivity.showTextEditorDialog(editTextActivity, spanned.toString());
                return;
            case 6:
                ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity = (ManageGroupDistributeProgramActivity) this.f$0;
                String companyId = (String) this.f$1;
                int distributeRequestCode = ManageGroupDistributeProgramActivity.INITIAL_POSITION;
                // Throws NullPointerException with the message "this$0" if the activity is null.
                java.util.Objects.requireNonNull(manageGroupDistributeProgramActivity, "this$0");
                ManageGroupDistributePresenter presenter = manageGroupDistributeProgramActivity.getPresenter();
                io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                OrganizationViewModel organizationViewModel = presenter.manageGroupInteractor;
                CourseRepository repository = organizationViewModel.apolloRepository;
                repository.getClass();
                String operationDocument = DeleteCompanyMutation.QUERY_DOCUMENT;
                DeleteCompanyMutation.Builder builder = new DeleteCompanyMutation.Builder();
                builder.companyId = companyId;
                // A null companyId throws here, before any mutation object is built or sent.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(companyId, "companyId == null");
                DeleteCompanyMutation mutation = new DeleteCompanyMutation(builder.companyId);
                // Rx2Apollo turns the Apollo mutate call into an Observable, whose responses are
                // mapped through ResultMapper(5).
                io.reactivex.Observable observable = com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.mutate(mutation)).map(new ResultMapper(5));
                ExecutorService executor = repository.executor;
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.single();
                // The request runs on the repository's executor, and ListUpdateHandler updates the
                // view model on that thread before events switch to the main thread. There the
                // presenter's consumers see each event and the success or error. Adding the
                // subscription to the presenter's CompositeDisposable lets disposing it cancel a
                // request still in flight.
                disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).doOnNext(new ListUpdateHandler(organizationViewModel, 3)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ViewEventConsumer(presenter, 19)).doOnEach(new ViewEventConsumer(presenter, 20)).subscribe(new ViewEventConsumer(presenter, 21), new ViewEventConsumer(presenter, 22)));
                return;
            case 7:
                EditProgramActivity.duplicateCourse((EditProgramActivity) this.f$0, (String) this.f$1);
                return;
            case 8:
                ManageProgramSettingsActivity.reloadCourse((ManageProgramSettingsActivity) this.f$0, (String) this.f$1);
                return;
            case 9:
                ManageProgramSettingsActivity.showOwner((ManageProgramSettingsActivity) this.f$0, (EditCoursePresenter2.Program) this.f$1);
                return;
            case 10:
                ResourcesActivity.fetchResource((ResourcesActivity) this.f$0, (String) this.f$1);
                return;
            case 11:
                ProgramsFragment programsFragment = (ProgramsFragment) this.f$0;
                ProgramShareModel programShareModel = (ProgramShareModel) this.f$1;
                int programsPosition = ProgramsFragment.DEFAULT_POSITION;
                programsFragment.shareProgram(programShareModel);
                return;
            case 12:
                PostViewHolder postViewHolder = (PostViewHolder) this.f$0;
                JourneyCallbacks journeyCallbacks = (JourneyCallbacks) this.f$1;
                TaskEntry taskEntry = postViewHolder.post;
                // The dialog opens only when both the bound post and the callbacks are present;
                // otherwise nothing happens.
                if (!(taskEntry == null || journeyCallbacks == null)) {
                    journeyCallbacks.showPostDialog(taskEntry.category, taskEntry.title, taskEntry.address, taskEntry.phone, taskEntry.email);
                    return;
                }
                return;
            case 13:
                CourseActivity courseActivity = (CourseActivity) this.f$0;
                String courseId = (String) this.f$1;
                int courseNone = CourseActivity.NONE;
                courseActivity.getClass();
                // Publishes a ChangeSubscriptionData for the course, with both flags false, on the
                // shared SubscriptionChangeSignal stream, then hides the progress indicator.
                SubscriptionChangeSignal.signal.onNext(new ChangeSubscriptionData(courseId, false, false));
                courseActivity.hideProgress();
                return;
            case 14:
                MainActivity mainActivity = (MainActivity) this.f$0;
                List sessions = (List) this.f$1;
                RightDrawerAdapter rightDrawerAdapter = mainActivity.sessionAdapter;
                // calculateDiff without move detection compares the adapter's current items with
                // the new list. The resulting notifications are dispatched before the new list
                // replaces items, so the diff sees the old contents.
                RightDrawerAdapter.ItemDiffCallback itemDiffCallback = new RightDrawerAdapter.ItemDiffCallback(rightDrawerAdapter.items, sessions);
                DiffUtil.calculateDiff(itemDiffCallback, false).dispatchUpdatesTo(rightDrawerAdapter);
                rightDrawerAdapter.items = sessions;
                // Math.max turns a negative index such as -1 into 0, so with no current session
                // the list scrolls to the top.
                mainActivity.progressRecyclerView.smoothScrollToPosition(Math.max(mainActivity.sessionAdapter.findCurrentIndex(), 0));
                mainActivity.updateDotVisibility();
                return;
            case 15:
                Runnable runnable = (Runnable) this.f$0;
                Runnable runnable2 = (Runnable) this.f$1;
                int mainFlag = MainActivity.INITIAL_FLAG;
                // Runs the first runnable and then the second, skipping whichever is null.
                if (runnable != null) {
                    runnable.run();
                }
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
            case 16:
                ChangeEmailActivity.submitEmailChange((ChangeEmailActivity) this.f$0, (String) this.f$1);
                return;
            case 17:
                ChangeLanguageActivity.restoreRecyclerState((ChangeLanguageActivity) this.f$0, (Parcelable) this.f$1);
                return;
            case 18:
                ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) this.f$0;
                String language = (String) this.f$1;
                LanguageAdapter languageAdapter = changeLanguageActivity.adapter;
                // Stores the new selection, then notifyDataSetChanged rebinds every row so the old
                // and new choices both redraw.
                languageAdapter.selectedLanguage = language;
                languageAdapter.notifyDataSetChanged();
                return;
            case 19:
                ChangePasswordActivity.submitPasswordChange((ChangePasswordActivity) this.f$0, (String) this.f$1);
                return;
            case 20:
                ProfileAdapter.CourseViewHolder courseViewHolder = (ProfileAdapter.CourseViewHolder) this.f$0;
                ProfileCallbacks profileCallbacks = (ProfileCallbacks) this.f$1;
                // Passes the inverse of the item's visible flag, so a visible course is hidden and
                // a hidden one is shown.
                ProfileItem profileItem = courseViewHolder.item;
                ((ProfileFragment) profileCallbacks).toggleProgramVisibility(profileItem.courseId, !profileItem.visible);
                return;
            case 21:
                BaseSettingsActivity.fetchPolicies((BaseSettingsActivity) this.f$0, (String) this.f$1);
                return;
            case 22:
                SearchActivity searchActivity = (SearchActivity) this.f$0;
                String searchCourseId = (String) this.f$1;
                int searchPosition = SearchActivity.DEFAULT_POSITION;
                searchActivity.getClass();
                // Same publication as case 13, followed by attaching the keyboard listener instead
                // of hiding progress.
                SubscriptionChangeSignal.signal.onNext(new ChangeSubscriptionData(searchCourseId, false, false));
                searchActivity.attachKeyboardListener();
                return;
            case 23:
                SessionFragment.deleteStudy((SessionFragment) this.f$0, (String) this.f$1);
                return;
            case 24:
                PassiveShareViewHolder passiveShareViewHolder = (PassiveShareViewHolder) this.f$0;
                ShareListener shareListener = (ShareListener) this.f$1;
                RecordItem recordItem = passiveShareViewHolder.item;
                // The share is removed only when both the bound item and the listener are present.
                if (!(recordItem == null || shareListener == null)) {
                    ((ShareActivity) shareListener).removeShare(recordItem);
                    return;
                }
                return;
            case 25:
                JobService jobService = (JobInfoSchedulerService) this.f$0;
                JobParameters jobParameters = (JobParameters) this.f$1;
                // needsReschedule is false, so JobScheduler treats the job as done and does not
                // run it again for these parameters.
                jobService.jobFinished(jobParameters, false);
                return;
            case 27:
                Object internal = this.f$0;
                PlayerMessage message = (PlayerMessage) this.f$1;
                internal.getClass();
                try {
                    synchronized (message) {
                    }
                    // A cancelled message is dropped without reaching its target.
                    if (message.isCanceled()) {
                        return;
                    }
                    // markAsProcessed(true) runs whether handleMessage returns or throws, and any
                    // exception is then rethrown.
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                        message.markAsProcessed(true);
                    } catch (Throwable th) {
                        message.markAsProcessed(true);
                        throw th;
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
        }
    }
}
