/*
 * Gathers many unrelated stream callbacks behind one RxJava Consumer and Function, so one class
 * can serve as a subscriber callback or as a map, flatMap or switchMap step. The number given at
 * construction is read on every call, and the same number means different work in accept and in
 * apply. accept runs side effects: version-check routing, cancelling finished downloads, course
 * navigation, analytics events and subscription updates. apply turns each incoming value into a
 * result or a new stream, such as Realm observers joined with combineLatest, Apollo queries and
 * mutations, feed and journey list builders, email placeholder filling and chat-channel summaries.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.R;
import com.mivetor.app.models.api.CheckVersionResponse;
import com.mivetor.app.models.other.AnonymitySettings;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatChannel;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.EditorChatChannel;
import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.ellazo.rewards.EditRewardPresenter2;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.journey.JourneyFilter;
import com.mivetor.app.view.search.SearchActivity;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;

import app.config.ActionStudyQuerySpec;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.DialogBuilder;
import app.util.StringUtils;
import app.util.ActionErrorCode;

import app.chapter.ActionEventMapper;
import app.chapter.ChapterMappers;
import app.chapter.ChapterRepository;
import app.chapter.ChapterStreamMapper;
import app.chapter.SessionViewModel;
import app.chapter.SortComparator;

import app.feed.ChapterTimestampUpdater;
import app.feed.ComposeFunction;
import app.feed.CollectionSupplier;
import app.feed.CourseCategoryMapper;
import app.feed.CourseListMapper;
import app.feed.ExploreResultMapper;
import app.feed.FeedItemFactory;
import app.feed.JourneyStepMapper2;
import app.feed.ListMapper;
import app.feed.MappingFunction;
import app.feed.ModelConverter;
import app.feed.ModelMapper;
import app.feed.PostMapper2;
import app.feed.SessionHolder;
import app.feed.SubscriptionFilter;

import app.fragments.CompanyBasicFragment;

import app.graphql.DuplicateChapterMutation;
import app.graphql.UpdateCourseGoodiebagFileMutation;
import app.graphql2.GetPublishOrganizationsQuery;
import app.graphql2.SearchPeersQuery;

import app.view.dialog.ThemedDialog;
import app.home.ItemFilter;
import app.home.MainPresenter;
import app.home.ProfilePresenter;

import app.adapters.ActionHandler;
import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;
import app.adapters.ResultMapper;
import app.adapters.StringActionHandler;

import app.presentation.screens.LinkPresenter;
import app.presentation.screens.SearchPresenter;

import app.forms.ChapterStateMapper;
import app.forms.NotesRenderer;
import app.forms.RewardViewModelMapper;
import app.forms.TransformFunction;

import app.cards.ButtonItem;
import app.cards.CuratorMessage;
import app.cards.LearnerCuratorMessage;
import app.cards.LinkItem;

import app.view.entries.DividerEntry;
import app.view.entries.ErrorEntry;
import app.view.entries.JourneyEntry;

import app.model.ProgramRow;
import app.events4.ErrorHandler;
import app.ellazo.rx.GoodiebagPresenter;
import app.reactive.ValueHolder;

import app.course.ContentConfig;
import app.course.CourseDayUpdate;
import app.course.NameValue;
import app.course.enroll.RxFunctions;

import app.members.companymembers.CompanyMembersPresenter;
import app.tasks2.TaskListPresenter;

import content.NotesBlock;
import content.ParagraphBlock;

import bridge.RxCalls;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.apollographql.apollo.api.internal.Utils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.subjects.BehaviorSubject;

import app.download.CourseCacheStore;
import comparators.RankComparator;
import models.MemberSuggestion;
import callbacks2.MultiTaskRunner;
import combiners.JourneyCombiner;
import app.curator.SessionPresenter;

/**
 * Holds up to three captured values and runs the consumer or function body selected by {@code caseIndex}.
 */
public final class LambdaDispatcher implements Function, Consumer {
   /**
    * Chooses the branch in both accept and apply. A number with no branch of its own falls to the
    * default branch, which casts the captures to the types it expects, so captures of the wrong
    * type fail with ClassCastException.
    */
   public final int caseIndex;
   /**
    * The three captures are fixed once built, and their types depend on the branch; some apply
    * branches never read firstCapture and work only from the other two captures and the incoming
    * value.
    */
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;

