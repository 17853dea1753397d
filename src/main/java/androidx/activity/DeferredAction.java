/*
 * Runs one deferred step chosen by an int type, with two untyped arguments that each branch casts
 * to what it needs. Type 25, the largest branch, applies a queued learning task to the local Realm
 * store and appends that same task to the stored task queue inside one transaction. The stored
 * progress, answers, bookmarks, likes and notifications therefore already reflect the task while
 * it waits in the queue. The smaller branches hand a loaded typeface to its callback, log which
 * SDK kit classes are present whenever that set changes, open this app's page in system settings,
 * or ask a fragment for permissions. Types with no branch update an image screen's description
 * layout.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.facebook.login.widget.LoginButton;
import com.mivetor.app.models.notifications.ActivityNotification;
import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.queue.BaseModelTask;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.CompletedCompanyCourse;
import com.mivetor.app.models.realm.McStatAnswer;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.actions.ImageActivity;

import events.RefreshBus;
import app.home.ItemFilter;
import app.apollo.retry.SyncPredicate;
import app.config.RealmQueries;
import app.config.RealmModelMapper;
import app.config.RealmRepository;
import app.sync2.TaskSyncManager;
import app.util.ActionErrorCode;
import app.util.ActionValidator;
import app.util.ActivityRouter;
import app.util.PermissionManager;
import app.util.StringUtils;

import io.realm.RealmQuery;
import io.realm.RealmResults;



import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;


import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * Runs one of several deferred actions chosen by type. The types of first and second depend on
 * type, and each branch casts them, so a mismatched pair fails with ClassCastException when run()
 * is called. Any type without its own case, including 3 and values above 28, falls to the default
 * branch and is treated as an ImageActivity with a List.
 */
public final class DeferredAction implements Runnable {
    /**
     * Picks the branch in run(). It is fixed at construction, so one instance always runs the same
     * branch.
     */
    public final int type;
    /**
     * First argument of the branch. Depending on type it is a font callback, context, sync
     * manager, permission manager, fragment or image activity.
     */
    public final Object first;
    /**
     * Second argument of the branch. Depending on type it is a typeface, logger, model task,
     * activity, fragment or list.
     */
    public final Object second;

