/*
 * Bundles many small callbacks into one class: each instance carries a kind number and a target
 * object, and every interface method switches on kind, casts target and its arguments to the types
 * that branch expects, then acts on them. The branches feed presenters and views with loaded data,
 * build list rows and RxJava pipelines, mark draft changes, tint themed widgets and run Realm
 * queries and transactions. Kind numbers are scoped to each method, so kind 22 applies a tab
 * colour in accept, emits an action in apply and empties model classes in execute. The class keeps
 * no mutable state of its own; its effects land on the target, the arguments or shared subjects. A
 * caller must pair a kind with the target type its branch casts to and call it through the
 * matching interface, or the cast fails with ClassCastException at call time.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.LastSearchExploreData;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserReferralData;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.ActionModel;
import app.presenter.action.BaseActionView;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardPresenter;
import app.home.MainPresenter;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.companymembers.CompanyMembersActivity;
import com.mivetor.app.view.home.HomePagerAdapter;
import com.mivetor.app.view.initial.LoginMailLinkActivity;
import com.mivetor.app.view.initial.LoginWithPasswordActivity;
import com.mivetor.app.view.initial.RegisterActivity;
import com.mivetor.app.view.misc.TextColorMode;
import com.mivetor.app.view.misc.ColorRole;
import com.mivetor.app.view.misc.ThemedCheckbox;
import com.mivetor.app.view.misc.ThemedRadioButton;
import com.mivetor.app.view.misc.ThemedSwitch;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.SessionListener;

import app.adapters.MultiFunctionAdapter;


import assessmentitems.AssessmentActionItem;
import assessmentitems.AssessmentHeaderItem;

import app.presentation.actions.AssessmentPresenter;
import assessments.ItemPosition;



import app.chapter.ChapterMappers;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import app.course.ContentSource;
import app.course.CourseDraft;

import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import storage.SchedulerTransformer;
import app.config.RealmQueryBuilder;


import downloads.DownloadPaths;



import app.menu.LabelledEntry;
import app.menu.CertificateItem;

import app.fragments.UserReferralBannerDataFragment;

import app.journey.PostItemBuilder;
import app.journey.JourneyPresenter;




import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;




import app.login2.RegistrationPresenter;
import app.login2.PasswordLoginPresenter;
import app.login2.EmailEntryPresenter;






import app.events.RetryErrorHandler;

import okhttp3.ResponseBody;

import app.presenter.action.VideoActionPresenter;

import programcards.AssessmentDoneItem;
import programcards.AssessmentProgressItem;
import programcards.ProgramCardItem;


import repositories.AssessmentRepository;
import app.dispatch.IpAddressFetcher;
import repositories.RepositoryMappers;
import app.dispatch.ItemPredicate;

import app.model.SessionItem;


import app.apollo.retry.RetryingStream;



import app.forms.LocalStore;



import app.util.ActivityRouter;
import app.util.ChannelNames;
import app.util.StringUtils;

/**
 * Kinds that a method does not list fall through to that method's default branch, which casts
 * target to one fixed type; map, test, onMenuItemClick, subscribe, buildQuery and the two-argument
 * methods ignore kind and always take one path.
 */