   /**
    * Runs the side-effect branch for caseIndex with the emitted value. Nothing is returned, and an
    * exception thrown by a called Action or Consumer passes out to the stream that invoked this
    * callback.
    */
   @Override
   public void accept(Object p1) throws Exception {
      switch (caseIndex) {
         case 0: {
            StateObserver observer = (StateObserver) firstCapture;
            Consumer consumer0 = (Consumer) secondCapture;
            Consumer consumer3 = (Consumer) thirdCapture;
            // The repository flag is cleared before either callback runs, so both see the
            // disconnected state. Each callback is optional and skipped when null; the first is
            // told false, while the second gets the original emitted value.
            observer.stateRepository.connected = false;
            if (consumer0 != null)
               consumer0.accept(false);
            if (consumer3 != null)
               consumer3.accept(p1);
            break;
         }
         case 1: {
            // The status string picks one of three actions: update_exists runs the second capture,
            // must_update the first and ok the third. Any other status does nothing, and a null
            // status throws NullPointerException because a String switch dereferences its operand.
            String code = ((CheckVersionResponse) p1).getCheckStatus();
            switch (code) {
               case "update_exists": ((io.reactivex.functions.Action) secondCapture).run(); break;
               case "must_update": ((io.reactivex.functions.Action) firstCapture).run(); break;
               case "ok": ((io.reactivex.functions.Action) thirdCapture).run(); break;
               default: break;
            }
            break;
         }
         case 2: {
            CourseCacheStore cacheStore = (CourseCacheStore) firstCapture;
            String courseId = (String) secondCapture;
            Context context = (Context) thirdCapture;
            List<DownloadProgramState> downloads = (List<DownloadProgramState>) p1;
            // Only completed downloads are cancelled. An empty or null course id matches every
            // completed download, otherwise only the one with that id. With ids a (complete), b
            // (running) and c (complete) and course id c, only c is cancelled; with an empty
            // course id, a and c both are.
            for (DownloadProgramState downloadProgramState : downloads) {
               if (downloadProgramState.isDownloadComplete() &&
                     (TextUtils.isEmpty(courseId) || courseId.equals(downloadProgramState.getId()))) {
                  cacheStore.cancel(context, downloadProgramState.getId());
               }
            }
            break;
         }
         case 3: {
            MainPresenter presenter = (MainPresenter) firstCapture;
            List ppks = (List) secondCapture;
            String courseTitle = (String) thirdCapture;
            ValueHolder pkHolder = (ValueHolder) p1;
            // The target course is the first element that passes ItemFilter(0), converted by
            // ModelConverter(12); when none passes, the first element's display name is used. That
            // fallback is evaluated before the stream runs, so the list must not be empty and its
            // first element must be a ProgramRow.Lesson.
            String nextPk = (String) ppks.stream()
                  .filter(new ItemFilter(0))
                  .map(new ModelConverter(12))
                  .findFirst()
                  .orElse(((ProgramRow.Lesson) ppks.get(0)).getDisplayName());
            // Navigation happens only when the chosen id differs from the one in the holder.
            // Picking the current course again reports it as already selected instead of reopening
            // it.
            if (!nextPk.equals(pkHolder.value)) {
               presenter.view.navigateToCourse(nextPk, courseTitle);
            } else {
               presenter.view.onAlreadySelected();
            }
            break;
         }
         case 4: {
            ProfilePresenter profilePresenter = (ProfilePresenter) firstCapture;
            String email = (String) secondCapture;
            String cohortPk = (String) thirdCapture;
            // The invite event carries the inviter's id from answerRepository, the invited email,
            // the program id and a fixed action of add. It is sent under the name Co-curator
            // Invited.
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("invitedById", profilePresenter.answerRepository.getUserId());
            eventProperties.put("invitedUserEmail", email);
            eventProperties.put("programId", cohortPk);
            eventProperties.put("action", "add");
            profilePresenter.userRepository.trackWithProperties("Co-curator Invited", eventProperties);
            break;
         }
         case 5: {
            MainPresenter mainPresenter = (MainPresenter) firstCapture;
            String courseId1 = (String) secondCapture;
            String courseTitle1 = (String) thirdCapture;
            ValueHolder pkHolder1 = (ValueHolder) p1;
            // Same already-selected check as branch 3, but the target course id comes straight
            // from the capture rather than from a list.
            if (!courseId1.equals(pkHolder1.value)) {
               mainPresenter.view.navigateToCourse(courseId1, courseTitle1);
            } else {
               mainPresenter.view.onAlreadySelected();
            }
            break;
         }
         case 6: {
            com.mivetor.app.presentation.main.LeftPanelPresenter panelPresenter = (com.mivetor.app.presentation.main.LeftPanelPresenter) firstCapture;
            String invitationPk = (String) secondCapture;
            Boolean accepted = (Boolean) thirdCapture;
            RealmResults actions = (RealmResults) p1;
            // The subscription update is sent only when the action query returned no rows. The
            // invitation key is split into its prefix and key parts for the call, and the
            // subscription is added to the presenter's disposables so it ends when they are
            // cleared.
            if (actions.isEmpty()) {
               panelPresenter.disposables.add(panelPresenter.invitationRepo.updateCourseSubscription(StringUtils.prefix(invitationPk), StringUtils.key(invitationPk), accepted)
                     .subscribe(panelPresenter.resultHandler, panelPresenter.errorHandler));
            }
            break;
         }
         case 7: {
            AnalyticsTracker tracker = (AnalyticsTracker) firstCapture;
            Properties properties1 = (Properties) secondCapture;
            String event = (String) thirdCapture;
            Properties added = (Properties) p1;
            Options options = new Options();
            String ipAddress = tracker.preferences.preferences.getString("ipMasked", "0.0.0.0");
            options.putContext("ip", ipAddress);
            // Copies every added property into the captured set before tracking. A key present in
            // both ends up with the added value, because put replaces it, and the captured
            // Properties object itself is changed by this merge.
            added.forEach((BiConsumer<String, Object>) properties1::put);
            Analytics.with(tracker.context).track(event, properties1, options);
            break;
         }
         default: {
            com.mivetor.app.view.search.SearchPresenter searchPresenter = (com.mivetor.app.view.search.SearchPresenter) firstCapture;
            List ppks1 = (List) secondCapture;
            String courseTitle2 = (String) thirdCapture;
            ValueHolder pkHolder2 = (ValueHolder) p1;
            // Chooses the target course the same way as branch 3, with the same requirement that
            // the list is non-empty and starts with a ProgramRow.Lesson.
            String nextPk1 = (String) ppks1.stream()
                  .filter(new ItemFilter(0))
                  .map(new ModelConverter(12))
                  .findFirst()
                  .orElse(((ProgramRow.Lesson) ppks1.get(0)).getDisplayName());
            if (!nextPk1.equals(pkHolder2.value)) {
               // A different course asks for confirmation first; the yes action is ActionRunnable2
               // mode 22 with the chosen id, and no action is passed for no. Choosing the current
               // course only re-attaches the keyboard listener. The view is cast to
               // SearchActivity, so this branch needs that activity as the presenter's view.
               SearchActivity activity = (SearchActivity) searchPresenter.view;
               DialogBuilder.createTextYesNoDialog(activity, activity.getString(R.string.ask_change_course),
                           activity.getString(R.string.dialog_change_subscription_description, courseTitle2),
                           new ActionRunnable2(activity, 22, nextPk1), null, ThemedDialog.DialogStyle.REGULAR_DIALOG)
                     .show();
            } else {
               ((SearchActivity) searchPresenter.view).attachKeyboardListener();
            }
            break;
         }
      }
   }