    /**
     * The argument order is first, type, second, which differs from the field order. Case 23
     * relies on it when it builds new DeferredAction(button, 24, settings).
     */
    public DeferredAction(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
    /**
     * Type 2: passes the Typeface held in second to the font callback held in first, on the thread
     * that calls run().
     */
    private final void applyTypeface() {
        ((androidx.core.content.res.ResourcesCompat.FontCallback) first).onFontRetrieved((Typeface) second);
    }

    /**
     * Each branch finishes its work before returning. Exceptions from the casts or from the store
     * reach the caller.
     */
    @Override
    public final void run() {
        // first and second must be of the classes the chosen case casts them to.
        switch (type) {
            case 2:
                applyTypeface();
                return;
            // Type 13: first is a Context and second is the logger that receives the kit-detection
            // event.
            case 13:
                {
                    Context context = (Context) first;
                    app.events4.ExecutorHolder logger = (app.events4.ExecutorHolder) second;
                    // These checks throw when either argument is null, before any class lookup or
                    // preference read.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "$logger");
                    Bundle bundle = new Bundle();
                    // The two arrays are parallel. classNames[i] is probed, and when that class is
                    // found, keys[i] is set to 1 in the event bundle and bit i is set in the mask.
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                            "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                            "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                            "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                            "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService"};
                    String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included",
                            "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                            "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                            "billing_client_lib_included", "billing_service_lib_included"};
                    // One bit per library found on the classpath
                    int bitmask = 0;
                    // Visits indices 0 to 10, which covers all 11 entries. Adding a library means
                    // extending both arrays and this bound together.
                    for (int index = 0; index <= 10; index++) {
                        try {
                            // A class absent from the app throws ClassNotFoundException, which
                            // leaves its key out of the bundle and its bit clear.
                            Class.forName(classNames[index]);
                            bundle.putInt(keys[index], 1);
                            // For example, finding only the first and third classes sets bits 0
                            // and 2, which gives a mask of 5.
                            bitmask = 1 << index | bitmask;
                        } catch (ClassNotFoundException ignored) {
                        }
                    }
                    // Mode 0 opens a private preferences file. The kitsBitmask stored there is the
                    // mask from the last logged event.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                            0);
                    // The event is logged only when the set of found classes changes. With nothing
                    // found and nothing stored, both values are 0 and nothing is logged.
                    if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                        // The new mask is stored before the event is logged. apply() writes it to
                        // disk asynchronously.
                        sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                        // The bundle holds a 1 under the key of each library found and no entry
                        // for the others.
                        logger.logEvent("fb_sdk_initialize", bundle);
                    }
                    return;
                }
            // Type 25: first is the sync manager that owns the stores, and second is the model
            // task to turn into a stored Task.
            case 25:
                {
                    TaskSyncManager taskSyncManager = (TaskSyncManager) first;
                    BaseModelTask modelTask = (BaseModelTask) second;
                    // getClass() throws NullPointerException for a null manager before a Realm
                    // instance is opened.
                    taskSyncManager.getClass();
                    // Opens a Realm instance on the calling thread. The finally block below closes
                    // it, so the instance never outlives this call.
                    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                    // Every write below, including creating the Task and appending it, happens in
                    // this one transaction. Either all of it is committed or, on a runtime
                    // exception, none of it.
                    realm.beginTransaction();
                    try {
                    // Only the first TasksQueue row is read. Every task is appended to that row's
                    // list.
                    TasksQueue storedQueue = (TasksQueue) realm.where(TasksQueue.class).findFirst();
                    // A queue row is created on first use, so the append at the end always has a
                    // queue.
                    TasksQueue tasksQueue = storedQueue == null ? realm.createObject(TasksQueue.class) : storedQueue;
                    // A null model task throws here, inside the transaction, so the catch below
                    // cancels it.
                    modelTask.getClass();
                    String[] idParts = new String[2];
                    // populate fills a Task created in the store inside this transaction. The
                    // returned Task is what the branches below read and what is appended at the
                    // end.
                    Task task = modelTask.populate(realm.createObject(Task.class));
                    idParts[0] = task.realmGet$companyId();
                    idParts[1] = task.realmGet$courseId();
                    // The subscription id is company id and course id joined. companyIdOf and
                    // courseIdOf recover those two parts.
                    String subscriptionId = StringUtils.join(idParts);
                    String userId = task.realmGet$userId();
                    String chapterId = task.realmGet$chapterId();
                    String actionId = task.realmGet$actionId();
                    // taskType is read once here, while the later checks call getTaskType() again
                    // on the same Task.
                    int taskType = task.getTaskType();
                    // Every path through this labelled block ends by appending the task to the
                    // queue below. A break to queueTask skips finishCourse, while a break to
                    // toFinishCourse runs finishCourse first. Only type 29 and a type 2 task whose
                    // chapter finishes reach finishCourse.
                    queueTask: {
                        // Types 6 and 7 go to the post branch at the end. Every other type goes
                        // through the study branches here.
                        if (taskType != 6 && task.getTaskType() != 7) {
                            int currentType = task.getTaskType();
                            // engagementStore serves only as the holder of the static query
                            // helpers. The getClass() calls on it throw when the manager holds a
                            // null store.
                            RealmQueries realmQueries = taskSyncManager.engagementStore;
                            // Type 3 writes the task's subscription state onto the stored
                            // subscription, when there is one. It leaves without updateTimestamp,
                            // because it never enters toFinishCourse.
                            if (currentType == 3) {
                                realmQueries.getClass();
                                UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                        .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                if (data != null) {
                                    data.setSubscriptionState(task.getSubscriptionState());
                                }
                            } else {
                                int studyTaskType = task.getTaskType();
                                // chapterStore finds or creates the UserStudy row for one
                                // subscription, chapter and action.
                                RealmModelMapper studyStore = taskSyncManager.chapterStore;
                                // Leaving this block normally, or by break toFinishCourse, runs
                                // finishCourse. Every other branch must break queueTask so the
                                // course is not finished by accident.
                                toFinishCourse: {
                                    // Type 2 marks the action's study completed, updates the
                                    // subscription's counts, and then checks whether the whole
                                    // chapter is done.
                                    if (studyTaskType == 2) {
                                        // The study is fetched before the completion check below,
                                        // so study.isCompleted() still gives its state from before
                                        // this task.
                                        UserStudy study = studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId);
                                        realmQueries.getClass();
                                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                        // Progress is completed * 100 / total in integer
                                        // arithmetic. total is at least 1, so it never divides by
                                        // zero, and the result is capped at 100. For example, 3 of
                                        // 8 gives 37.
                                        int total = data == null ? 1 : Math.max(1, data.getNumOfActions().intValue());
                                        // The action is looked up by chapter and action id alone.
                                        // Its content type decides whether the completion is
                                        // counted.
                                        Action action = (Action) RealmQueries.queryActions(realm, chapterId, actionId).findFirst();
                                        // The completed count rises only for counted content
                                        // types, and only the first time the study is completed.
                                        // Repeating a completion does not count twice.
                                        if (data != null && ActionErrorCode.NON_INPUT_TYPES.contains(action.getContentType())
                                                && !study.isCompleted()) {
                                            // For example, 3 completed actions of 8 become 4, and
                                            // completion becomes 4 * 100 / 8 = 50.
                                            data.realmSet$numOfCompletedActions(Math.max(0, data.getNumOfCompletedActions().intValue() + 1));
                                            data.realmSet$completion(Math.min(100, data.getNumOfCompletedActions().intValue() * 100 / total));
                                        }
                                        // The study is marked completed and timestamped on every
                                        // type 2 task, whether or not it was counted. A repeat
                                        // overwrites the timestamp.
                                        study.setCompleted(true);
                                        study.setCompletedTimestamp(task.realmGet$timestamp());
                                        // The chapter is checked only when this study is newer
                                        // than its action. The loop then needs every action in the
                                        // chapter to be newer as well; the first one that is not
                                        // ends the loop without finishing the chapter.
                                        if (TaskSyncManager.isNewer(study, action)) {
                                            // The chapter query uses applyFilters to filter
                                            // actions by the task's course and chapter, with null
                                            // for the other filters.
                                            String courseId = task.realmGet$courseId();
                                            String taskChapterId = task.realmGet$chapterId();
                                            RealmQuery chapterQuery = realm.where(Action.class);
                                            RealmQueries.applyFilters(chapterQuery, null, null, courseId, taskChapterId, null);
                                            RealmResults chapterActions = chapterQuery.findAll();
                                            // The iterator walks every action of the chapter,
                                            // including this one, whose study was just completed.
                                            java.util.Iterator iterator = chapterActions.iterator();
                                            Action chapterAction;
                                            // The chapter counts as done once every action in it is done
                                            do {
                                                if (!iterator.hasNext()) {
                                                    // finishCourse runs only when finishChapter returns
                                                    // true. Otherwise the task is queued with no course
                                                    // step.
                                                    if (taskSyncManager.applyEngagement(realm, task)) {
                                                        break toFinishCourse;
                                                    }
                                                    // This plain break leaves only the do-while loop, so
                                                    // control then reaches break queueTask below.
                                                    break;
                                                }
                                                // The loop goes on while the study of each chapter
                                                // action, found under the task's company and course
                                                // ids joined again, is newer than that action.
                                                chapterAction = (Action) iterator.next();
                                            } while (TaskSyncManager.isNewer((UserStudy) RealmQueries.queryUserStudies(realm,
                                                    StringUtils.join(task.realmGet$companyId(), task.realmGet$courseId()),
                                                    chapterAction.realmGet$chapterId(), chapterAction.realmGet$actionId()).findFirst(),
                                                    chapterAction));
                                        }
                                        // Reached when this study is not newer than its action,
                                        // when a chapter action's study fails isNewer, or when
                                        // applyEngagement returns false.
                                        break queueTask;
                                    }
                                    // Type 14 stores an answer and moves the completed count up or
                                    // down depending on whether ActionValidator accepts it.
                                    if (task.getTaskType() == 14) {
                                        String answer = task.getAnswer();
                                        studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId).setAnswer(answer);
                                        realmQueries.getClass();
                                        Action action = (Action) RealmQueries.queryActions(realm, chapterId, actionId).findFirst();
                                        // The study is read back after getOrCreateUserStudy, so it
                                        // already holds the answer just set.
                                        UserStudy study = (UserStudy) RealmQueries
                                                .queryUserStudies(realm, subscriptionId, chapterId, actionId).findFirst();
                                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                        if (data != null) {
                                        // For example, 5 completed of 10 becomes 6 and completion
                                        // 60 when the answer is accepted, or 4 and 40 when it is
                                        // rejected. Each type 14 task moves the count again, even
                                        // for an action answered before.
                                        int total = Math.max(1, data.getNumOfActions().intValue());
                                        // An answer that satisfies the action adds one, and any
                                        // other answer removes one. The count is clamped at 0, so
                                        // a wrong answer on an empty count stays at 0.
                                        data.realmSet$numOfCompletedActions(Math.max(0, data.getNumOfCompletedActions().intValue()
                                                + (ActionValidator.isActionSatisfied(action, null, answer) ? 1 : -1)));
                                        data.realmSet$completion(Math.min(100, data.getNumOfCompletedActions().intValue() * 100 / total));
                                        }
                                        // The word puzzle fields come from the task. A null solved
                                        // flag stores false and a null count stores 0.
                                        if (study != null && "word_puzzle".equals(action.getContentType())) {
                                            study.setWordPuzzleSolved(task.getWordPuzzleSolved() != null
                                                    && task.getWordPuzzleSolved().booleanValue());
                                            study.setWordPuzzleCount(task.getWordPuzzleCount() != null
                                                    ? task.getWordPuzzleCount().intValue() : 0);
                                        }
                                        if (data != null && "assessment".equals(action.getContentType())) {
                                            // courseIdOf takes the course part of the subscription
                                            // id, so the query covers that course's assessment
                                            // actions.
                                            String courseId = StringUtils.courseIdOf(subscriptionId);
                                            RealmQuery assessmentQuery = realm.where(Action.class);
                                            assessmentQuery.equalTo("courseId", courseId);
                                            assessmentQuery.equalTo("contentType", "assessment");
                                            assessmentQuery.equalTo("invisible", Boolean.FALSE);
                                            RealmResults assessments = assessmentQuery.findAll();
                                            RealmQuery studyQuery = realm.where(UserStudy.class);
                                            // applyFilters with only the subscription id set
                                            // selects every study of this subscription.
                                            RealmQueries.applyFilters(studyQuery, subscriptionId, null, null, null, null);
                                            RealmResults studies = studyQuery.findAll();
                                            // The flag is true only when every visible assessment
                                            // of the course passes SyncPredicate(13) against this
                                            // subscription's studies. With no visible assessments,
                                            // allMatch returns true.
                                            data.setAssessmentsCompleted(assessments.stream()
                                                    .allMatch(new SyncPredicate(13, studies)));
                                        }
                                        break queueTask;
                                    }
                                    // Types 8 and 9 set and clear the bookmark flag, creating the
                                    // study if needed. They leave the counts unchanged.
                                    if (task.getTaskType() == 8) {
                                        studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId).setBookmarked(true);
                                        break queueTask;
                                    }
                                    if (task.getTaskType() == 9) {
                                        studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId).setBookmarked(false);
                                        break queueTask;
                                    }
                                    // Types 11 and 12 skip this chain and append the task's entry
                                    // to the study. Any other type that matches no branch here is
                                    // queued with no local change.
                                    if (task.getTaskType() != 11 && task.getTaskType() != 12) {
                                        // Type 16 stores an answer from the server or from the
                                        // device and counts it as one more completed action.
                                        if (task.getTaskType() == 16) {
                                            String remoteAnswer = task.getRemoteAnswer();
                                            String localAnswer = task.getLocalAnswer();
                                            UserStudy study = studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId);
                                            // The remote answer wins when present; the local
                                            // answer is kept only when the remote one is null.
                                            study.setAnswer(remoteAnswer != null ? remoteAnswer : localAnswer);
                                            // The remote answer is stored as given, so a null
                                            // remote answer clears any earlier remote answer while
                                            // the local answer becomes the answer.
                                            study.setRemoteAnswer(remoteAnswer);
                                            realmQueries.getClass();
                                            UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                    .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                            // Without a stored subscription, only the answers are
                                            // saved and the counts stay as they are.
                                            if (data == null) {
                                                break queueTask;
                                            }
                                            // Every type 16 task adds one. For example, 2 of 4
                                            // becomes 3 and completion becomes 75.
                                            int total = Math.max(1, data.getNumOfActions().intValue());
                                            data.realmSet$numOfCompletedActions(Math.max(0, data.getNumOfCompletedActions().intValue() + 1));
                                            data.realmSet$completion(Math.min(100, data.getNumOfCompletedActions().intValue() * 100 / total));
                                            break queueTask;
                                        }
                                        // Type 38 stores the task's submitted answer on the study
                                        // and adds one completed action, like type 16 but with no
                                        // remote answer.
                                        if (task.getTaskType() == 38) {
                                            studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId)
                                                    .setAnswer(task.getSubmittedAnswer());
                                            realmQueries.getClass();
                                            UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                    .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                            if (data == null) {
                                                break queueTask;
                                            }
                                            int total = Math.max(1, data.getNumOfActions().intValue());
                                            data.realmSet$numOfCompletedActions(Math.max(0, data.getNumOfCompletedActions().intValue() + 1));
                                            data.realmSet$completion(Math.min(100, data.getNumOfCompletedActions().intValue() * 100 / total));
                                            break queueTask;
                                        }
                                        // taskStore is used only for the getClass() null checks in
                                        // the two revert branches below.
                                        RealmRepository taskStore = taskSyncManager.taskStore;
                                        // Type 5 reverts a type 16 answer. It clears both answers,
                                        // lowers the count (clamped at 0), and then handles
                                        // still-queued type 16 tasks for the same subscription,
                                        // chapter and action.
                                        if (task.getTaskType() == 5) {
                                            UserStudy study = studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId);
                                            study.setAnswer(null);
                                            study.setRemoteAnswer(null);
                                            realmQueries.getClass();
                                            UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                    .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                            if (data != null) {
                                                int total = Math.max(1, data.getNumOfActions().intValue());
                                                data.realmSet$numOfCompletedActions(Math.max(0, data.getNumOfCompletedActions().intValue() - 1));
                                                data.realmSet$completion(Math.min(100, data.getNumOfCompletedActions().intValue() * 100 / total));
                                            }
                                            // tasksQueue cannot be null here, since it was created
                                            // above when absent. The checks skip the query when
                                            // its list is missing or empty.
                                            if (tasksQueue != null && tasksQueue.getTasks() != null
                                                    && tasksQueue.getTasks().size() != 0) {
                                                // The query runs over the queue's task list rather
                                                // than the whole store, so only queued tasks are
                                                // matched.
                                                RealmQuery pendingQuery = tasksQueue.getTasks().where();
                                                pendingQuery.equalTo("subscriptionId", subscriptionId);
                                                pendingQuery.equalTo("chapterId", chapterId);
                                                pendingQuery.equalTo("actionId", actionId);
                                                pendingQuery.equalTo("taskType", 16);
                                                taskStore.getClass();
                                                // Deletes the matched type 16 tasks from the store
                                                // inside this transaction. The current type 5 task
                                                // is not in the list yet, so it is never among them.
                                                pendingQuery.findAll().deleteAllFromRealm();
                                            }
                                            // Subscribers are told to refresh because queued work
                                            // for this action changed.
                                            RefreshBus.refreshSubject.onNext(new Object());
                                            break queueTask;
                                        }
                                        // Type 39 mirrors type 5 for submitted answers. It clears
                                        // the answer, lowers the count, and handles queued type 38
                                        // tasks for the same action.
                                        if (task.getTaskType() == 39) {
                                            studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId).setAnswer(null);
                                            realmQueries.getClass();
                                            UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                    .queryUserSubscriptions(realm, subscriptionId).findFirst();
                                            if (data != null) {
                                                int total = Math.max(1, data.getNumOfActions().intValue());
                                                data.realmSet$numOfCompletedActions(Math.max(0, data.getNumOfCompletedActions().intValue() - 1));
                                                data.realmSet$completion(Math.min(100, data.getNumOfCompletedActions().intValue() * 100 / total));
                                            }
                                            if (tasksQueue != null && tasksQueue.getTasks() != null
                                                    && tasksQueue.getTasks().size() != 0) {
                                                RealmQuery pendingQuery = tasksQueue.getTasks().where();
                                                pendingQuery.equalTo("subscriptionId", subscriptionId);
                                                pendingQuery.equalTo("chapterId", chapterId);
                                                pendingQuery.equalTo("actionId", actionId);
                                                pendingQuery.equalTo("taskType", 38);
                                                taskStore.getClass();
                                                // Only queued type 38 tasks for this subscription,
                                                // chapter and action are deleted. The current type
                                                // 39 task is appended afterwards.
                                                pendingQuery.findAll().deleteAllFromRealm();
                                            }
                                            // As with type 5, the refresh signal goes out before
                                            // this transaction is committed.
                                            RefreshBus.refreshSubject.onNext(new Object());
                                            break queueTask;
                                        }
                                        // Type 25 changes which subscription the stored user has
                                        // as current.
                                        if (task.getTaskType() == 25) {
                                            realmQueries.getClass();
                                            // The first User row is taken as the current user.
                                            // Both it and its settings must exist here.
                                            User user = (User) realm.where(User.class).findFirst();
                                            // The subscription id is written only when it differs
                                            // from the current one.
                                            if (!ActivityRouter.objectsEqual(task.getSubscriptionId(),
                                                    user.getSettings().getCurrentSubscriptionId())) {
                                                user.getSettings().setCurrentSubscriptionId(task.getSubscriptionId());
                                            }
                                            break queueTask;
                                        }
                                        // Type 26 copies the task's subscription setting onto the
                                        // stored subscription with the task's subscription id,
                                        // which must exist.
                                        if (task.getTaskType() == 26) {
                                            String taskSubscriptionId = task.getSubscriptionId();
                                            realmQueries.getClass();
                                            ((UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, taskSubscriptionId)
                                                    .findFirst()).setSubscriptionSetting(task.getSubscriptionSetting());
                                            break queueTask;
                                        }
                                        // Type 27 flips the hidden flag of one completed course of
                                        // the current user.
                                        if (task.getTaskType() == 27) {
                                            realmQueries.getClass();
                                            // The current user's id, from the first User row,
                                            // finds that user's OtherUser row, whose
                                            // completed-courses list holds the course.
                                            String currentUserId = ((User) realm.where(User.class).findFirst()).realmGet$userId();
                                            String[] courseKeyParts = new String[2];
                                            RealmQuery userQuery = realm.where(OtherUser.class);
                                            userQuery.equalTo("userId", currentUserId);
                                            OtherUser otherUser = (OtherUser) userQuery.findFirst();
                                            io.realm.RealmList completedCourses = otherUser.getCompletedCourses();
                                            courseKeyParts[0] = task.getSubscriptionId();
                                            courseKeyParts[1] = otherUser.realmGet$userId();
                                            RealmQuery courseQuery = realm.where(CompletedCompanyCourse.class);
                                            // The course key is the task's subscription id and the
                                            // user id joined by StringUtils.join.
                                            courseQuery.equalTo("companyIdCourseIdUserId", StringUtils.join(courseKeyParts));
                                            CompletedCompanyCourse course = (CompletedCompanyCourse) courseQuery.findFirst();
                                            // The course is removed from the list before its
                                            // hidden flag flips and added back afterwards.
                                            completedCourses.remove(course);
                                            course.setHidden(!course.isHidden());
                                            completedCourses.add(course);
                                            break queueTask;
                                        }
                                        // Type 13 sets a reminder time on the action's study.
                                        if (task.getTaskType() == 13) {
                                            UserStudy study = studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId);
                                            studyStore.queries.getClass();
                                            RealmQuery reminderQuery = realm.where(UserStudyReminder.class);
                                            reminderQuery.equalTo("id", actionId);
                                            UserStudyReminder reminder = (UserStudyReminder) reminderQuery.findFirst();
                                            // The reminder is keyed by action id and created on
                                            // first use, so each action keeps a single reminder
                                            // row.
                                            if (reminder == null) {
                                                UserStudyReminder newReminder = new UserStudyReminder();
                                                newReminder.realmSet$id(actionId);
                                                // copyToRealm stores the new reminder in this
                                                // transaction and returns the stored copy, which is
                                                // the one the study then points to.
                                                reminder = realm.copyToRealm(newReminder);
                                            }
                                            reminder.realmSet$id(task.realmGet$actionId());
                                            reminder.setReminderTime(task.getReminderTime());
                                            study.setReminder(reminder);
                                            break queueTask;
                                        }
                                        // Type 29 syncs the chapter unlocks and then leaves
                                        // through toFinishCourse, so updateTimestamp runs as well.
                                        // applyEngagement does not run.
                                        if (task.getTaskType() == 29) {
                                            taskSyncManager.syncChapterUnlocks(realm, task);
                                            break toFinishCourse;
                                        }
                                        // Type 30 processes the chapter and finishes both chapter
                                        // and course in one step. It then removes earlier queued
                                        // type 30 tasks for the same subscription and chapter. The
                                        // current task is appended only after this loop, so it is
                                        // never among those removed.
                                        if (task.getTaskType() == 30) {
                                            // The three manager calls run in this order: chapter
                                            // unlocks, then applyEngagement with its result
                                            // ignored, then updateTimestamp.
                                            taskSyncManager.syncChapterUnlocks(realm, task);
                                            taskSyncManager.applyEngagement(realm, task);
                                            taskSyncManager.updateTimestamp(realm, task);
                                            io.realm.RealmList queuedTasks = tasksQueue.getTasks();
                                            String taskSubscriptionId = task.getSubscriptionId();
                                            String taskChapterId = task.realmGet$chapterId();
                                            realmQueries.getClass();
                                            RealmQuery queuedQuery = queuedTasks.where();
                                            // A null subscription or chapter id adds no filter,
                                            // which widens the match to every queued type 30 task
                                            // on that field.
                                            if (taskSubscriptionId != null) {
                                                queuedQuery.equalTo("subscriptionId", taskSubscriptionId);
                                            }
                                            if (taskChapterId != null) {
                                                queuedQuery.equalTo("chapterId", taskChapterId);
                                            }
                                            queuedQuery.equalTo("taskType", 30);
                                            // The matching queued type 30 tasks are each taken out
                                            // of the queue list and then deleted from the store.
                                            RealmResults duplicates = queuedQuery.findAll();
                                            java.util.Iterator iterator = duplicates.iterator();
                                            while (iterator.hasNext()) {
                                                Task duplicate = (Task) iterator.next();
                                                tasksQueue.getTasks().remove(duplicate);
                                                duplicate.deleteFromRealm();
                                            }
                                            break queueTask;
                                        }
                                        // Type 31 records the task's timestamp as the
                                        // subscription's start time, when the subscription is
                                        // stored.
                                        if (task.getTaskType() == 31) {
                                            String taskSubscriptionId = task.getSubscriptionId();
                                            realmQueries.getClass();
                                            UserSubscriptionData data = (UserSubscriptionData) RealmQueries
                                                    .queryUserSubscriptions(realm, taskSubscriptionId).findFirst();
                                            if (data != null) {
                                                data.setStartedAt(task.realmGet$timestamp());
                                            }
                                            break queueTask;
                                        }
                                        // Type 32 records one choice submission in the stats for
                                        // one subscription, chapter and action.
                                        if (task.getTaskType() == 32) {
                                            String statsSubscriptionId = task.getSubscriptionId();
                                            String statsChapterId = task.realmGet$chapterId();
                                            String statsActionId = task.realmGet$actionId();
                                            realmQueries.getClass();
                                            McStats stats = (McStats) RealmQueries
                                                    .queryMcStats(realm, statsSubscriptionId, statsChapterId, statsActionId).findFirst();
                                            if (stats == null) {
                                                McStats newStats = new McStats();
                                                newStats.setSubscriptionId(task.getSubscriptionId());
                                                newStats.realmSet$chapterId(task.realmGet$chapterId());
                                                newStats.realmSet$actionId(task.realmGet$actionId());
                                                stats = realm.copyToRealm(newStats);
                                            }
                                            // Each submission adds one to the total. Each option
                                            // id in the answer, split on the answer separator,
                                            // adds one to its own count, and a missing option row
                                            // is created first. For example, an answer holding
                                            // options a and b raises the total by 1 and both a and
                                            // b by 1.
                                            stats.setTotalCount(stats.getTotalCount() + 1L);
                                            io.realm.RealmList answers = stats.getAnswers();
                                            // TextUtils.split returns an empty array for an empty
                                            // answer. In that case the total still rises by one
                                            // but no option count changes.
                                            for (String optionId : TextUtils.split(task.getAnswer(),
                                                    ActionErrorCode.SEPARATOR)) {
                                                RealmQuery answerQuery = answers.where();
                                                answerQuery.equalTo("optionId", optionId);
                                                McStatAnswer answer = (McStatAnswer) answerQuery.findFirst();
                                                if (answer == null) {
                                                    McStatAnswer newAnswer = new McStatAnswer();
                                                    newAnswer.setOptionId(optionId);
                                                    answer = realm.copyToRealm(newAnswer);
                                                    // The new option row is added to this stats row's
                                                    // answer list, so the next submission finds it
                                                    // through answers.where().
                                                    answers.add(answer);
                                                }
                                                answer.setCount(answer.getCount() + 1L);
                                            }
                                            break queueTask;
                                        }
                                        // Type 33 records the task's timestamp as the time the
                                        // subscription was viewed. The subscription must be
                                        // stored.
                                        if (task.getTaskType() == 33) {
                                            String taskSubscriptionId = task.getSubscriptionId();
                                            realmQueries.getClass();
                                            ((UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, taskSubscriptionId)
                                                    .findFirst()).setViewedAt(task.realmGet$timestamp());
                                            break queueTask;
                                        }
                                        if (task.getTaskType() == 18) {
                                            realmQueries.getClass();
                                            // Only the first ActivityNotification row is touched;
                                            // a missing row is ignored.
                                            ActivityNotification notification = (ActivityNotification) realm
                                                    .where(ActivityNotification.class).findFirst();
                                            if (notification != null) {
                                                notification.realmSet$seen(true);
                                            }
                                            break queueTask;
                                        }
                                        // Type 34 marks every stored Notification seen, whatever
                                        // its course.
                                        if (task.getTaskType() == 34) {
                                            realmQueries.getClass();
                                            RealmResults notifications = realm.where(Notification.class).findAll();
                                            java.util.Iterator iterator = notifications.iterator();
                                            while (iterator.hasNext()) {
                                                ((Notification) iterator.next()).setSeen(true);
                                            }
                                            break queueTask;
                                        }
                                        // Type 36 marks seen the notifications of one course.
                                        // These are the ones whose payload has this company and
                                        // course id, or whose payload urn contains the course urn.
                                        if (task.getTaskType() == 36) {
                                            String companyId = task.realmGet$companyId();
                                            String courseId = task.realmGet$courseId();
                                            realmQueries.getClass();
                                            RealmQuery notificationQuery = realm.where(Notification.class);
                                            // beginGroup and endGroup keep the or() between the id
                                            // pair and the urn condition inside one group.
                                            notificationQuery.beginGroup();
                                            notificationQuery.equalTo("payload.companyId", companyId);
                                            notificationQuery.equalTo("payload.courseId", courseId);
                                            notificationQuery.or();
                                            String urn = StringUtils.courseUrn(companyId, courseId);
                                            // A null urn stops the task with
                                            // IllegalArgumentException before the query runs or
                                            // the task is queued.
                                            if (urn == null) {
                                                throw new IllegalArgumentException("Nonnull 'value' required.");
                                            }
                                            // Notifications whose payload urn contains this course
                                            // urn are matched, in the same query as the company
                                            // and course conditions.
                                            notificationQuery.contains("payload.urn", urn);
                                            notificationQuery.endGroup();
                                            RealmResults notifications = notificationQuery.findAll();
                                            java.util.Iterator iterator = notifications.iterator();
                                            while (iterator.hasNext()) {
                                                ((Notification) iterator.next()).setSeen(true);
                                            }
                                            break queueTask;
                                        }
                                        // Type 37 acts only when an ActivityNotification row
                                        // exists. Without one it changes nothing, and the task is
                                        // still queued.
                                        if (task.getTaskType() == 37) {
                                            realmQueries.getClass();
                                            ActivityNotification activityNotification = (ActivityNotification) realm
                                                    .where(ActivityNotification.class).findFirst();
                                            if (activityNotification != null) {
                                                // SyncPredicate(14, task) picks the first
                                                // notification of the activity row that matches the
                                                // task. With none, matching is null.
                                                Notification matching = (Notification) activityNotification.getNotifications().stream()
                                                        .filter(new SyncPredicate(14, task)).findFirst()
                                                        .orElse(null);
                                                // count is the number of related notifications that
                                                // pass ItemFilter(14). For example, with a count of
                                                // 2, matching is left unseen.
                                                long count = activityNotification.getRelatedNotifications().stream()
                                                        .filter(new ItemFilter(14)).count();
                                                String notificationId = task.getNotificationId();
                                                RealmQuery notificationQuery = realm.where(Notification.class);
                                                notificationQuery.equalTo("id", notificationId);
                                                RealmResults notifications = notificationQuery.findAll();
                                                // The notification matching the task is marked seen
                                                // only when exactly one related notification passes
                                                // ItemFilter(14). Every notification with the task's
                                                // id is marked seen either way.
                                                if (count == 1L && matching != null) {
                                                    matching.setSeen(true);
                                                }
                                                java.util.Iterator iterator = notifications.iterator();
                                                while (iterator.hasNext()) {
                                                    ((Notification) iterator.next()).setSeen(true);
                                                }
                                            }
                                        }
                                        break queueTask;
                                    }
                                    // Types 11 and 12 add the task's reward id to the study's
                                    // rewardsSeen list without checking the list for that id
                                    // first.
                                    studyStore.getOrCreateUserStudy(realm, subscriptionId, chapterId, actionId).getRewardsSeen()
                                            .add(task.getRewardId());
                                    break queueTask;
                                }
                                // Runs only after type 29, or after type 2 when the chapter check
                                // ends with applyEngagement returning true.
                                taskSyncManager.updateTimestamp(realm, task);
                            }
                        } else {
                            // Type 6 is a like and type 7 an unlike. The count moves by one,
                            // clamped at 0, and the liked flag is toggled rather than set from the
                            // type.
                            boolean isLike = task.getTaskType() == 6;
                            RealmQueries realmQueries = taskSyncManager.engagementStore;
                            // companyIdOf and courseIdOf split the subscription id back into the
                            // two ids the post lookup needs.
                            String companyId = StringUtils.companyIdOf(subscriptionId);
                            String courseId = StringUtils.courseIdOf(subscriptionId);
                            realmQueries.getClass();
                            Post post = (Post) RealmQueries.wherePost(realm, companyId, courseId, chapterId, actionId, userId)
                                    .f();
                            // When no post matches, the like count and liked flag stay unchanged.
                            if (post != null) {
                                // For example, a like on a count of 3 gives 4, and an unlike on 0
                                // stays at 0.
                                post.setLikeCount(Math.max(0, post.getLikeCount() + (isLike ? 1 : -1)));
                                post.setLiked(!post.isLiked());
                            }
                        }
                    }
                    // The task list is created when absent, so the append never runs against a
                    // null list.
                    if (tasksQueue.getTasks() == null) {
                        tasksQueue.setTasks(new io.realm.RealmList<>());
                    }
                    // The task is appended only after its branch has run, so the queue lookups in
                    // types 5, 39 and 30 never see it.
                    tasksQueue.getTasks().add(task);
                    // Committing writes the branch's changes and the appended task together.
                    realm.commitTransaction();
                    } catch (RuntimeException e) {
                        // A failure before the commit leaves the transaction open. Cancelling it
                        // drops the created Task and every change the branch made, and the
                        // exception then goes on to the caller.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        throw e;
                    } finally {
                        // The Realm instance is closed on every path, after either commit or
                        // cancel.
                        realm.close();
                    }
                    return;
                }
            case 26:
                {
                    // Type 26: first is the permission manager, and second is the activity that
                    // starts the settings screen.
                    PermissionManager permissionManager = (PermissionManager) first;
                    Activity activity = (Activity) second;
                    // getClass() throws for a null manager before any intent is built.
                    permissionManager.getClass();
                    // Opens this app's details screen in system settings through a package: URI
                    // built from its own package name.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    return;
                }
            // Type 27: first is the fragment and second is a list of permission names. Request
            // code 2 is the code the fragment's permission result callback receives.
            case 27:
                ((androidx.fragment.app.Fragment) first).requestPermissions((String[]) ((List) second).toArray(new String[0]), 2);
                return;
            // Type 28 opens the same settings screen as type 26, but from a fragment, taking the
            // package name from the fragment's context.
            case 28:
                {
                    PermissionManager permissionManager = (PermissionManager) first;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) second;
                    permissionManager.getClass();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", fragment.getContext().getPackageName(), null));
                    fragment.startActivity(intent);
                    return;
                }
            default:
                // Every type without a case of its own ends here.
                ImageActivity.updateDescriptionLayout((ImageActivity) first, (List) second);
                return;
        }
    }
}
