/*
 * Bundles many small callbacks into one class: the integer kind picks which branch runs, and
 * target is the object that branch works on, cast to the type the branch expects. As a reactive
 * Function, apply switches on kind and turns an incoming value into one of several things for
 * various presenters: an analytics event, a remote load, a rebuilt list or an upload chain. As an
 * accessibility command it moves a bottom sheet to the state numbered by kind. As a player
 * listener event it reports a media item change, with kind as the reason. Kind and target must
 * agree, or the branch's cast throws a ClassCastException. Kind 22 builds an upload chain that
 * creates a kind-23 instance of this same class, so that branch feeds the default one.
 */
package app.changes;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import app.adapters.CourseApiHolder;
import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;
import app.adapters.SuccessConsumer;
import app.apollo.retry.RetryingStream;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.config.ContentRepository;
import app.config.DbFunctions;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;
import app.config.SubscriptionQuery;
import app.course.ActivityCode;
import app.course.ContentUtils;
import app.course.OptionalStringKey;
import app.course.CourseDayUpdate;
import app.course.enroll.CoursePresenter;
import app.course.enroll.ManualReviewPresenter;
import app.course.enroll.RxFunctions;
import app.course.edit.CoCuratorPresenter;
import app.curator.CuratorPresenter;
import app.di2.UploadFunction;
import app.di2.UploadManager;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ItemPredicate;
import app.dispatch.ValueMapper;
import app.feed.CombinedLoader;
import app.feed.CourseListMapper;
import app.feed.ModelConverter;
import app.fragments.ChapterExploreFragment;
import app.fragments.CourseFragment;
import app.ellazo.rx.ActionMapper;
import app.ellazo.rx.EditPresenter;
import app.home.MainPresenter;
import app.imagesearch.ImageSearchPresenter;
import app.item.ContentItem;
import app.item.ViewTypeItem;
import app.listitems.DividerItem;
import app.login2.UpdatePollingPresenter;
import app.members.companymembers.MultiActionFunction;
import app.model.SessionItem;
import app.presentation.screens.ResultsPresenter;
import app.search.SearchPresenter;
import app.session.SessionHelpers;
import app.settings2.EmailSetting;
import app.settings2.NotificationMapper;
import app.settings2.PushSetting;
import app.settings2.SettingsPresenter;
import app.subscriptions.ListenFileImportStatusChangesSubscription;
import app.user.role.UserRole;
import app.util.FileUtils;
import app.util.RxCallAdapters;
import app.util.StringUtils;

import account.LoginPresenter2;

import kotlin.Unit;

import com.mivetor.app.models.api.OauthTokenResponse;
import com.mivetor.app.models.api.SearchForm;
import com.mivetor.app.models.queue.ProgressTickTask;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserMetadata;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.user.ClientData;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardPresenter;
import com.mivetor.app.presentation.main.LeftPanelPresenter;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.presentation.main.RightPanelPresenter;
import com.mivetor.app.view.ellazo.curators.program.ProgramPptUploadMapper;
import com.mivetor.app.view.ellazo.curators.program.ProgramUploadPresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.BugReporting;
import com.segment.analytics.Properties;

import io.reactivex.functions.Function;

import events2.Logger2;

import com.apollographql.apollo.api.Input;

import io.realm.Realm;

import com.apollographql.apollo.api.internal.Utils;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import sorting.ItemComparator;

import app.service.ServiceConfig;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Both fields are set once. Depending on the entry point, kind is a switch case for apply, a
 * bottom-sheet state for perform, or a transition reason for invoke.
 */
public final class ActionHandler implements Function, ListenerSet.Event, AccessibilityViewCommand {
  public final int kind;
  public final Object target;

  /**
   * Kind comes first in the arguments. Nothing is checked here, so a wrong pairing of kind and
   * target only shows up when the instance is called.
   */
  public ActionHandler(int i, Object obj) {
    this.target = obj;
    this.kind = i;
  }