   /**
    * Maps the incoming value for caseIndex and returns either a plain value or a stream
    * (Observable or Flowable) for a flatMap-style operator to subscribe to. The result type varies
    * from branch to branch, so each instance must sit in an operator that expects what its branch
    * returns.
    */
   @Override
   public Object apply(Object p1) {
      switch (caseIndex) {
         case 0:
            // The incoming holder and the third capture are both ValueHolders and are unwrapped
            // here. Their values may be null and are passed into the context as they are.
            return new AssessmentManager.ActionContext((Chapter) firstCapture, (Action) secondCapture, (UserStudy) ((ValueHolder<?>) p1).value, (UserSubscriptionData) ((ValueHolder<?>) thirdCapture).value);
         case 1: {
            SearchPeersQuery.GetPeers peers = (SearchPeersQuery.GetPeers) p1;
            String companyId = (String) secondCapture;
            String peerPk = (String) thirdCapture;
            List<Object> suggestions = new ArrayList<>();
            List<SearchPeersQuery.Company2> userCompanies = peers.companies;
            String companyName = null;
            // Each peer becomes one ButtonItem holding name, image, a company label and the user
            // id. The label does not depend on the peer: it is the company whose id equals
            // companyId, else the first company whose type is not 3, else the first company. With
            // companies A (id 1, type 3) and B (id 2, type 1) and companyId 5, every label is B.
            // With at least one peer and no companies, get(0) throws IndexOutOfBoundsException.
            for (SearchPeersQuery.Peer peer : peers.peers) {
               String name = peer.fragments.peerFragment.user.fragments.userBasicFragment.profile.fragments.profileFragment.fullName;
               String target = null;
               for (SearchPeersQuery.Company2 company : userCompanies) {
                  CompanyBasicFragment companyInfo = company.fragments.companyBasicFragment;
                  if (companyInfo.id.equals(companyId)) {
                     target = companyInfo.name;
                     break;
                  }
               }
               if (target == null) {
                  for (SearchPeersQuery.Company2 company2 : userCompanies) {
                     CompanyBasicFragment companyInfo2 = company2.fragments.companyBasicFragment;
                     if (companyInfo2.companyType != 3) {
                        target = companyInfo2.name;
                        break;
                     }
                  }
                  if (target == null)
                     target = userCompanies.get(0).fragments.companyBasicFragment.name;
               }
               String imageUrl = peer.fragments.peerFragment.user.fragments.userBasicFragment.profile.fragments.profileFragment.imageUrl;
               String userPk = peer.fragments.peerFragment.user.fragments.userBasicFragment.id;
               suggestions.add(new ButtonItem(name, imageUrl, target, userPk));
            }
            // Without a peer id, a LinkItem is appended last, named after the company whose id
            // matches companyId. When no company matches, the LinkItem is built with a null name.
            if (TextUtils.isEmpty(peerPk)) {
               for (SearchPeersQuery.Company2 company : userCompanies) {
                  CompanyBasicFragment companyInfo = company.fragments.companyBasicFragment;
                  if (companyInfo.id.equals(companyId)) {
                     companyName = companyInfo.name;
                     break;
                  }
               }
               suggestions.add(new LinkItem(companyName));
            }
            return suggestions;
         }
         case 2: {
            ChapterRepository repository = (ChapterRepository) firstCapture;
            Scheduler scheduler = (Scheduler) secondCapture;
            ValueHolder pkHolder3 = (ValueHolder) thirdCapture;
            // The course key of the incoming subscription id selects chapters in ascending order
            // on the given scheduler. Each emission is then flat-mapped by ActionEventMapper mode
            // 1 with the captured holder.
            return repository.subscriptionStore
                  .observeChapters(StringUtils.key((String) ((ValueHolder<?>) p1).value), Sort.ASCENDING,
                        scheduler)
                  .flatMap(new ActionEventMapper(repository, pkHolder3, 1));
         }
         case 3: {
            ChapterRepository repository1 = (ChapterRepository) firstCapture;
            CourseDayUpdate update = (CourseDayUpdate) secondCapture;
            String targetCourseId = (String) thirdCapture;
            ValueHolder pkHolder3 = (ValueHolder) p1;
            // A holder with a CopyChapter duplicates that chapter into the target course. An empty
            // holder emits one pair of two nulls at once, so the downstream still receives a value
            // without any request being made.
            if (pkHolder3.value != null) {
               CopyChapter copyChapter = (CopyChapter) pkHolder3.value;
               String copyChapterId = copyChapter.realmGet$chapterId();
               String courseId = copyChapter.realmGet$courseId();
               CourseRepository courseRepository = repository1.dispatcher;
               DuplicateChapterMutation.Builder builder = new DuplicateChapterMutation.Builder();
               builder.toCourseId = StringUtils.key(targetCourseId);
               builder.fromChapterId = copyChapterId;
               builder.fromCourseId = courseId;
               builder.chapterUpdate = update;
               // Each required field is checked before the mutation is built. A null value throws
               // right away with the given message, so no request is sent with a missing field.
               Utils.checkNotNull(update, "chapterUpdate == null");
               Utils.checkNotNull(builder.toCourseId, "toCourseId == null");
               Utils.checkNotNull(builder.fromChapterId, "fromChapterId == null");
               Utils.checkNotNull(builder.fromCourseId, "fromCourseId == null");
               DuplicateChapterMutation mutation = new DuplicateChapterMutation(builder.chapterUpdate, builder.toCourseId,
                     builder.fromChapterId, builder.fromCourseId);
               // The mutation runs on the repository's executor. Its result is flat-mapped with
               // the target course id, then mapped together with the holder by ChapterMappers mode
               // 1.
               return RxCalls.fromMutation(courseRepository.apiClient.mutate(mutation))
                     .flatMap(new StringActionHandler(courseRepository, targetCourseId, 12))
                     .subscribeOn(Schedulers.from(courseRepository.executor))
                     .map(new ChapterMappers(pkHolder3, 1));
            } else {
               String copyChapterId = null;
               return Observable.just(new Pair<>(copyChapterId, null));
            }
         }
         case 4: {
            Chapter lesson = (Chapter) firstCapture;
            UserSubscriptionData userSubscriptionData = (UserSubscriptionData) secondCapture;
            ValueHolder studentPkHolder = (ValueHolder) thirdCapture;
            // The incoming string fills the second ActionData field. The two download keys each
            // join a fixed tag, the subscription's course id and the student id from the holder,
            // so each student and course pair gets distinct keys for the chapter and for its
            // thumbnail.
            String currentUser = (String) p1;
            return new ValueHolder<>(
                  // In the order of ActionData's fields as the session editor reads them (PresenterCallback
                  // 12 and 18): id is the chapter id, subtitle the greeting, url the video, path the uploaded file.
                  new SessionPresenter.ActionData(
                        lesson.realmGet$chapterId(),
                        currentUser,
                        lesson.getDescription(),
                        lesson.getVideoUrl(),
                        lesson.getTitle(),
                        lesson.realmGet$imageUrl(),
                        lesson.getPdfUrl(),
                        lesson.getDayNumber(),
                        lesson.realmGet$companyId(),
                        StringUtils.joinParts(new String[]{"download-chapter", userSubscriptionData.realmGet$courseId(), (String) studentPkHolder.value}),
                        StringUtils.joinParts(new String[]{"download-chapter-thumb", userSubscriptionData.realmGet$courseId(), (String) studentPkHolder.value}),
                        lesson.realmGet$courseId(),
                        lesson.getVideoThumbUrl(),
                        lesson.getAudioUrl(),
                        userSubscriptionData.getCompanyName(),
                        lesson.getSubtitlesUrl(),
                        userSubscriptionData.isOfflineEnabled(),
                        userSubscriptionData.isCertificateEnabled()
                  )
            );
         }
         case 5: {
            SessionViewModel viewModel = (SessionViewModel) firstCapture;
            String course = (String) secondCapture;
            String organizationId = (String) thirdCapture;
            Boolean isTestCompany = (Boolean) p1;
            // The captured course string is reduced to its key part and paired with the stored
            // user id to ask which organizations the course can be published to. A null course key
            // or user id throws before the query is built.
            String courseId = StringUtils.key(course);
            String userId = viewModel.prefsRepository.getUserId();
            CourseRepository courseRepository = viewModel.apolloRepository;
            GetPublishOrganizationsQuery.Builder builder = new GetPublishOrganizationsQuery.Builder();
            builder.courseId = courseId;
            builder.userId = userId;
            Utils.checkNotNull(courseId, "courseId == null");
            Utils.checkNotNull(builder.userId, "userId == null");
            GetPublishOrganizationsQuery query = new GetPublishOrganizationsQuery(builder.courseId, builder.userId);
            // The query runs on the repository's executor. Its result is mapped by
            // MultiFunctionAdapter mode 1, then by DispatchingMapper branch 6 with the
            // test-company flag and the organization id.
            return RxCalls.fromQuery(courseRepository.apiClient.query(query))
                  .map(new MultiFunctionAdapter(1))
                  .subscribeOn(Schedulers.from(courseRepository.executor))
                  .map(new DispatchingMapper(6, isTestCompany, organizationId));
         }
         case 6: {
            String fallbackName = (String) secondCapture;
            String emailTemplate = (String) thirdCapture;
            ValueHolder<OtherUser> pkHolder4 = (ValueHolder<OtherUser>) p1;
            // Placeholders are filled only when a user record exists or a fallback name is given;
            // otherwise the template comes back unchanged, placeholders included. {{name}} takes
            // the first name. With no user and fallback friend, Hi {{firstName}} {{lastName}}
            // becomes Hi friend friend, because the fallback stands in for every placeholder.
            if (pkHolder4.value != null || !TextUtils.isEmpty(fallbackName)) {
               // Replacement values are quoted, so a name containing $ or a backslash is inserted
               // as it is. A missing name is inserted as an empty string.
               String str = emailTemplate.replaceAll("\\{\\{firstName\\}\\}", literal(pkHolder4.value != null ? pkHolder4.value.realmGet$firstName() : fallbackName))
                     .replaceAll("\\{\\{name\\}\\}", literal(pkHolder4.value != null ? pkHolder4.value.realmGet$firstName() : fallbackName))
                     .replaceAll("\\{\\{lastName\\}\\}", literal(pkHolder4.value != null ? pkHolder4.value.realmGet$lastName() : fallbackName))
                     .replaceAll("\\{\\{fullName\\}\\}", literal(pkHolder4.value != null ? pkHolder4.value.realmGet$fullName() : fallbackName))
                     .replaceAll("\\{\\{firstName\\}\\}".toUpperCase(), literal(pkHolder4.value != null ? pkHolder4.value.realmGet$firstName() : fallbackName))
                     .replaceAll("\\{\\{name\\}\\}".toUpperCase(), literal(pkHolder4.value != null ? pkHolder4.value.realmGet$firstName() : fallbackName))
                     .replaceAll("\\{\\{lastName\\}\\}".toUpperCase(), literal(pkHolder4.value != null ? pkHolder4.value.realmGet$lastName() : fallbackName))
                     .replaceAll("\\{\\{fullName\\}\\}".toUpperCase(), literal(pkHolder4.value != null ? pkHolder4.value.realmGet$fullName() : fallbackName));
               // The last four patterns are the first four in upper case, so {{FIRSTNAME}},
               // {{NAME}}, {{LASTNAME}} and {{FULLNAME}} are filled too. Mixed spellings such as
               // {{FirstName}} are left as they are.
               return str;
            } else {
               return emailTemplate;
            }
         }
         case 7: {
            String prefixText = (String) secondCapture;
            String suffixText = (String) thirdCapture;
            String content = (String) p1;
            // Delegates to NotesRenderer with the captured prefix and suffix texts; the first
            // capture is not read in this branch.
            return NotesRenderer.extractNoteValues(content, prefixText, suffixText);
         }
         case 8: {
            Map<Integer, Object> map = (Map<Integer, Object>) firstCapture;
            Integer end = (Integer) secondCapture;
            String text = (String) thirdCapture;
            // Stores a new paragraph block in the shared map under its end position and emits that
            // same map instance. Any entry already at that position is replaced.
            ParagraphBlock block = new ParagraphBlock();
            block.text = text;
            map.put(end, block);
            return Flowable.just(map);
         }
         case 9: {
            NotesBlock block4 = (NotesBlock) firstCapture;
            Map<Integer, Object> p3 = (Map<Integer, Object>) secondCapture;
            Integer end3 = (Integer) thirdCapture;
            String label = (String) p1;
            // The label is written into the captured block, which is then stored under its end
            // position. The captured map is changed in place, and that same map is returned.
            block4.label = label;
            p3.put(end3, block4);
            return p3;
         }
         case 10: {
            SessionHolder holder = (SessionHolder) firstCapture;
            Scheduler scheduler5 = (Scheduler) secondCapture;
            Map actionMap = (Map) thirdCapture;
            ValueHolder pkHolder5 = (ValueHolder) p1;
            // A missing student id becomes the empty string before stats are observed. The stats
            // pass RxFunctions(7), are transformed by TransformFunction(15), and each result
            // drives ChapterStreamMapper with the action map, scheduler and holder.
            String studentId = pkHolder5.value != null ? (String) pkHolder5.value : "";
            return holder.repository.observeMcStats(scheduler5, studentId)
                  .filter(new RxFunctions(7))
                  .map(new TransformFunction(15))
                  .flatMap(new ChapterStreamMapper(holder, actionMap, scheduler5, pkHolder5, 1));
         }
         case 11: {
            FeedItemFactory factory3 = (FeedItemFactory) firstCapture;
            Scheduler scheduler7 = (Scheduler) secondCapture;
            ValueHolder subscriptionHolder = (ValueHolder) thirdCapture;
            ValueHolder pkHolder8 = (ValueHolder) p1;
            // Chapters for the subscription's course key are observed in ascending order, and each
            // list is mapped with the holder by ChapterMappers mode 4. The stream is then passed
            // to RxCalls.schedule with mode 7 on the same scheduler.
            Flowable chapters = factory3.settings.observeChapters(StringUtils.key((String) subscriptionHolder.value), Sort.ASCENDING, scheduler7)
                  .map(new ChapterMappers(pkHolder8, 4));
            return RxCalls.schedule(chapters, 7, scheduler7);
         }
         case 12: {
            FeedItemFactory factory = (FeedItemFactory) firstCapture;
            Map pagedActions = (Map) secondCapture;
            Scheduler scheduler4 = (Scheduler) thirdCapture;
            ValueHolder pkHolder6 = (ValueHolder) p1;
            String subscriptionId = (String) pkHolder6.value;
            // switchMap keeps only the inner stream for the latest unread value, so each new value
            // disposes the previous inner stream. LATEST drops older values if the mapper falls
            // behind. The subscription id is split into prefix and key for ChapterStateMapper.
            return factory.hasUnread(subscriptionId)
                  .toFlowable(BackpressureStrategy.LATEST)
                  .switchMap(new ChapterStateMapper(factory, StringUtils.prefix(subscriptionId), StringUtils.key(subscriptionId), pagedActions, scheduler4, pkHolder6, 3));
         }
         case 13: {
            ChapterTimestampUpdater timestampUpdater = (ChapterTimestampUpdater) firstCapture;
            // The study cache key joins the course key with a null second part. That course key
            // also selects the action studies, while the user studies and the stats use the full
            // subscription id.
            String[] keyParts = new String[2];
            ValueHolder subscriptionHolder = (ValueHolder) thirdCapture;
            Scheduler scheduler6 = (Scheduler) secondCapture;
            RealmRepository userRepository = timestampUpdater.userRepository;
            Flowable<RealmResults<UserStudy>> userStudies =
                  userRepository.observeUserStudy((String) subscriptionHolder.value, null, scheduler6);
            String subscriptionId = (String) subscriptionHolder.value;
            String courseId = keyParts[0] = StringUtils.key(subscriptionId);
            keyParts[1] = null;
            // combineLatest emits nothing until all four sources have emitted at least once, then
            // re-emits on every change with the latest value from each. Chapters come in
            // descending order here, unlike the ascending chapter branches.
            return Flowable.combineLatest(
                  userStudies,
                  RealmQueryHelper.observeQuery(new ActionStudyQuerySpec(userRepository, courseId, null, 0),
                        userRepository.studyCache, StringUtils.joinParts(keyParts), null, null, scheduler6),
                  userRepository.observeMcStats(scheduler6, subscriptionId)
                        .filter(new RxFunctions(20))
                        .map(new TransformFunction(21)),
                  userRepository.observeChapters(StringUtils.key(subscriptionId), Sort.DESCENDING, scheduler6),
                  new RxFunctions(21));
         }
         case 14: {
            ChapterTimestampUpdater timestampUpdater2 = (ChapterTimestampUpdater) firstCapture;
            Scheduler scheduler4 = (Scheduler) secondCapture;
            androidx.core.util.Pair startDate = (androidx.core.util.Pair) thirdCapture;
            ValueHolder pkHolder4 = (ValueHolder) p1;
            // Follows the same combineLatest rule with three sources, all keyed by the incoming
            // subscription id. JourneyCombiner mode 10 merges them with the captured start date
            // pair.
            return Flowable.combineLatest(
                  timestampUpdater2.userRepository.observeMcStats(scheduler4, (String) pkHolder4.value)
                        .filter(new RxFunctions(22)),
                  timestampUpdater2.userRepository.observeChapters(StringUtils.key((String) pkHolder4.value), Sort.DESCENDING, scheduler4),
                  timestampUpdater2.userRepository.observeSubscription(scheduler4, (String) pkHolder4.value),
                  new JourneyCombiner(10, startDate));
         }
         case 15: {
            CourseListMapper listMapper = (CourseListMapper) firstCapture;
            CourseListMapper.MappingContext subscriptions = (CourseListMapper.MappingContext) secondCapture;
            BehaviorSubject ppks = (BehaviorSubject) thirdCapture;
            List studies = (List) p1;

            // Studies are ranked first, then grouped by ListMapper into the map made by
            // CollectionSupplier(0); because the stream is sequential, each group's list keeps the
            // ranked order. The groups are then ranked with RankComparator(9), turned into
            // category sections, flattened into one list by ItemExtractor(20), emitted once and
            // mapped by MappingFunction(3).
            return Flowable.just((List) ((List) (((Map) studies.stream()
                        .sorted(new RankComparator(8))
                        .collect(Collectors.groupingBy(new ListMapper(subscriptions, 1),
                              new CollectionSupplier(0),
                              Collectors.toList())))
                        .entrySet()).stream()
                        .sorted(new RankComparator(9))
                        .map(new CourseCategoryMapper(listMapper, subscriptions, ppks, studies, 0))
                        .collect(Collectors.toList())).stream()
                        .flatMap(new ItemExtractor(20))
                        .collect(Collectors.toList()))
                  .map(new MappingFunction(3));
         }
         case 16: {
            CourseListMapper listMapper3 = (CourseListMapper) firstCapture;
            Scheduler scheduler = (Scheduler) secondCapture;
            String participantId = (String) thirdCapture;
            ValueHolder pkHolder3 = (ValueHolder) p1;
            RealmRepository dataSource = listMapper3.dataSource;
            // Six sources are joined with combineLatest, so the reward view model appears only
            // after every source has emitted. The current-user query uses an empty cache key, and
            // the organization and the user subscriptions are keyed by the participant id.
            return Flowable.combineLatest(
                  dataSource.observeCurrentUser(scheduler),
                  RealmQueryHelper.observeSingleQuery(new RealmQueryFactory(dataSource, 12), dataSource.currentUserCache, "", scheduler),
                  listMapper3.gateway.observeSubscriptions(scheduler),
                  dataSource.observeOrganization(scheduler, participantId),
                  listMapper3.cache.observeState(scheduler),
                  dataSource.observeUserSubscriptions(scheduler, participantId),
                  new RewardViewModelMapper(pkHolder3, participantId));
         }
         case 17: {
            CourseListMapper listMapper2 = (CourseListMapper) firstCapture;
            BehaviorSubject pksResult = (BehaviorSubject) secondCapture;
            String subscriptionPk = (String) thirdCapture;
            CourseListMapper.MappingContext context5 = (CourseListMapper.MappingContext) p1;
            // Subscriptions passing SubscriptionFilter are ranked and grouped by
            // ItemExtractor(25). Each group becomes one model through ListMapper and ModelMapper;
            // the models are sorted with the subscription id, regrouped by ExploreResultMapper,
            // turned into sections and flattened. Order inside a group is kept, the order of
            // groups follows the grouping map's iteration, and the list is emitted once.
            return Flowable.just((List) ((List) (((Map) ((List) (((Map) context5.subscriptions.stream()
                              .filter(new SubscriptionFilter(pksResult, 1))
                              .sorted(new RankComparator(11))
                              .collect(Collectors.groupingBy(new ItemExtractor(25)))).values()).stream()
                        .map(new ListMapper(context5, 2))
                        .map(new ModelMapper(listMapper2, context5, 6))
                        .collect(Collectors.toList())).stream().sorted(new SortComparator(1, subscriptionPk))
                        .collect(Collectors.groupingBy(new ExploreResultMapper(listMapper2, 4, subscriptionPk), Collectors.toList()))).entrySet()).stream()
                  .map(new ItemExtractor(26))
                  .collect(Collectors.toList())).stream().flatMap(new ItemExtractor(27)).collect(Collectors.toList()));
         }
         case 18: {
            PostMapper2 postMapper = (PostMapper2) firstCapture;
            Scheduler scheduler2 = (Scheduler) secondCapture;
            ValueHolder subscriptionHolder = (ValueHolder) thirdCapture;
            ValueHolder pkHolder2 = (ValueHolder) p1;
            // Same pipeline as branch 11, reading chapters from the post mapper's data source and
            // mapping them with ChapterMappers mode 9 before scheduling.
            Flowable chapters = postMapper.dataSource.observeChapters(StringUtils.key((String) subscriptionHolder.value), Sort.ASCENDING, scheduler2)
                  .map(new ChapterMappers(pkHolder2, 9));
            return RxCalls.schedule(chapters, 7, scheduler2);
         }
         case 19: {
            PostMapper2 postMapper4 = (PostMapper2) firstCapture;
            String studentId = (String) secondCapture;
            Scheduler scheduler2 = (Scheduler) thirdCapture;
            ValueHolder pkHolder3 = (ValueHolder) p1;
            // Joins the post for the captured student id with the stats for the incoming id. The
            // stats are filtered by ResultMapper(21), and ResultMapper(22) combines the pair once
            // both sources have emitted.
            return Flowable.combineLatest(postMapper4.dataSource.observePost(scheduler2, studentId),
                  postMapper4.dataSource.observeMcStats(scheduler2, (String) pkHolder3.value).filter(new ResultMapper(21)),
                  new ResultMapper(22));
         }
         case 20: {
            JourneyStepMapper2 step = (JourneyStepMapper2) firstCapture;
            String pkHolder9 = (String) secondCapture;
            ValueHolder studentId3 = (ValueHolder) thirdCapture;
            List result = (List) p1;
            // Unsupported entries are removed first, so the counts below refer to what remains. On
            // the first page (no paging key), a JourneyEntry holding the count before insertion is
            // put at the front. Exactly 100 remaining items add a closing divider, and an empty
            // first page adds an error entry. So a first page of 100 items ends with 102 entries,
            // and an empty first page gives header then error.
            PostMapper2.removeUnsupported(step.postMapper, result);
            int fetchSize = result.size();
            if (pkHolder9 == null) {
               result.add(0, new JourneyEntry(result.size(), 1, JourneyFilter.SESSION));
            }
            if (fetchSize == 100) {
               result.add(new DividerEntry());
            }
            if (pkHolder9 == null && fetchSize == 0)
               result.add(new ErrorEntry((String) studentId3.value));
            return result;
         }
         case 21: {
            ComposeFunction function = (ComposeFunction) firstCapture;
            String pkLastActionItem2 = (String) secondCapture;
            String screenTitle = (String) thirdCapture;
            List list = (List) p1;
            // Applies the same layout rules as branch 20; here the error entry shows the captured
            // screen title.
            PostMapper2.removeUnsupported(function.repository, list);
            int size2 = list.size();
            if (pkLastActionItem2 == null) {
               list.add(0, new JourneyEntry(list.size(), 1, JourneyFilter.SESSION));
            }
            if (size2 == 100) {
               list.add(new DividerEntry());
            }
            if (pkLastActionItem2 == null && size2 == 0) { // no actions to show
               list.add(new ErrorEntry(screenTitle));
            }
            return list;
         }
         case 22: {
            TaskListPresenter presenter2 = (TaskListPresenter) firstCapture;
            ValueHolder listener = (ValueHolder) thirdCapture;
            User companyScreen = (User) secondCapture;
            List prefix2 = (List) p1;
            List<MemberSuggestion> suggestions = new ArrayList<>();
            // Rebuilds the member picker from the chat's members, each shown with an @ prefix and
            // sorted by MemberSuggestion's natural order. The categories are cleared first so
            // members from an earlier chat do not remain.
            for (ChatMember member : (RealmList<ChatMember>) ((Chat) listener.value).getMemberList()) {
               suggestions.add(new MemberSuggestion("@" + member.getFullName(),
                     member.realmGet$imageUrl(), member.realmGet$userId()));
            }
            Collections.sort(suggestions);
            presenter2.selection.categories.clear();
            presenter2.selection.categories.addAll(suggestions);
            // Messages are sorted by time and collected into one container from ErrorHandler(4) by
            // MultiTaskRunner, so the Flowable emits a single value after the last message.
            return Flowable.fromIterable(((Chat) listener.value).getMessageList().sort("time"))
                  .collect(new ErrorHandler(4),
                        new MultiTaskRunner(7, presenter2, companyScreen, prefix2))
                  .toFlowable();
         }
         case 23: {
            CompanyMembersPresenter presenter1 = (CompanyMembersPresenter) firstCapture;
            CompanyMembersPresenter.PrivacyFlags privacyFlag2 = (CompanyMembersPresenter.PrivacyFlags) secondCapture;
            AnonymitySettings type = (AnonymitySettings) thirdCapture;
            String subscriptionId = (String) p1;
            // The group id refresh runs as its own subscription held by the presenter and is not
            // part of the returned stream, which carries only the anonymity request.
            presenter1.disposables.add(ObservableUtils.applySchedulers(presenter1.scheduler, presenter1.groupIds())
                  .subscribe(new CallbackDispatcher(presenter1, 9, type),
                        presenter1.errorHandler));

            String userAccountPk = StringUtils.prefix(subscriptionId);

            List<String> selection = new ArrayList<>();
            // Builds the lower-case list of parts to keep anonymous. For the members-list type,
            // showNames adds group_members_list and showPhotos false adds group_leaderboards; the
            // leaderboards type mirrors this. With GROUP_MEMBERS_LIST, showNames true and
            // showPhotos false, the list is group_members_list and group_leaderboards. Any other
            // type sends an empty list.
            switch (type) {
               case GROUP_MEMBERS_LIST:
                  if (privacyFlag2.showNames)
                     selection.add(AnonymitySettings.GROUP_MEMBERS_LIST.name().toLowerCase());
                  if (!privacyFlag2.showPhotos)
                     selection.add(AnonymitySettings.GROUP_LEADERBOARDS.name().toLowerCase());
                  break;
               case GROUP_LEADERBOARDS:
                  if (privacyFlag2.showPhotos)
                     selection.add(AnonymitySettings.GROUP_LEADERBOARDS.name().toLowerCase());
                  if (!privacyFlag2.showNames)
                     selection.add(AnonymitySettings.GROUP_MEMBERS_LIST.name().toLowerCase());
                  break;
               default:
                  break;
            }
            MarketingMetadataUpdater updater = presenter1.leaderboardRepo;
            // The request body maps the subscription's prefix part to that list. The call runs on
            // the io scheduler and delivers its result on the Android main thread.
            HashMap anonymity = new HashMap<>();
            anonymity.put(userAccountPk, selection);
            return updater.apiClient.service.changeAnonymitySettings(anonymity)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread());
         }
         case 24: {
            GoodiebagPresenter presenter7 = (GoodiebagPresenter) firstCapture;
            Uri filePath = (Uri) secondCapture;
            Context context6 = (Context) thirdCapture;
            ValueHolder pkHolder9 = (ValueHolder) p1;
            // The topic embeds the course key, giving course:<key>:public. After the upload, the
            // result is flat-mapped with the context, file and holder, and each value is also
            // passed to CallbackDispatcher branch 14.
            String topic = String.format("course:%s:public", StringUtils.key((String) pkHolder9.value));
            return presenter7.firebaseNotifier.uploadPicture(filePath, topic)
                  .flatMap(new ChapterStreamMapper(presenter7, context6, filePath, pkHolder9, 14))
                  .doOnNext(new CallbackDispatcher(presenter7, 14, pkHolder9));
         }
         case 25: {
            GoodiebagPresenter presenter5 = (GoodiebagPresenter) firstCapture;
            String fileName = (String) secondCapture;
            String fileShortcode = (String) thirdCapture;
            ValueHolder pkHolder6 = (ValueHolder) p1;
            // The new file name is wrapped as a NameValue and sent with the shortcode and the
            // course key. A null name, shortcode or course key throws before the request is built,
            // and the call runs on the repository's executor.
            NameValue.Builder nameBuilder = new NameValue.Builder();
            nameBuilder.name = fileName;
            Utils.checkNotNull(fileName, "name == null");
            NameValue file = new NameValue(nameBuilder.name);
            String courseId = StringUtils.key((String) pkHolder6.value);
            CourseRepository courseRepository = presenter5.chapterRepository;
            UpdateCourseGoodiebagFileMutation.Builder builder = new UpdateCourseGoodiebagFileMutation.Builder();
            builder.courseId = courseId;
            builder.updateData = file;
            builder.fileShortcode = fileShortcode;
            Utils.checkNotNull(fileShortcode, "fileShortcode == null");
            Utils.checkNotNull(builder.courseId, "courseId == null");
            UpdateCourseGoodiebagFileMutation mutation = new UpdateCourseGoodiebagFileMutation(builder.updateData,
                  builder.fileShortcode, builder.courseId);
            return Rx2Apollo.from(courseRepository.apiClient.mutate(mutation))
                  .flatMap(new ActionHandler(courseRepository, 11))
                  .subscribeOn(Schedulers.from(courseRepository.executor));
         }
         case 26:
            // Hands the whole reward update to EditRewardPresenter2, passing the builder, the
            // captured string and the incoming string.
            return EditRewardPresenter2.buildUpdateRewardFlow((EditRewardPresenter2) firstCapture,
                  (ContentConfig.ContentConfigBuilder) secondCapture, (String) thirdCapture, (String) p1);
         case 27: {
            String chapterId2 = (String) secondCapture;
            String actionId2 = (String) thirdCapture;
            RealmResults p4 = (RealmResults) p1;
            // Narrows the given results with a new query: each non-null id adds one equality
            // filter. With both ids null, the query returns every row of the original results
            // again.
            RealmQuery query = p4.where();
            if (chapterId2 != null) {
               query.equalTo("chapterId", chapterId2);
            }
            if (actionId2 != null) {
               query.equalTo("actionId", actionId2);
            }
            return query.findAll();
         }
         case 28: {
            SearchPresenter presenter3 = (SearchPresenter) firstCapture;
            EditorChatChannel testUserChannel2 = (EditorChatChannel) secondCapture;
            String subscriptionId3 = (String) thirdCapture;
            // The organization and course ids are read from the channel urn split on dashes, at
            // positions 1 and 2. A missing curator or sender name becomes the empty string.
            String testOrganizationId2 = StringUtils.splitPart(testUserChannel2.realmGet$urn(), 1, "-");
            String testCourseId2 = StringUtils.splitPart(testUserChannel2.realmGet$urn(), 2, "-");
            String testCuratorFullName2 = !TextUtils.isEmpty(testUserChannel2.realmGet$userFullName()) ?
                  testUserChannel2.realmGet$userFullName() : "";
            String lastMessageFromName2 = !TextUtils.isEmpty(testUserChannel2.getLastMessageFromName()) ?
                  testUserChannel2.getLastMessageFromName() : "";

            String lastMessage3;
            // When the last message contains a match of the link pattern, that matched text is
            // removed wherever it occurs, since String.replace removes every copy. The link is
            // found again with a fresh matcher on the same text, so both searches return the same
            // first link.
            if (!TextUtils.isEmpty(testUserChannel2.getLastMessage())) {
               String message = testUserChannel2.getLastMessage();
               Pattern linkPattern = ActionErrorCode.LINK_PATTERN;
               Matcher matcher = linkPattern.matcher(message);
               if (!TextUtils.isEmpty(matcher.find() ? matcher.group() : null)) {
                  String fullMessage = testUserChannel2.getLastMessage();
                  Matcher linkMatcher = linkPattern.matcher(testUserChannel2.getLastMessage());
                  lastMessage3 = fullMessage.replace(linkMatcher.find() ? linkMatcher.group() : null, "");
               } else {
                  lastMessage3 = testUserChannel2.getLastMessage();
               }
            } else {
               lastMessage3 = testUserChannel2.getLastMessage();
            }
            String groupImageUrl2 = testUserChannel2.getUserImageUrl();
            long lastMessageAt3 = testUserChannel2.getLastMessageAt();
            // A message counts as seen when the last-seen time is at or after the last message
            // time, so equal times count as seen. A null sender counts as the current user in this
            // branch.
            boolean isLastMessageSeen3 = testUserChannel2.getLastSeenAt() >= testUserChannel2.getLastMessageAt();
            boolean isLastMessageFromMe3 = testUserChannel2.getLastMessageFrom() == null
                  || presenter3.userRepository.getUserId().equals(testUserChannel2.getLastMessageFrom());
            return new CuratorMessage(testOrganizationId2, testCourseId2, testCuratorFullName2, lastMessageFromName2,
                  lastMessage3, groupImageUrl2, lastMessageAt3, subscriptionId3, isLastMessageSeen3, isLastMessageFromMe3);
         }

         default: {
            LinkPresenter presenter4 = (LinkPresenter) firstCapture;
            ChatChannel testUserChannel = (ChatChannel) secondCapture;
            String subscriptionId2 = (String) thirdCapture;
            ValueHolder<UserSubscriptionData> pkHolder4 = (ValueHolder<UserSubscriptionData>) p1;
            String testOrganizationId = StringUtils.splitPart(testUserChannel.realmGet$urn(), 1, "-");
            String testCourseId = StringUtils.splitPart(testUserChannel.realmGet$urn(), 2, "-");
            // The title and image come from the subscription held in the incoming value; an empty
            // holder leaves the title empty and the image null. The urn gives the ids the same way
            // as in branch 28.
            String testCuratorFullName = (pkHolder4.value != null) ? pkHolder4.value.getTitle() : "";
            String lastMessageFromName = !TextUtils.isEmpty(testUserChannel.getLastMessageFromName()) ?
                  testUserChannel.getLastMessageFromName() : "";
            // The link found by LinkPresenter.extractLink is removed from the last message.
            // extractLink runs again for the replacement, so it is called up to three times for
            // one message.
            String lastMessage = (!TextUtils.isEmpty(testUserChannel.getLastMessage()) && !TextUtils.isEmpty(LinkPresenter.extractLink(testUserChannel.getLastMessage()))) ?
                  testUserChannel.getLastMessage().replace(LinkPresenter.extractLink(testUserChannel.getLastMessage()), "") :
                  testUserChannel.getLastMessage();
            String groupImageUrl = (pkHolder4.value != null) ? pkHolder4.value.realmGet$imageUrl() : null;
            long lastMessageAt = testUserChannel.getLastMessageAt();
            boolean isLastMessageSeen = testUserChannel.getLastSeenAt() >= testUserChannel.getLastMessageAt();
            // Unlike branch 28, a missing or empty sender counts as someone else; the message
            // counts as mine only when the sender equals the stored user id.
            boolean isLastMessageFromMe = !TextUtils.isEmpty(testUserChannel.getLastMessageFrom())
                  && presenter4.userRepository.getUserId().equals(testUserChannel.getLastMessageFrom());
            return new LearnerCuratorMessage(testOrganizationId, testCourseId, testCuratorFullName, lastMessageFromName,
                  lastMessage, groupImageUrl, lastMessageAt, subscriptionId2, isLastMessageSeen, isLastMessageFromMe);
         }
      }
   }

   /**
    * Takes the branch number first, followed by the captures in order.
    */
   public LambdaDispatcher(int caseIndex, Object firstCapture, Object secondCapture, Object thirdCapture) {

      this.caseIndex = caseIndex;
      this.firstCapture = firstCapture;
      this.thirdCapture = thirdCapture;
      this.secondCapture = secondCapture;
   }

   /**
    * Sets the same fields, with the branch number last and the third capture typed as a
    * ValueHolder; both constructors leave the instance in the same state.
    */
   public LambdaDispatcher(Object firstCapture, ValueHolder thirdCapture, Object secondCapture, int caseIndex) {
      this.caseIndex = caseIndex;
      this.firstCapture = firstCapture;
      this.thirdCapture = thirdCapture;
      this.secondCapture = secondCapture;
   }

   /**
    * Prepares a replaceAll replacement string: a null becomes the empty string first, then
    * quoteReplacement escapes $ and backslash.
    */
   private static String literal(String value) {
      return Matcher.quoteReplacement(value != null ? value : "");
   }
}