public class ActionRunnable implements io.reactivex.functions.Function4, io.reactivex.functions.Function3, io.reactivex.functions.Action, io.reactivex.functions.Predicate, io.reactivex.functions.BiConsumer, ListMapper.Mapper, io.reactivex.functions.BiFunction,
        RealmQueryHelper.QueryFactory, RealmQueryHelper.Transaction, io.reactivex.ObservableOnSubscribe, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    /**
     * Selects the branch in each method; the numbers are not contiguous, mean different things per
     * method, and never change after construction.
     */
    public final int kind;

    /**
     * Receiver of the branch, cast afresh on each call; only the default branch of execute checks
     * it for null before use.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a kind paired with the wrong target type surfaces only when
     * a method runs.
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public RealmQuery buildQuery(Realm realm) {
        // Matches every DownloadProgramState row with no filter or sort, whatever the kind.
        return realm.where(DownloadProgramState.class);
    }

    /**
     * Consumer entry point; the value's type depends on kind, and any kind without a case here (4,
     * 12, 14, 15, 17, 18, 23 and every number above 26) reaches the default branch, which expects
     * a SessionFragment target and a SessionItem value.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                IpAddressFetcher repository = (IpAddressFetcher) target;
                // Ignores the emitted value and stores a fixed masked address under ipMasked;
                // apply() updates the preferences in memory at once and writes them to disk in the
                // background.
                repository.repository.preferences.edit().putString("ipMasked", "0.0.0.0").apply();
                break;
            }
            case 1: {
                RetryingStream throttle = (RetryingStream) target;
                io.reactivex.Notification notification = (io.reactivex.Notification) value;
                // A Notification carries a value only for onNext; onComplete and onError have
                // none, so the retry counter goes back to zero once the stream ends either way,
                // while ordinary items leave it untouched.
                if (notification.getValue() == null) {
                    // lazySet is an ordered write without a full barrier, so other threads see the
                    // zero eventually rather than immediately.
                    throttle.retryCount.lazySet(0);
                }
                break;
            }
            case 2: {
                String str = (String) target;
                // The value is ignored; the target string is paired with TRUE and pushed on a
                // static subject, so every subscriber of PairResultCache.updates receives it.
                Pair pair = new Pair<>(Boolean.TRUE, str);
                app.tasks2.PairResultCache.updates.onNext(pair);
                break;
            }
            case 3: {
                app.mapper.ProgramListStore repository = (app.mapper.ProgramListStore) target;
                app.mapper.ProgramListStore.Item node = (app.mapper.ProgramListStore.Item) value;
                io.reactivex.subjects.BehaviorSubject subject = repository.items;
                // Appends the new node to the current list and flattens it before emitting; if the
                // subject has no current value, getValue() yields null and Stream.of wraps that
                // null, which the flattening step skips.
                Stream<List> parts = Stream.concat(Stream.of((List) subject.getValue()), Stream.of(Collections.singletonList(node)));
                // A fresh list is emitted rather than the old one mutated: a current [a, b] plus
                // node c emits [a, b, c], and a subject with no value yet emits [c].
                subject.onNext(parts.flatMap(part -> part == null ? Stream.empty() : part.stream()).collect(Collectors.toList()));
                break;
            }
            case 5: {
                app.presenter.action.CertificatePresenter presenter = (app.presenter.action.CertificatePresenter) target;
                // The value is ignored; both ids come from the presenter's model at the moment the
                // event fires, not from anything emitted.
                HashMap<String, Object> map = new HashMap<>();
                map.put("actionId", presenter.actionModel.getActionId());
                map.put("programId", presenter.actionModel.getCourseId());
                presenter.manager.trackWithProperties("Certificate Requested", map);
                break;
            }
            case 6: {
                app.presenter.action.ActionTitlePresenter presenter = (app.presenter.action.ActionTitlePresenter) target;
                ActionModel actionModel = (ActionModel) value;
                // The log line reads ids from the presenter's own model, whereas the title shown
                // comes from the emitted model.
                events2.Logger2.log(String.format("Loaded action %s in external presenter in course %s", presenter.actionModel.getActionId(), presenter.actionModel.getCourseId()));
                presenter.localView.showTitle(actionModel.getTitle());
                break;
            }
            case 7: {
                // ActionSummaryPresenter.viewStateHandler: the combined summary result.
                app.presenter.action.ActionSummaryPresenter presenter = (app.presenter.action.ActionSummaryPresenter) target;
                presenter.view.showAction((ActionModel) value);
                break;
            }
            case 8: {
                // ActionDetailPresenter.actionHandler: the loaded action (see apply kind 22).
                app.presenter.action.ActionDetailPresenter presenter = (app.presenter.action.ActionDetailPresenter) target;
                Action action = (Action) value;
                events2.Logger2.log(String.format("Loaded action %s in detail presenter in course %s", presenter.actionModel.getActionId(), presenter.actionModel.getCourseId()));
                presenter.detailView.showDetail(action.getTitle(), action.getType(), action.getDescription(), action.getActionId(), action.getContentUrl(), action.getThumbnailUrl());
                break;
            }
            case 9: {
                VideoActionPresenter videoActionPresenter = (VideoActionPresenter) target;
                ActionModel actionModel2 = (ActionModel) value;
                events2.Logger2.log(String.format("Loaded action %s in watch presenter in course %s", videoActionPresenter.actionModel.getActionId(), videoActionPresenter.actionModel.getCourseId()));
                // Text fields come from the presenter's stored model and media fields from the
                // emitted one; an empty or null content URL gives a null Uri instead of parsing an
                // empty string, the same for the 720p URL, and the local path, download key and
                // saved playback position are all keyed by the emitted course and action ids.
                videoActionPresenter.videoView.showVideo(videoActionPresenter.actionModel.getTitle(), videoActionPresenter.actionModel.getDescription(), videoActionPresenter.actionModel.getNotes(),
                        !TextUtils.isEmpty(actionModel2.getContentUrl()) ? Uri.parse(actionModel2.getContentUrl()) : null,
                        TextUtils.isEmpty(actionModel2.getContentUrl_720p()) ? null : Uri.parse(actionModel2.getContentUrl_720p()),
                        DownloadPaths.getVideoPath(actionModel2.getCourseId(), actionModel2.getActionId()),
                        StringUtils.buildKey("download-action-video_hq", actionModel2.getCourseId(), actionModel2.getActionId()),
                        actionModel2.getAlternateText(), videoActionPresenter.videoSavedState.getSavedPosition(actionModel2.getActionId()));
                break;
            }
            case 10: {
                // AssessmentEvaluationActivity: the evaluated grade (image) against the passing
                // grade (star rating). Below it opens the failed screen (showRating), else the passed one.
                app.presentation.actions.ActionFeedbackPresenter presenter = (app.presentation.actions.ActionFeedbackPresenter) target;
                app.presentation.actions.ActionFeedbackPresenter.FeedbackData data = (app.presentation.actions.ActionFeedbackPresenter.FeedbackData) value;
                // Equal values take the else branch: image 3 with star rating 3 shows feedback,
                // while 2 with 3 shows the rating.
                if (data.feedbackImage < data.feedbackStarRating) {
                    presenter.feedbackView.showRating(data.feedbackImage, data.feedbackStarRating, data.feedbackText, data.expertFeedback, data.feedbackShareToLeaderBoard);
                } else {
                    presenter.feedbackView.showFeedback(data.feedbackImage, data.feedbackText, data.expertFeedback, data.feedbackShareToLeaderBoard);
                }
                break;
            }
            case 11: {
                // ExploreSearchCategoriesActivity: the combined, filtered category items.
                app.presentation.explore.FavoritesPresenter presenter = (app.presentation.explore.FavoritesPresenter) target;
                presenter.favoritesView.showItems((List) value);
                break;
            }
            case 13: {
                ActionTextPresenter presenter = (ActionTextPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                // The holder must carry an Action; an empty holder makes getTitle throw
                // NullPointerException here.
                presenter.view.showTexts(((Action) holder.value).getTitle(), ((Action) holder.value).getUserAction());
                break;
            }
            case 16: {
                app.login2.ForgotPasswordPresenter presenter = (app.login2.ForgotPasswordPresenter) target;
                Throwable error = (Throwable) value;
                // A null message is formatted as the text null; the error object itself, not its
                // message, goes to the view.
                events2.Logger2.error(String.format("Error happened %s", error.getMessage()));
                presenter.forgotPasswordView.showError(error);
                break;
            }
            // Opens a byte stream over the response body and hands it to the Glide data callback;
            // the stream is not closed in this branch.
            case 19:
                ((com.bumptech.glide.load.data.DataFetcher.DataCallback) target).onDataReady(((ResponseBody) value).byteStream());
                break;
            case 20:
                // Cases 20 to 22 only forward target and value to static helpers on the target's
                // own class, which hold the actual logic.
                HtmlTextView.applyProcessedText((HtmlTextView) target, (Spannable) value);
                break;
            case 21:
                CompanyMembersActivity.applySearchQuery((CompanyMembersActivity) target, (String) value);
                break;
            case 22:
                HomePagerAdapter.TabViewHolder.applyColor((HomePagerAdapter.TabViewHolder) target, (Integer) value);
                break;
            case 24: {
                // The checkbox, radio button and switch branches read their colour from the
                // emitted map by the view's colorKey, and a zero colour falls back to the view's
                // default colour resource. Here both checked and unchecked states get the same
                // colour, so a mapped 0 tints both with the default.
                ThemedCheckbox checkbox = (ThemedCheckbox) target;
                Integer num = (Integer) ((Map) value).get(checkbox.colorKey);
                checkbox.setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}},
                        new int[]{num.intValue() != 0 ? num.intValue() : ContextCompat.getColor(checkbox.getContext(), checkbox.defaultColor),
                        num.intValue() != 0 ? num.intValue() : ContextCompat.getColor(checkbox.getContext(), checkbox.defaultColor)}));
                break;
            }
            case 25: {
                // Same rule as the checkbox: the mapped colour when non-zero, else the default
                // resource, applied to both states.
                ThemedRadioButton button = (ThemedRadioButton) target;
                Integer num = (Integer) ((Map) value).get(button.colorKey);
                button.setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}},
                        new int[]{num.intValue() != 0 ? num.intValue() : ContextCompat.getColor(button.getContext(), button.defaultColor),
                        num.intValue() != 0 ? num.intValue() : ContextCompat.getColor(button.getContext(), button.defaultColor)}));
                break;
            }
            case 26: {
                ThemedSwitch themedSwitch = (ThemedSwitch) target;
                Map map3 = (Map) value;
                Integer num2 = (Integer) map3.get(themedSwitch.colorKey);
                // ColorStateList takes the first spec that matches and an empty state array
                // matches every state, so checked thumbs take the themed or default colour and all
                // other thumbs light grey; swapping the two rows would make every thumb grey.
                ColorStateList thumbColors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, new int[0]},
                        new int[]{num2.intValue() != 0 ? num2.intValue() : ContextCompat.getColor(themedSwitch.getContext(), themedSwitch.defaultColor),
                        ContextCompat.getColor(themedSwitch.getContext(), com.mivetor.app.R.color.light_gray)});
                // The track ignores the theme and uses the fixed off colour for every state.
                themedSwitch.setTrackTintList(ColorStateList.valueOf(ContextCompat.getColor(themedSwitch.getContext(), com.mivetor.app.R.color.switch_off_color)));
                themedSwitch.setThumbTintList(thumbColors);
                TextColorMode textColorMode = themedSwitch.textColorMode;
                // Only the BACKGROUND_BLENDED mode recolours the label; other modes leave its text
                // colour as it is.
                if (textColorMode == TextColorMode.BACKGROUND_BLENDED) {
                    int textColor;
                    if (num2.intValue() != 0) {
                        // Reads the map's BACKGROUND colour to measure both candidate text colours
                        // against.
                        int intValue = (Integer) map3.get(ColorRole.BACKGROUND);
                        // pick white or black, whichever contrasts more with the background
                        int contrastColor = ColorUtils.calculateContrast(-1, intValue) > ColorUtils.calculateContrast(-16777216, intValue)
                                ? com.mivetor.app.R.color.white : com.mivetor.app.R.color.black;
                        // With contrastText set the label takes whichever of the two scores the
                        // higher contrast, so a dark background picks white; without it the label
                        // takes the themed colour itself.
                        textColor = themedSwitch.contrastText ? ContextCompat.getColor(themedSwitch.getContext(), contrastColor) : num2.intValue();
                    } else {
                        // With no themed colour the label falls back to the primary text colour.
                        textColor = ContextCompat.getColor(themedSwitch.getContext(), com.mivetor.app.R.color.primaryTextColor);
                    }
                    themedSwitch.setTextColor(textColor);
                }
                break;
            }
            default: {
                // Reached by every kind without its own case; the listener must be a
                // SessionFragment for the cast below to succeed.
                SessionListener listener = (SessionListener) target;
                SessionItem item = (SessionItem) value;
                String title = item.title;
                int position = item.position;
                ((SessionFragment) listener).openSession(position, title);
                break;
            }
        }
    }

    /**
     * Function entry point; the result type varies by kind: row lists, Flowables, Observables, a
     * Boolean, a Pair or the same object mutated. Kinds 4, 15 and every number from 29 up reach
     * the default branch.
     */
    @Override
    public Object apply(Object value) {
        boolean z = true;
        switch (kind) {
            case 0: {
                // Each inner list is one chapter's entries; an empty one is skipped entirely and
                // gets no header, while a non-empty one gets a header from its first entry's
                // chapter order and title, then one row per entry.
                List list = (List) value;
                ArrayList obj = new ArrayList<>();
                for (List list2 : (List<List>) list) {
                    if (!list2.isEmpty()) {
                        int order = ((AssessmentRepository.Entry) list2.get(0)).chapter.getOrder();
                        String title = ((AssessmentRepository.Entry) list2.get(0)).chapter.getTitle();
                        obj.add(new AssessmentHeaderItem(order, title));
                        for (int i2 = 0; i2 < list2.size(); i2++) {
                            AssessmentRepository.Entry entry = (AssessmentRepository.Entry) list2.get(i2);
                            Action action = entry.action;
                            // The company id is taken from the chapter, while chapter, course and
                            // action ids come from the action.
                            String str = entry.chapter.realmGet$companyId();
                            UserStudy userStudy = entry.userStudy;
                            // Without a stored study the model's answer stays null.
                            String str2 = userStudy != null ? userStudy.isAnswerTrimmed() : null;
                            ActionModel actionModel = new ActionModel();
                            actionModel.setCompanyId(str);
                            actionModel.setChapterId(action.realmGet$chapterId());
                            actionModel.setCourseId(action.realmGet$courseId());
                            actionModel.setActionId(action.realmGet$actionId());
                            actionModel.setContentType(action.getContentType());
                            actionModel.setTitle(action.getTitle());
                            actionModel.setUserAction(action.getUserAction());
                            actionModel.setContentUrl(action.getContentUrl());
                            actionModel.setContentUrlOrg(action.getContentUrlOrg());
                            actionModel.setAudioUrl(action.getAudioUrl());
                            actionModel.setSingleChoice(action.isSingleChoice());
                            actionModel.setContentUrl_720p(action.getContentUrl720p());
                            actionModel.setMcPoolingEnabled(action.isMcPoolingEnabled());
                            actionModel.setAlternateText(action.getContentUrlAlt());
                            actionModel.setLinkContentType(action.getLinkMimeType());
                            actionModel.setOrder(action.getOrder());
                            actionModel.setInteractionTime(action.getInteractionTime());
                            actionModel.setAnswer(str2);
                            // Defaults to false both when there is no study and when its
                            // correctness flag is unset.
                            Boolean answeredCorrectly = userStudy != null && userStudy.getAssessmentCorrect() != null ? userStudy.getAssessmentCorrect().booleanValue() : false;
                            UserSubscriptionData userSubscriptionData = entry.subscription;
                            // entry.subscription must be non-null. Rows lock only when the
                            // subscription hides assessments after completion and they count as
                            // completed, either by the server flag or locally.
                            boolean locked = userSubscriptionData.isHideAssessmentsAfterCompleted() && (userSubscriptionData.isAssessmentsCompleted() || userSubscriptionData.isAssessmentsCompletedLocally());
                            int size = list2.size();
                            // The check order matters: size 1 yields ALL before BOTTOM could
                            // match. With three entries the rows get TOP, NONE, BOTTOM; with two,
                            // TOP and BOTTOM.
                            ItemPosition position = size == 1 ? ItemPosition.ALL : size == i2 + 1 ? ItemPosition.BOTTOM : i2 == 0 ? ItemPosition.TOP : ItemPosition.NONE;
                            obj.add(new AssessmentActionItem(actionModel, answeredCorrectly, locked, position));
                        }
                    }
                }
                return obj;
            }
            case 1: {
                // AccountService.login: the new session, before it reaches the caller.
                app.dispatch.AccountService service = (app.dispatch.AccountService) target;
                LoginSession loginSession = (LoginSession) value;
                // Identifies the analytics user by id only, with no traits or options, before the
                // local data is wiped.
                com.segment.analytics.Analytics.with(service.loginApi.context).identify(loginSession.getUserId(), null, null);
                // Deletes every table in the default Realm inside a single transaction, so the
                // next session starts with no stored rows from before. Realm rejects writes on
                // the main looper, so this mapper has to run on a background thread.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(Realm::deleteAll);
                } finally {
                    realm.close();
                }
                // The same session object continues downstream unchanged.
                return loginSession;
            }
            case 2: {
                // The target must be a CertificateItem; the emitted URL is written into it and the
                // same instance is returned, so every holder of that item sees the change.
                LabelledEntry formItem = (LabelledEntry) target;
                String str = (String) value;
                ((CertificateItem) formItem).url = str;
                return formItem;
            }
            case 3: {
                // DistributeRunnable: the distribution mutation's result rows; their company ids
                // are the groups the program is now distributed to.
                app.chapter.OrganizationViewModel repository = (app.chapter.OrganizationViewModel) target;
                List collaborators = (List) value;
                ArrayList<String> companyIds = new ArrayList<>();
                // Ids are concatenated in row order with duplicates kept: rows [a, b] and [b] emit
                // [a, b, b], and no rows emit an empty list.
                for (app.graphql.ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution collaborator : (Iterable<app.graphql.ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution>) collaborators) {
                    List<String> ids = collaborator.companyIds;
                    companyIds.addAll(ids);
                }
                repository.emailsSubject.onNext(companyIds);
                // Returns the unit value; the result is published through emailsSubject
                // instead.
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ListMapper flowableMapper = (ListMapper) target;
                List list4 = (List) value;
                io.reactivex.Flowable flowable;
                // Null or empty input emits a single empty list at once, since combineLatest over
                // no sources would complete without emitting anything.
                if (list4 == null || list4.isEmpty()) {
                    flowable = io.reactivex.Flowable.just(new ArrayList<>());
                } else {
                    ArrayList<org.reactivestreams.Publisher<Object>> sources = new ArrayList<>();
                    for (Object item : list4) {
                        // Each item becomes a publisher through the holder's mapper; the combined
                        // stream emits only after every one of them has emitted at least once, and
                        // again whenever any of them changes.
                        sources.add((org.reactivestreams.Publisher<Object>) flowableMapper.mapper.map(item));
                    }
                    // The latest value of every mapped item, in list order.
                    flowable = io.reactivex.Flowable.combineLatest(sources, values -> new ArrayList<>(java.util.Arrays.asList(values)));
                }
                return flowable;
            }
            case 6: {
                User user = (User) target;
                List list5 = (List) value;
                // Pairs the fixed user with each emitted list.
                return new Pair<>(user, list5);
            }
            case 7: {
                Boolean isScorm = (Boolean) target;
                // True only when the flag is set and the source is not SCORM: a false flag gives
                // false for any source, and a true flag with SCORM gives false too.
                return (ContentSource) value == ContentSource.SCORM || !isScorm.booleanValue() ? false : z;
            }
            case 8: {
                app.feed.ChapterTimestampUpdater useCase = (app.feed.ChapterTimestampUpdater) target;
                ValueHolder holder = (ValueHolder) value;
                // Replaces the holder with the fetched signature stream, each signature mapped by
                // a ChapterMappers built around the holder.
                return useCase.downloadRepository.fetchSignature().map(new ChapterMappers(holder, 7));
            }
            case 9: {
                androidx.core.util.Pair pair = (androidx.core.util.Pair) target;
                app.feed.ChapterTimestampUpdater.ChapterContext info = (app.feed.ChapterTimestampUpdater.ChapterContext) value;
                // Writes the pair's second element, which must be a String, into the emitted
                // context and re-emits that same mutated object.
                info.pendingId = (String) pair.second;
                return io.reactivex.Flowable.just(info);
            }
            case 10: {
                app.feed.ChapterTimestampUpdater.ChapterContext info = (app.feed.ChapterTimestampUpdater.ChapterContext) target;
                List list7 = (List) value;
                // A card is added only after the assessments are completed; a score below the
                // passing grade gives a progress (failed) card, while a passing score gives a done
                // (passed) card. For example, 60 with a passing grade of 70 gives progress, 70 gives done.
                if (info.subscription.isAssessmentsCompleted()) {
                    UserSubscriptionData userSubscriptionData2 = info.subscription;
                    ProgramCardItem item;
                    // The threshold is getAssessmentMaxScore(); a score equal to it takes the else
                    // branch.
                    if (userSubscriptionData2.getAssessmentScore() < userSubscriptionData2.getAssessmentMaxScore()) {
                        String companyId = userSubscriptionData2.realmGet$companyId();
                        String courseId = userSubscriptionData2.realmGet$courseId();
                        int score = userSubscriptionData2.getAssessmentScore();
                        int maxScore = userSubscriptionData2.getAssessmentMaxScore();
                        boolean retakeAllowed = userSubscriptionData2.isRetakeAllowed();
                        item = new AssessmentProgressItem(score, maxScore, companyId, courseId, retakeAllowed);
                    } else {
                        String companyId = userSubscriptionData2.realmGet$companyId();
                        String courseId = userSubscriptionData2.realmGet$courseId();
                        int score = userSubscriptionData2.getAssessmentScore();
                        boolean retakeAllowed = userSubscriptionData2.isRetakeAllowed();
                        item = new AssessmentDoneItem(score, companyId, courseId, retakeAllowed);
                    }
                    // The incoming list is mutated in place and returned, so it must be
                    // modifiable; without completed assessments it passes through unchanged.
                    list7.add(item);
                }
                return list7;
            }
            case 11: {
                // MultiTaskRunner kind 2: a feed row gets the text loaded for its content.
                app.model.ListRow item = (app.model.ListRow) target;
                String str5 = (String) value;
                ((app.model.FeedItem) item).title = str5;
                return item;
            }
            case 12: {
                app.feed.CourseListMapper.MappingContext result = (app.feed.CourseListMapper.MappingContext) target;
                List list8 = (List) value;
                // The archive's count: the user's archived programs (zero shows the empty archive).
                Integer total = result.user.getArchivedSubscriptions().size();
                // Count and list travel together as one Pair; the emitted list itself is not
                // changed.
                return new androidx.core.util.Pair<>(total, list8);
            }
            case 13: {
                io.reactivex.subjects.BehaviorSubject subject = (io.reactivex.subjects.BehaviorSubject) target;
                List actionsOfPath = (List) value;
                ArrayList list9 = new ArrayList<>();
                // Items passing predicate 15 come first, then those passing 16, each group in
                // input order; an item passing both appears twice.
                list9.addAll((Collection) actionsOfPath.stream().filter(new ItemPredicate(15)).collect(Collectors.toList()));
                list9.addAll((Collection) actionsOfPath.stream().filter(new ItemPredicate(16)).collect(Collectors.toList()));
                // The subject is reset to an empty holder when no item passes predicate 17, or
                // when it has no value yet, so it holds a value after every call.
                if (!list9.stream().anyMatch(new ItemPredicate(17)) || subject.getValue() == null) {
                    subject.onNext(new ValueHolder<>(null));
                }
                return list9;
            }
            case 14: {
                app.feed.RewardTracker tracker = (app.feed.RewardTracker) target;
                // Each call builds a new published view of status; autoConnect with no count
                // connects on the first subscriber.
                io.reactivex.observables.ConnectableObservable publish = tracker.status.publish();
                // The published source is connected by its first subscriber, not by this call.
                return publish.autoConnect();
            }
            case 16: {
                app.signature.SignatureFetcher loader = (app.signature.SignatureFetcher) target;
                ValueHolder holder = (ValueHolder) value;
                String companyId = (String) holder.value;
                app.config.RealmRepository store = loader.sessionStore;
                // The org cache is read by the holder's company id through a cache-backed query,
                // and each result is mapped by MappingFunction kind 15.
                return RealmQueryHelper.cacheQuery(new app.config.RealmQueryBuilder(store, companyId, 9), store.orgCache, companyId, loader.userSource).map(new app.feed.MappingFunction(15));
            }
            case 17: {
                app.presenter.action.ActionUploadPresenter presenter = (app.presenter.action.ActionUploadPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                // Renders the action's answer key for the model's user with the view's request
                // parameters, then maps each result with RepositoryMappers kind 20 around the
                // holder; the view must be non-null here.
                return presenter.augmentInteractor.render(((Action) holder.value).getAnswerKey(), presenter.actionModel.getUserId(), null, presenter.view.getRequestParams(), presenter.scheduler)
                        .map(new RepositoryMappers(presenter, 20, holder));
            }
            case 18: {
                // MultipleChoicePresenter.subscribe: the rendered body and options, put on the model (CallbackDispatcher 15).
                app.presenter.action.MultipleChoicePresenter presenter = (app.presenter.action.MultipleChoicePresenter) target;
                ValueHolder holder = (ValueHolder) value;
                // Renders answer key and placeholder answer separately; combineLatest emits only
                // once both renders have emitted, then on each change of either.
                return io.reactivex.Flowable.combineLatest(presenter.augmentInteractor.render(((Action) holder.value).getAnswerKey(), presenter.actionModel.getUserId(), null, presenter.view.getRequestParams(), presenter.scheduler),
                        presenter.augmentInteractor.render(((Action) holder.value).getPlaceholderAnswer(), presenter.actionModel.getUserId(), null, presenter.view.getRequestParams(), presenter.scheduler),
                        new app.dispatch.CallbackDispatcher(presenter, 15, holder));
            }
            case 19: {
                app.presenter.action.PuzzlePresenter presenter = (app.presenter.action.PuzzlePresenter) target;
                ValueHolder holder = (ValueHolder) value;
                // The load handler runs first, before the model fields below change.
                presenter.loadActionHandler.accept(holder);
                presenter.actionModel.setPlaceholderAnswer(((Action) holder.value).getPlaceholderAnswer());
                ActionModel actionModel3 = presenter.actionModel;
                Action action2 = (Action) holder.value;
                List hints;
                // Null hints become a one-item list holding an empty string, so the model never
                // gets a null hint list; otherwise the hints are copied into a plain ArrayList.
                if (action2.getHints() == null) {
                    hints = Collections.singletonList("");
                } else {
                    io.realm.RealmList realmHints = action2.getHints();
                    hints = new ArrayList<>(realmHints);
                }
                actionModel3.setHints(hints);
                presenter.actionModel.setLives(action2.getLives());
                // Returns the presenter's shared model, mutated in place rather than copied.
                return presenter.actionModel;
            }
            case 20: {
                app.presenter.action.QaPresenter presenter = (app.presenter.action.QaPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                // Same two-render combination as kind 18, finished by CallbackDispatcher kind 16.
                return io.reactivex.Flowable.combineLatest(presenter.augmentInteractor.render(((Action) holder.value).getAnswerKey(), presenter.actionModel.getUserId(), null, presenter.view.getRequestParams(), presenter.scheduler),
                        presenter.augmentInteractor.render(((Action) holder.value).getPlaceholderAnswer(), presenter.actionModel.getUserId(), null, presenter.view.getRequestParams(), presenter.scheduler),
                        new app.dispatch.CallbackDispatcher(presenter, 16, holder));
            }
            case 21: {
                app.presenter.action.ChapterActionPresenter presenter = (app.presenter.action.ChapterActionPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                // Same single-render path as kind 17 but mapped by RepositoryMappers kind 22.
                return presenter.augmentInteractor.render(((Action) holder.value).getAnswerKey(), presenter.actionModel.getUserId(), null, presenter.view.getRequestParams(), presenter.scheduler)
                        .map(new RepositoryMappers(presenter, 22, holder));
            }
            case 22: {
                // ActionDetailPresenter.subscribe: the detail screen needs only the action itself;
                // an absent action emits nothing.
                ValueHolder holder = (ValueHolder) value;
                return holder.value != null ? io.reactivex.Flowable.just(holder.value) : io.reactivex.Flowable.empty();
            }
            case 23: {
                app.presenter.action.ActionPresenter presenter = (app.presenter.action.ActionPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                LocalStore repository = presenter.augmentInteractor;
                String answerKey = ((Action) holder.value).getAnswerKey();
                String userId2 = presenter.actionModel.getUserId();
                BaseActionView actionView = presenter.view;
                // A missing view sends null request parameters instead of throwing, unlike kinds
                // 17 and 21.
                return repository.render(answerKey, userId2, null, actionView != null ? actionView.getRequestParams() : null, presenter.scheduler)
                        .map(new RepositoryMappers(presenter, 22, holder));
            }
            case 24: {
                app.presenter.action.SignaturePresenter presenter = (app.presenter.action.SignaturePresenter) target;
                ValueHolder holder = (ValueHolder) value;
                String subscriptionId = (String) holder.value;
                // The holder's value is the subscription id passed to the signature lookup.
                return presenter.fileSignaturesInteractor.getSignature(subscriptionId);
            }
            case 25: {
                VideoActionPresenter videoActionPresenter = (VideoActionPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                return io.reactivex.Flowable.combineLatest(videoActionPresenter.augmentInteractor.render(((Action) holder.value).getAnswerKey(), videoActionPresenter.actionModel.getUserId(), null, videoActionPresenter.videoView.getRequestParams(), videoActionPresenter.scheduler),
                        videoActionPresenter.augmentInteractor.render(((Action) holder.value).getPlaceholderAnswer(), videoActionPresenter.actionModel.getUserId(), null, videoActionPresenter.videoView.getRequestParams(), videoActionPresenter.scheduler),
                        new app.dispatch.CallbackDispatcher(videoActionPresenter, 17, holder));
            }
            case 26: {
                app.presentation.actions.ActionFeedbackPresenter presenter = (app.presentation.actions.ActionFeedbackPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                String assessmentId = (String) holder.value;
                io.reactivex.Scheduler scheduler = presenter.scheduler;
                // The holder value is the subscription key; values that fail MultiFunctionAdapter
                // kind 27 are dropped before ChapterMappers kind 10 maps the rest.
                return presenter.service.observeUserSubscription(scheduler, assessmentId).filter(new MultiFunctionAdapter(27)).map(new ChapterMappers(holder, 10));
            }
            case 27: {
                AssessmentPresenter presenter = (AssessmentPresenter) target;
                ValueHolder holder = (ValueHolder) value;
                String chapterId = presenter.actionModel.getChapterId();
                String actionId = presenter.actionModel.getActionId();
                io.reactivex.Scheduler scheduler = presenter.scheduler;
                // The stored study (holder) with the action's answer options, its two rendered
                // texts, the chapter, engagement, subscription and feedback flags, merged by
                // MultiTaskRunner into the model that actionHandler shows.
                String key = util.GroupUtils.key(presenter.actionModel.getCompanyId(), presenter.actionModel.getCourseId());
                // switchMap drops the running combination whenever a new action arrives, so
                // renders for an older action never reach the model.
                return presenter.loadActionObservable().filter(new MultiFunctionAdapter(27)).switchMap(actionHolder -> {
                    Action action = (Action) ((ValueHolder) actionHolder).value;
                    // The answers are the options stored in the action's placeholder answer, in
                    // their stored order; loadAnswers() reorders them on a shuffle.
                    ArrayList options = new ArrayList<>();
                    // A placeholder answer with two parts separated by SEPARATOR gives two
                    // options; a null or empty one gives none.
                    for (String part : TextUtils.isEmpty(action.getPlaceholderAnswer()) ? new String[0] : action.getPlaceholderAnswer().split(util.TextConstants.SEPARATOR)) {
                        options.add(new AssessmentPresenter.AnswerOption(part, presenter.firstLoad, presenter.readOnly));
                    }
                    // A detached view yields null parameters instead of an exception.
                    java.util.Map params = presenter.view != null ? presenter.view.getRequestParams() : null;
                    String userId = presenter.actionModel.getUserId();
                    // Emits only after all seven sources have emitted at least once, so a chapter
                    // or subscription that never passes its filter holds back every result.
                    return io.reactivex.Flowable.combineLatest(presenter.augmentInteractor.render(action.getAnswerKey(), userId, null, params, scheduler),
                            presenter.augmentInteractor.render(action.getPlaceholderAnswer(), userId, null, params, scheduler),
                            presenter.realmObservableRepository.observeChapter(scheduler, chapterId).filter(new MultiFunctionAdapter(27)),
                            presenter.realmObservableRepository.observeUserEngagement(key, chapterId, scheduler),
                            presenter.realmObservableRepository.observeUserSubscription(scheduler, key).filter(new MultiFunctionAdapter(27)),
                            presenter.loadRewardsSingle(), presenter.loadSharedState(),
                            new callbacks2.MultiTaskRunner(12, presenter, new ValueHolder<>(options), holder));
                });
            }
            case 28: {
                // InAppPurchaseActivity: the explore bundles the purchase screen lists.
                app.purchase.BillingViewModel viewModel = (app.purchase.BillingViewModel) target;
                ValueHolder holder = (ValueHolder) value;
                Object user = holder.value;
                io.reactivex.Observable observable;
                // Uses the bundles held in the holder when there are any; otherwise it loads them
                // for the session user.
                if (user != null) {
                    observable = io.reactivex.Observable.just(user);
                } else {
                    // With nothing held, the bundles are fetched for the stored session user id.
                    String userId = viewModel.sharedPreferences.getUserId();
                    observable = viewModel.apolloRepository.fetchExploreBundles(userId);
                }
                return observable;
            }
            default: {
                // Kind 29 (HomePresenter.loadHomeFeed): the user's programs as the explore
                // screen's bundles (GetExploreCourseDataQuery for the session user), with the
                // user's name lists and the stored explore bundle data, made into rows by
                // BundlesMapper.
                app.presentation.explore.HomePresenter viewModel = (app.presentation.explore.HomePresenter) target;
                io.reactivex.Scheduler scheduler = viewModel.scheduler;
                app.feed.ContentDependencies useCase = viewModel.programRepository;
                app.adapters.CourseRepository api = useCase.appConfig;
                // The query result is reduced to the default bundle id and the bundle list, and
                // the request is subscribed on the API client's own executor.
                io.reactivex.Observable bundles = com.apollographql.apollo.rx2.Rx2Apollo.from(api.apiClient.query(new app.graphql2.GetExploreCourseDataQuery(useCase.appRepository.getUserId())))
                        .map(response -> {
                            app.graphql2.GetExploreCourseDataQuery.ExplorescreenData data = ((app.graphql2.GetExploreCourseDataQuery.Data) ((com.apollographql.apollo.api.Response) response).getData()).explorescreenData;
                            return new androidx.core.util.Pair<>(data.defaultBundleId, data.bundles);
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(api.executor));
                // Emits the current user's data mapped by BundlesMapper kind 0, turned from a
                // Flowable into an Observable so it can be combined.
                io.reactivex.Observable names = useCase.contentRepository.observeCurrentUser(scheduler).map(new app.feed.BundlesMapper(useCase, 0)).toObservable();
                // Waits until the sync has stored the explore bundle data.
                io.reactivex.Observable stored = useCase.studyStore.exploreBundles.filter(new MultiFunctionAdapter(27));
                // Nothing is emitted until all three sources have each emitted once; RecordMapper
                // kind 23 merges them and BundlesMapper kind 1 builds the final result.
                return io.reactivex.Observable.combineLatest(bundles, names, stored, new app.dispatch.RecordMapper(23)).map(new app.feed.BundlesMapper(useCase, 1));
            }
        }
    }

    /**
     * Four-argument function: kind 0 marks changed fields on a course draft, and every other kind
     * builds the settings rows.
     */
    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        boolean z = true;
        switch (kind) {
            case 0: {
                ActionDescriptionPresenter presenter = (ActionDescriptionPresenter) target;
                Action action = (Action) first;
                Boolean restartMCQAssessment = (Boolean) second;
                String correctAnswer = (String) third;
                String hint = (String) fourth;
                CourseDraft.CourseDraftBuilder courseDraftBuilder = presenter.draftBuilder;
                // A new answer is recorded only when it differs; both empty or both equal give
                // null. Stored A with new A gives null, stored A with new B gives B.
                String changedAnswer = TextUtils.isEmpty(action.getPlaceholderAnswer()) && TextUtils.isEmpty(correctAnswer)
                        || ActivityRouter.objectsEqual(action.getPlaceholderAnswer(), correctAnswer) ? null : correctAnswer;
                courseDraftBuilder.placeholderAnswer = com.apollographql.apollo.api.Input.fromNullable(changedAnswer);
                CourseDraft.CourseDraftBuilder courseDraftBuilder1 = presenter.draftBuilder;
                // The hint must be non-null. An empty hint, or one matching the stored hints,
                // leaves hints null; otherwise the draft gets a one-item list with the hint.
                List changedHints = !hint.isEmpty() && !ActivityRouter.objectsEqual(action.getHints(), Collections.singletonList(hint))
                        ? Collections.singletonList(hint) : null;
                courseDraftBuilder1.hints = com.apollographql.apollo.api.Input.fromNullable(changedHints);
                // True when a restart is requested or either field changed; each build() reads the
                // builder after both fields were set above.
                return !restartMCQAssessment.booleanValue() && presenter.draftBuilder.build().placeholderAnswer.value == null
                        && presenter.draftBuilder.build().hints.value == null ? false : z;
            }
            default: {
                // Kind 17 (ActionHandler, notification settings): divider, push settings, email
                // settings and the user's own settings, each after its section header (the
                // adapter's header row, a SpacerItem).
                List list = (List) first;
                ArrayList list1 = (ArrayList) second;
                ArrayList list2 = (ArrayList) third;
                ArrayList list3 = (ArrayList) fourth;
                ArrayList items = new ArrayList<>();
                items.add(new app.listitems.SpacerItem(1));
                items.addAll(list);
                items.add(new app.listitems.SpacerItem(2));
                items.addAll(list1);
                items.add(new app.listitems.SpacerItem(3));
                items.addAll(list2);
                // the last section is shown only while daily course messages are enabled
                for (Object pushItem : list1) {
                    app.listitems.CardItem card = (app.listitems.CardItem) pushItem;
                    if (card.model != app.settings2.PushSetting.PUSH_DAILY_COURSE_MSGS) {
                        continue;
                    }
                    // Only the first daily-course-messages card decides: disabled returns the
                    // three sections without the fourth, while enabled, or no such card at all,
                    // appends it. Every item of list1 must be a CardItem.
                    if (!card.enabled) {
                        return items;
                    }
                    break;
                }
                items.add(new app.listitems.SpacerItem(4));
                items.addAll(list3);
                return items;
            }
        }
    }

    /**
     * map ignores kind; each post becomes a stream of items read through the post cache under its
     * share channel name.
     */
    @Override
    public io.reactivex.Flowable map(Object value) {
        boolean z = true;
        switch (kind) {
            default: {
                JourneyPresenter galleryPresenter = (JourneyPresenter) target;
                Post post = (Post) value;
                // The course key is split into its two parts, then chapter, action and user ids
                // complete the channel name; posts with the same five parts share one cache entry.
                String key = ChannelNames.shareChannelName(StringUtils.firstPart(post.getCourseKey()), StringUtils.secondPart(post.getCourseKey()), post.realmGet$chapterId(), post.realmGet$actionId(), post.realmGet$userId());
                io.reactivex.Scheduler scheduler = galleryPresenter.scheduler;
                RealmRepository store = galleryPresenter.chatLoader;
                // Each cached result is built into a list item by PostItemBuilder for this
                // presenter and post.
                return RealmQueryHelper.cacheQuery(new RealmQueryBuilder(store, key, 1), store.postCache, key, scheduler).map(new PostItemBuilder(galleryPresenter, post));
            }
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Reduces every item of the target Observable into one RetryState that starts at 0, with
        // RetryErrorHandler pushing to the given emitter as it folds.
        io.reactivex.Single collected = ((io.reactivex.Observable) target).collect(() -> new app.sync2.RetryPolicy.RetryState(0), new RetryErrorHandler(emitter));
        // Both the result and any error of the collected Single go to empty consumers, so whatever
        // the emitter receives comes only from RetryErrorHandler.
        collected.subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Three-argument function: kinds 1 and 2 mark draft changes the same way as the four-argument
     * kind 0, and the rest gather session and user details.
     */
    @Override
    public Object apply(Object first, Object second, Object third) {
        boolean z = true;
        String noChange = null;
        switch (kind) {
            case 1: {
                ActionSavePresenter presenter = (ActionSavePresenter) target;
                Action action2 = (Action) first;
                Boolean restartMCQAssessment1 = (Boolean) second;
                String correctAnswer1 = (String) third;
                CourseDraft.CourseDraftBuilder courseDraftBuilder2 = presenter.draftBuilder;
                // The stored placeholder answer is replaced only when at least one side is
                // non-empty and the two differ; stored B with new B keeps null.
                String correctAnswerEqualToNull = (!TextUtils.isEmpty(action2.getPlaceholderAnswer()) || !TextUtils.isEmpty(correctAnswer1))
                        && !ActivityRouter.objectsEqual(action2.getPlaceholderAnswer(), correctAnswer1) ? correctAnswer1 : noChange;
                courseDraftBuilder2.placeholderAnswer = com.apollographql.apollo.api.Input.fromNullable(correctAnswerEqualToNull);
                // Returns true when a restart is requested or the answer changed.
                return !restartMCQAssessment1.booleanValue() && presenter.draftBuilder.build().placeholderAnswer.value == null ? false : z;
            }
            case 2: {
                MediaActionPresenter presenter = (MediaActionPresenter) target;
                Action action3 = (Action) first;
                Boolean restartMCQAssessment = (Boolean) second;
                ValueHolder actionLabelList = (ValueHolder) third;
                CourseDraft.CourseDraftBuilder courseDraftBuilder3 = presenter.draftBuilder;
                // Compares the stored alternate content text with the holder's value, which must
                // be a String or null; a stored empty text with a new caption records that
                // caption.
                String listingAnswer = (!TextUtils.isEmpty(action3.getContentUrlAlt()) || !TextUtils.isEmpty((CharSequence) actionLabelList.value))
                        && !ActivityRouter.objectsEqual(action3.getContentUrlAlt(), actionLabelList.value) ? (String) actionLabelList.value : noChange;
                courseDraftBuilder3.contentUrlAlt = com.apollographql.apollo.api.Input.fromNullable(listingAnswer);
                CourseDraft courseDraft = presenter.draftBuilder.build();
                // True on a restart request or a changed alternate text.
                return !restartMCQAssessment.booleanValue() && courseDraft.contentUrlAlt.value == null ? false : z;
            }
            default: {
                // Instabug: capture session and user details
                ValueHolder userSubscriptionData = (ValueHolder) first;
                User userItem = (User) second;
                ValueHolder chapterSubscriptionData = (ValueHolder) third;
                UserSubscriptionData data = (UserSubscriptionData) userSubscriptionData.value;
                Chapter info = (Chapter) chapterSubscriptionData.value;
                // Any exception while building or submitting the details, such as from an empty
                // holder, is caught and dropped, and then no user data is set for that emission.
                try {
                    String courseDetails = "courseId: " + data.realmGet$courseId() + " - " + data.getTitle() + "\n";
                    String companyDetails = "companyId: " + data.realmGet$companyId() + " - " + data.getName() + "\n";
                    String chapterDetails = "chaptedId: " + info.realmGet$chapterId() + " - " + info.getTitle() + "\n";
                    String userDetails = "userId: " + userItem.realmGet$userId() + "\n";
                    // The lines come in fixed order: user, company, course, chapter, then a blank
                    // line and the active flag.
                    String userData = userDetails + companyDetails + courseDetails + chapterDetails + "\nactive=true";
                    // Both calls are handed to TaskRunner.submit, each under its own label, rather
                    // than made here directly.
                    app.tasks.TaskRunner.submit(() -> userinfo.SessionInfo.setUserData(userData), "Instabug.setUserData");
                    String userId = userItem.realmGet$userId();
                    String userEmail = userItem.getEmail();
                    app.tasks.TaskRunner.submit(new app.feed.UserIdentifier(userId, 4, userEmail), "Instabug.identifyUser");
                } catch (Exception ex) {
                }
                // A fresh Object is returned on every call, including after a caught exception.
                return new Object();
            }
        }
    }

    /**
     * Completion action; kinds without a case (0, 1, 2, 4, 7 and every number from 12 up) reach
     * the default, which needs a MainPresenter.
     */
    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // ProgramSearchTemplateActivity: the course creation from a template has ended.
                app.course.edit.SearchPresenter presenter = (app.course.edit.SearchPresenter) target;
                // A presenter without a view leaves the screen untouched when the request ends.
                if (presenter.view != null) {
                    presenter.view.hideLoading();
                }
                break;
            }
            case 5: {
                // BaseRewardPresenter: the reward request has ended.
                ((BaseRewardPresenter) target).view.hideProgress();
                break;
            }
            case 6: {
                app.imagesearch.ImageSearchPresenter presenter = (app.imagesearch.ImageSearchPresenter) target;
                app.imagesearch.ImageSearchPresenter.ImageSearchView view = presenter.imageSearchView;
                // A detached view is gone; the search ends without touching it.
                if (view != null) {
                    view.hideLoading();
                }
                break;
            }
            case 8: {
                app.login2.ForgotPasswordPresenter presenter = (app.login2.ForgotPasswordPresenter) target;
                presenter.forgotPasswordView.showResetSuccess();
                // The finished request stays in the presenter's disposables until they are cleared.
                break;
            }
            case 9: {
                // The presenter's view must be a LoginWithPasswordActivity; the email that
                // activity was started with is forwarded to the mail-link screen.
                LoginWithPasswordActivity loginWithPasswordActivity = (LoginWithPasswordActivity) ((PasswordLoginPresenter) target).view;
                Intent intent = new Intent(loginWithPasswordActivity, LoginMailLinkActivity.class);
                intent.putExtra("extra_email", loginWithPasswordActivity.getIntent().getStringExtra("extra_email"));
                loginWithPasswordActivity.openActivity(intent);
                // Finished after starting the next screen, so back navigation skips the password
                // step.
                loginWithPasswordActivity.finish();
                break;
            }
            case 10: {
                RegistrationPresenter presenter = (RegistrationPresenter) target;
                // The prompt gets email, deep link and access code from the presenter; the
                // remaining arguments are null or false.
                presenter.registrationView.showPasswordPrompt(presenter.email, null, presenter.deeplinkUrl, presenter.appRepository.getAccessCode(), false, presenter.socialId, null, null);
                break;
            }
            case 11: {
                EmailEntryPresenter presenter = (EmailEntryPresenter) target;
                EmailEntryPresenter.EmailEntryView view = presenter.view;
                String login = presenter.email;
                String accesscode = presenter.emailStore.getAccessCode();
                RegisterActivity registerActivity = (RegisterActivity) view;
                Intent intent2 = new Intent(registerActivity, LoginMailLinkActivity.class);
                intent2.putExtra("extra_email", login);
                intent2.putExtra("extra_accesscode", accesscode);
                // Policies are explicitly null; the referral organisation and deep link come from
                // the register activity, which is not finished here and so stays underneath.
                intent2.putExtra("extra_policies", (Serializable) null);
                intent2.putExtra("extra_referral_organisation_id", registerActivity.referralOrganisationId);
                intent2.putExtra("deeplink", registerActivity.deeplink);
                registerActivity.openActivity(intent2);
                break;
            }
            // Any kind not listed above ends by hiding the main loading indicator.
            default: {
                ((MainPresenter) target).view.setLoadingVisible(false);
                break;
            }
        }
    }

    /**
     * Kind 28 (ActionButtonClickListener's reminder popup): the picked item goes to the action
     * activity's own options-item handling.
     */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // Returns whatever the activity's handler returns; true marks the click as consumed.
        return ((android.app.Activity) target).onOptionsItemSelected(item);
    }

    @Override
    public boolean test(Object value) {
        // Kind 7 (DrawerActivity): language updates from StringResultSignal.
        MainPresenter presenter = (MainPresenter) target;
        ValueHolder holder = (ValueHolder) value;
        // Passes only when the emitted language differs from the stored one, which defaults to
        // en_US when unset; emitting en_US with nothing stored is filtered out, and the holder
        // value must match the stored string exactly.
        return !ActivityRouter.objectsEqual(presenter.preferences.preferences.getString("userLanguage", "en_US"), holder.value);
    }

    /**
     * Transaction body that runs inside the write transaction its caller opens; kinds other than
     * 22 to 25 take the default branch.
     */
    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 22:
                // Empties every listed model class.
                for (Class modelClass : (Class[]) target) {
                    realm.delete(modelClass);
                }
                break;
            case 23: {
                RealmQuery query = realm.where(LastSearchExploreData.class);
                // The sort does not limit the deletion: every LastSearchExploreData row is
                // deleted.
                query.sort("timestamp", Sort.DESCENDING);
                query.findAll().deleteAllFromRealm();
                break;
            }
            case 24:
                realm.i0((CopyChapter) target);
                break;
            case 25: {
                realm.i0((CopyAction) target);
                break;
            }
            default: {
                UserReferralBannerDataFragment userReferralBannerDataFragment = (UserReferralBannerDataFragment) target;
                // Existing referral rows are always removed first, so a null target leaves the
                // table empty.
                realm.where(UserReferralData.class).findAll().deleteAllFromRealm();
                // With a fragment, a new UserReferralData(0) is filled from its days left,
                // discount and referrer name and handed to the realm.
                if (userReferralBannerDataFragment != null) {
                    UserReferralData userReferralBannerData = new UserReferralData(0);
                    userReferralBannerData.setDaysLeftToJoin(userReferralBannerDataFragment.daysLeftToJoin);
                    userReferralBannerData.setDiscountPercent(userReferralBannerDataFragment.discountPercent);
                    userReferralBannerData.setReferrerName(userReferralBannerDataFragment.referrerName);
                    realm.h0(userReferralBannerData);
                }
                break;
            }
        }
    }

    @Override
    public void accept(Object first, Object second) {
        // Kind 14 (SessionMapper2): collects a chapter's studies into the list held under the
        // group's key.
        io.reactivex.flowables.GroupedFlowable grouped = (io.reactivex.flowables.GroupedFlowable) target;
        // The map must already hold an ArrayList under the group's key; a missing key makes the
        // add throw NullPointerException.
        Map map = (Map) first;
        UserStudy study = (UserStudy) second;
        ((ArrayList) map.get(grouped.getKey())).add(study);
    }

    @Override
    public Object apply(Object first, Object second) {
        // Kind 19 (PostTranslationMapper): fills the journey record in place with its rendered
        // detail and summary texts and returns it.
        app.items.RecordItem item = (app.items.RecordItem) target;
        item.detail = (String) first;
        item.summary = (String) second;
        // Returns the target itself, so the same record instance is emitted each time with its
        // texts overwritten.
        return item;
    }
}