  @Override // androidx.core.view.accessibility.AccessibilityViewCommand
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    ((BottomSheetBehavior) this.target).setState(this.kind);
    // Reports the command as handled whatever view or arguments arrive. Neither is read, so one
    // instance can serve any view.
    return true;
  }

  @Override // io.reactivex.functions.Function
  public Object apply(Object obj) {
    // Each case casts target and obj to its own types. A case with a mismatched input throws a
    // ClassCastException rather than falling through to another case.
    switch (this.kind) {
      case 0:
        ManageGroupDistributePresenter manageGroupDistributePresenter = (ManageGroupDistributePresenter) this.target;
        ValueHolder upsellHolder = (ValueHolder) obj;
        // Fails at once with a NullPointerException naming the parameter if the presenter or the
        // holder is null.
        Intrinsics.checkNotNullParameter(manageGroupDistributePresenter, "this$0");
        Intrinsics.checkNotNullParameter(upsellHolder, "it");
        HashMap upsellProperties = new HashMap();
        // The holder carries a subscription string, and only its course part becomes programId.
        String upsellCourseId = StringUtils.getCourseIdFromSubscription((String) upsellHolder.value);
        Intrinsics.checkNotNullExpressionValue(upsellCourseId, "getCourseIdFromSubscription(it.get())");
        upsellProperties.put("programId", upsellCourseId);
        upsellProperties.put("onScreen", "Distribute program");
        manageGroupDistributePresenter.trackEventsManager.trackWithProperties("Upsell Modal Shown", upsellProperties);
        // Returns Unit so the stream still emits a non-null value after the event is sent.
        return Unit.INSTANCE;
      case 1:
        CoCuratorPresenter coCuratorPresenter = (CoCuratorPresenter) this.target;
        ValueHolder curatorHolder = (ValueHolder) obj;
        coCuratorPresenter.getClass();
        HashMap curatorProperties = new HashMap();
        // ContentUtils.putEncodedEntry fills the map from the holder's subscription string, with
        // the keys programId and onScreen and the screen label Manage curators.
        ContentUtils.putEncodedEntry((String) curatorHolder.value, curatorProperties, "programId", "onScreen", "Manage curators");
        coCuratorPresenter.analyticsTracker.trackWithProperties("Upsell Modal Shown", curatorProperties);
        // A fresh Object is returned only so the stream has a non-null item to emit.
        return new Object();
      case 2:
        EditPresenter editPresenter = (EditPresenter) this.target;
        ValueHolder publishHolder = (ValueHolder) obj;
        editPresenter.getClass();
        // Takes the Builder's untouched value, so the key carries the builder's default input.
        Input<String> absentValue = new OptionalStringKey.Builder().value;
        OptionalStringKey optionalStringKey = new OptionalStringKey(absentValue);
        String publishCourseId = StringUtils.getCourseIdFromSubscription((String) publishHolder.value);
        // Loads the edit data for the subscription's course. Each loaded item is also handed to a
        // CallbackDispatcher (kind 13) holding the presenter and the original holder.
        return editPresenter.editRepository.loadForProgram(optionalStringKey, publishCourseId).doOnNext(new CallbackDispatcher(editPresenter, 13, publishHolder));
      case 3:
        return BaseRewardPresenter.loadReward((BaseRewardPresenter) this.target, (ValueHolder) obj);
      case 4:
        ImageSearchPresenter imageSearchPresenter = (ImageSearchPresenter) this.target;
        String searchText = (String) obj;
        Intrinsics.checkNotNullParameter(imageSearchPresenter, "this$0");
        Intrinsics.checkNotNullParameter(searchText, "it");
        // Blank text, meaning empty or only whitespace, reloads the default images. Any other text
        // searches on the io scheduler. For example, "  " loads images and "cat" searches.
        return StringsKt.isBlank(searchText) ? imageSearchPresenter.loadImages() : imageSearchPresenter.searchImages(searchText).subscribeOn(Schedulers.io());
      case 5:
        CuratorPresenter curatorPresenter = (CuratorPresenter) this.target;
        Pair pair = (Pair) obj;
        // A fresh CourseDayUpdate is built on every call.
        CourseDayUpdate request = curatorPresenter.requestBuilder.build();
        // pair.first is a subscription string split into group id and course id. pair.second goes
        // through unchanged as fetchChapter's second argument.
        String commitGroupId = StringUtils.getGroupIdFromSubscription((String) pair.first);
        String second = (String) pair.second;
        String commitCourseId = StringUtils.getCourseIdFromSubscription((String) pair.first);
        return curatorPresenter.repository.fetchChapter(request, commitGroupId, second, commitCourseId);
      case 6:
        MainPresenter mainPresenter = (MainPresenter) this.target;
        String flagKey = (String) obj;
        // Turns the flag-signature stream into a Flowable that keeps only the newest value when
        // the subscriber falls behind.
        return mainPresenter.featureFlags.getSignature(flagKey).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      case 7:
        UpdatePollingPresenter updatePollingPresenter = (UpdatePollingPresenter) this.target;
        ValueHolder progressHolder = (ValueHolder) obj;
        updatePollingPresenter.getClass();
        String progressGroupId = StringUtils.getGroupIdFromSubscription((String) progressHolder.value);
        String progressCourseId = StringUtils.getCourseIdFromSubscription((String) progressHolder.value);
        // Queues a progress tick for the group and course parsed from the holder's subscription.
        // The fresh Object returned below is only the stream's emission.
        updatePollingPresenter.settings.enqueueTask(new ProgressTickTask(progressGroupId, progressCourseId));
        return new Object();
      case 8:
        LeftPanelPresenter leftPanelPresenter = (LeftPanelPresenter) this.target;
        List<ChapterExploreFragment> sessions = (List) obj;
        leftPanelPresenter.getClass();
        ArrayList sessionItems = new ArrayList();
        for (ChapterExploreFragment session : sessions) {
          // position is indexOf plus one, so the first session gets 1. Because indexOf returns the
          // first equal element, sessions that are equal share one position.
          int position = sessions.indexOf(session) + 1;
          String selectedGroupId = leftPanelPresenter.selectedGroupId;
          String sessionName = session.title;
          String sessionId = session.id;
          String thumbnail = session.imageUrl;
          int actionsCount = (int) session.actionsCount;
          // The presenter's selectedGroupId is read on each pass, and the last argument is true
          // for every item.
          sessionItems.add(new SessionItem(selectedGroupId, sessionName, sessionId, position, thumbnail, actionsCount, true));
        }
        return sessionItems;
      case 9:
        RightPanelPresenter rightPanelPresenter = (RightPanelPresenter) this.target;
        String key = (String) obj;
        Context appContext = rightPanelPresenter.appContext;
        BehaviorSubject<ProgramFilter> filterSubject = rightPanelPresenter.filterSubject;
        BehaviorSubject<ProgramSortOption> sortSubject = rightPanelPresenter.sortSubject;
        BehaviorSubject<String> searchSubject = rightPanelPresenter.searchSubject;
        io.reactivex.Scheduler scheduler = rightPanelPresenter.scheduler;
        CourseListMapper courseListMapper = rightPanelPresenter.repository;
        // Each emission of the data source is flat-mapped into a CombinedLoader. The loader is
        // built with the key, the scheduler, the current filter, sort and search subjects, and the
        // app context.
        return courseListMapper.dataSource.j(scheduler).flatMap(new CombinedLoader(courseListMapper, key, scheduler, filterSubject, sortSubject, searchSubject, appContext, 0));
      case 10:
        ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) this.target;
        List reviewGroups = (List) obj;
        ArrayList reviewItems = new ArrayList();
        // The result starts with the snapshot's own items and then appends each group's items in
        // sorted group order. For example, with items [a] and groups [[c],[b]], if the comparator
        // puts [b] first the result is [a, b, c].
        reviewItems.addAll(reviewSnapshot.items);
        // Sorts in place, so the caller's list of groups is reordered as well.
        Collections.sort(reviewGroups, new ItemComparator(16));
        for (List group : (List<List>) reviewGroups) {
          reviewItems.addAll(group);
        }
        return reviewItems;
      case 11:
        CoursePresenter coursePresenter = (CoursePresenter) this.target;
        ValueHolder groupHolder = (ValueHolder) obj;
        coursePresenter.getClass();
        String groupValue = (String) groupHolder.value;
        // Watches the settings for the holder's value, keeps what MultiActionFunction kind 14 lets
        // through, then maps twice with RxFunctions kinds 1 and 2.
        return coursePresenter.settingsRepository.observeSettings(groupValue).filter(new MultiActionFunction(14)).map(new RxFunctions(1)).map(new RxFunctions(2));
      case 12:
        ResultsPresenter resultsPresenter = (ResultsPresenter) this.target;
        // The query relay must stay quiet for 500 ms before an item passes on, so rapid typing
        // leads to one lookup for the last query. That lookup is an ActionMapper (kind 6) holding
        // the presenter and obj.
        return resultsPresenter.queryRelay.debounce(500L, TimeUnit.MILLISECONDS).flatMap(new ActionMapper(resultsPresenter, 6, (String) obj));
      case 13:
        LoginPresenter2 loginPresenter2 = (LoginPresenter2) this.target;
        // Connects the business provider using the provider token taken from the OAuth response.
        return loginPresenter2.authService.connectBusinessProvider(((OauthTokenResponse) obj).getProviderToken());
      case 14:
        SettingsPresenter settingsPresenter = (SettingsPresenter) this.target;
        User user = (User) obj;
        settingsPresenter.getClass();
        // Stays false unless the metadata JSON has a "marketing" object whose "subscribed" is
        // true. Missing metadata, missing JSON, a missing key or unparsable text all leave it
        // false.
        boolean marketingSubscribed = false;
        if (user.getMetadata() != null && user.getMetadata().getJson() != null) {
          UserMetadata metadata = user.getMetadata();
          metadata.getClass();
          try {
            String json = metadata.getJson();
            JSONObject marketing = new JSONObject(json).optJSONObject("marketing");
            if (marketing != null && marketing.optBoolean("subscribed")) {
              marketingSubscribed = true;
            }
          } catch (JSONException ignored) {
            // unreadable metadata counts as not subscribed
          }
        }
        // combineLatest emits only after all four sources have emitted once, then again whenever
        // any of them changes. The sources are the divider list, push rows, email rows and the
        // user's own notification rows, joined by SwitchingCallbackAdapter kind 17.
        return io.reactivex.Flowable.combineLatest(io.reactivex.Flowable.just(Collections.singletonList(new DividerItem(marketingSubscribed))).doOnNext(new SuccessConsumer(17)), ListMapper.mapList(Arrays.asList(PushSetting.values()), new NotificationMapper(settingsPresenter, user, 0)).flatMap(new RxFunctions(12)), ListMapper.mapList(Arrays.asList(EmailSetting.values()), new NotificationMapper(settingsPresenter, user, 1)).flatMap(new RxFunctions(13)), ListMapper.mapList(user.getNotificationSettings(), new NotificationMapper(settingsPresenter, user, 2)).flatMap(new RxFunctions(14)), new SwitchingCallbackAdapter(17, settingsPresenter));
      case 15:
        ViewTypeItem viewTypeItem = (ViewTypeItem) this.target;
        String title = (String) obj;
        ((ContentItem) viewTypeItem).title = title;
        return viewTypeItem;
      case 16:
        SearchPresenter searchPresenter = (SearchPresenter) this.target;
        String searchQuery = (String) obj;
        // Both filters come from the presenter's stored query, and each is null when that query is
        // empty.
        String groupIdFilter = !TextUtils.isEmpty(searchPresenter.query) ? StringUtils.getGroupIdFromSubscription(searchPresenter.query) : null;
        String courseIdFilter = !TextUtils.isEmpty(searchPresenter.query) ? StringUtils.getCourseIdFromSubscription(searchPresenter.query) : null;
        // Empty search text skips the API and emits one empty list. Otherwise the search runs on
        // io and MultiFunctionAdapter kind 16 maps the reply.
        return !TextUtils.isEmpty(searchQuery) ? searchPresenter.dataSource.client.api.search(new SearchForm(searchQuery, groupIdFilter, courseIdFilter)).subscribeOn(Schedulers.io()).map(new MultiFunctionAdapter(16)) : io.reactivex.Observable.just(new ArrayList());
      case 17:
        // Ignores obj and emits the stored Post once.
        return io.reactivex.Flowable.just((Post) this.target);
      case 18:
        ServiceConfig serviceConfig = (ServiceConfig) this.target;
        User currentUser = (User) obj;
        serviceConfig.getClass();
        Properties properties = new Properties();
        ContentRepository contentRepository = serviceConfig.contentRepository;
        ClientData clientData = contentRepository.getClientData();
        properties.put("workspaceId", clientData.getWorkspaceId());
        String workspaceId = clientData.getWorkspaceId();
        // Builds one array slot per role: billing manager, creator and learner. A slot holds the
        // role when the workspace id is in that role's organization list, and null otherwise. The
        // array then passes through ItemPredicate kind 20, and each remaining element is mapped by
        // ModelConverter kind 20. For example, a user who only creates in this workspace has two
        // null slots.
        properties.put("roles", ((List) Stream.of(new UserRole[]{currentUser.getBillingManagerOrganizations().contains(workspaceId) ? UserRole.BILLING_MANAGER : null, currentUser.getCreatorOrganizations().contains(workspaceId) ? UserRole.CREATOR : null, currentUser.getLearnerOrganizations().contains(workspaceId) ? UserRole.LEARNER : null}).filter(new ItemPredicate(20)).collect(Collectors.toList())).stream().map(new ModelConverter(20)).collect(Collectors.toList()));
        String organizationId = clientData.getWorkspaceId();
        // Opens the default Realm on the calling thread and copies the organization's non-archived
        // groups out as plain objects, so the list stays usable after the close below.
        Realm realm = Realm.getDefaultInstance();
        contentRepository.realmProvider.getClass();
        ArrayList groups = realm.copyFromRealm(RealmQueries.queryByArchivedAndOrganization(realm, organizationId, false).findAll());
        realm.close();
        // The converted ids pass through a set, so duplicates collapse and their order is not
        // kept.
        Collection groupIdSet = (Collection) groups.stream().map(new ModelConverter(21)).collect(Collectors.toSet());
        properties.put("groupIds", new ArrayList(groupIdSet));
        properties.put("groupId", StringUtils.getGroupIdFromSubscription(clientData.getSubscriptionId()));
        String currentSubscriptionId = clientData.getSubscriptionId();
        UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueryHelper.findOne(new SubscriptionQuery(contentRepository, currentSubscriptionId, 10));
        // Falls back to the subscription's name when the group name is null or empty.
        properties.put("groupName", TextUtils.isEmpty(userSubscriptionData.getGroupName()) ? userSubscriptionData.getName() : userSubscriptionData.getGroupName());
        UserOrganization userOrganization = contentRepository.getUserOrganization(clientData.getWorkspaceId());
        properties.put("workspaceName", userOrganization.getName());
        properties.put("workspacePlanId", userOrganization.getOrganizationPlanId());
        properties.put("workspacePlanName", userOrganization.getOrganizationPlanName());
        properties.put("workspaceProductId", userOrganization.getOrganizationProduct());
        // The product id is mapped to an ActivityCode and then to a string resource, so the name
        // reported is read from the context in its current language.
        int productNameRes = SessionHelpers.getProductNameRes(ActivityCode.fromValue(userOrganization.getOrganizationProduct()));
        properties.put("workspaceProductName", serviceConfig.context.getString(productNameRes));
        properties.put("platform", "android");
        return properties;
      case 19:
        CourseFragment courseFragment = (CourseFragment) this.target;
        int poolSize = CourseRepository.poolSize;
        // Ignores obj and joins the fragment's company id with its own id.
        return StringUtils.joinIds(courseFragment.testCompany.id, courseFragment.id);
      case 20:
        // Ignores obj and returns the first element of the stored array. An empty array throws.
        return ((String[]) this.target)[0];
      case 21:
        RxCallAdapters.ErrorMappingCallAdapter errorConverter = (RxCallAdapters.ErrorMappingCallAdapter) this.target;
        Throwable error = (Throwable) obj;
        errorConverter.getClass();
        try {
          // Turns any error into an error stream carrying the API error built from it. If building
          // that error throws an IOException, the stream fails with that exception instead.
          return io.reactivex.Observable.error(errorConverter.toApiError(error));
        } catch (IOException conversionError) {
          return io.reactivex.Observable.error(conversionError);
        }
      case 22:
        ProgramUploadPresenter programUploadPresenter = (ProgramUploadPresenter) this.target;
        String programId = (String) obj;
        Uri scormUri = programUploadPresenter.template.scormFileUri;
        UploadManager uploadManager = programUploadPresenter.preferences;
        io.reactivex.Observable upload;
        ValueMapper valueMapper;
        // A SCORM file wins: when its uri is set, the PowerPoint uri is never looked at.
        if (scormUri != null) {
          // The upload scope is "course:" plus the course id taken from the program's subscription
          // string. ProgramPptUploadMapper kind 0 handles the result.
          upload = uploadManager.uploadScorm(scormUri, String.format("course:%s", StringUtils.getCourseIdFromSubscription(programId))).flatMap(new ProgramPptUploadMapper(programUploadPresenter, programId, 0));
          valueMapper = new ValueMapper(programId, 26);
        } else {
          Uri pptUri = programUploadPresenter.template.powerpointFileUri;
          if (pptUri == null) {
            // With neither file chosen, nothing uploads and the program id is emitted unchanged.
            return io.reactivex.Observable.just(programId);
          }
          String localPath = FileUtils.getPath(uploadManager.context.getApplicationContext(), pptUri);
          // Prefers the resolved local path and falls back to the uri's own path when FileUtils
          // returns null or empty.
          String filePath = TextUtils.isEmpty(localPath) ? pptUri.getPath() : localPath;
          File file = new File(filePath);
          io.reactivex.Observable fileUpload;
          if (!file.exists()) {
            // A missing file becomes an error stream, so no upload URL is requested.
            fileUpload = io.reactivex.Observable.error(new Throwable("Exception while converting file"));
          } else {
            String name = file.getName();
            long length = file.length();
            // Asks for an upload URL using the file's name and size on io, then uploads through
            // UploadFunction kind 4.
            fileUpload = uploadManager.api.getUrlToUploadPptxRx(name, length, "imports:pptImport").subscribeOn(Schedulers.io()).flatMap(new UploadFunction(uploadManager, pptUri, file, 4));
          }
          io.reactivex.Observable importUpload = fileUpload.flatMap(new ProgramPptUploadMapper(programUploadPresenter, programId, 1));
          CourseApiHolder templateRepository = programUploadPresenter.templateRepository;
          // Makes a null repository fail here, while the chain is being built, rather than later
          // in the status branch.
          Objects.requireNonNull(templateRepository);
          // Each import id opens a status stream through a kind-23 ActionHandler (the default
          // case). Only statuses that pass DbFunctions kind 8 continue, and each is delayed by 10
          // seconds.
          upload = importUpload.flatMap(new ActionHandler(23, templateRepository)).filter(new DbFunctions(8)).delay(10L, TimeUnit.SECONDS);
          valueMapper = new ValueMapper(programId, 27);
        }
        // Both paths finish through a ValueMapper holding the program id: kind 26 for SCORM and
        // kind 27 for PowerPoint.
        return upload.map(valueMapper);
      default:
        // Kind 23, and any kind without its own case, comes here.
        CourseApiHolder courseApiHolder = (CourseApiHolder) this.target;
        String importId = (String) obj;
        courseApiHolder.getClass();
        Logger2.log("ppxt import " + importId);
        String operationDocument = ListenFileImportStatusChangesSubscription.QUERY_DOCUMENT;
        ListenFileImportStatusChangesSubscription.Builder builder = new ListenFileImportStatusChangesSubscription.Builder();
        builder.importId = importId;
        // Throws with "importId == null" before any subscription is made.
        Utils.checkNotNull(importId, "importId == null");
        // Subscribes to import status changes for the id through a RetryingStream labelled with
        // the operation name. The stream runs on io and each update is mapped by
        // MultiFunctionAdapter kind 6.
        return new RetryingStream((com.apollographql.apollo.internal.RealApolloSubscriptionCall) courseApiHolder.apiClient.subscribe(new ListenFileImportStatusChangesSubscription(builder.importId)), "ListenFileImportStatusChanges").load().subscribeOn(Schedulers.io()).map(new MultiFunctionAdapter(6));
    }
  }

  @Override // ListenerSet.Event
  public void invoke(Object obj) {
    // Tells each player listener that the media item changed, with the stored item and kind as the
    // transition reason.
    MediaItem mediaItem = (MediaItem) this.target;
    ((Player.Listener) obj).onMediaItemTransition(mediaItem, this.kind);
  }
}
