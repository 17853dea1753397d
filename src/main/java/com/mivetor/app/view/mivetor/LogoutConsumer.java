/*
 * Routes values from an RxJava stream for the main Mivetor activity, with the int action fixed at
 * construction choosing what each accept call does. Action 0 expects a ValueHolder wrapping a Pair
 * of an optional message resource and a navigation flag. It shows the message, may restart at
 * LoginActivity, then tears down session state: cookies, pending Realm tasks, subscriptions,
 * analytics identity, Google and Facebook sign-in, stored preference keys, cached bundles and
 * items, download files and Glide's memory cache. Any other action treats the value as a String
 * and starts a load through the startup object's sync client.
 */
package com.mivetor.app.view.mivetor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferenceKeyRemover;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.initial.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.segment.analytics.Analytics;

import app.members.companymembers.MultiActionFunction;

import app.events.AuthManager;

import app.cache.ExploreBundlesCache;
import app.cache.ItemListCache;

import app.reactive.ValueHolder;

import app.config.ContentRepository;
import app.config.UserLoader;

import app.dispatch.AppDependencies;
import app.dispatch.LambdaDispatcher;

import app.download.CourseCacheStore;
import app.download.DeviceInfoProvider;

import io.reactivex.functions.Consumer;

import app.util3.MiscUtils;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.feed.ModelConverter;

import app.util.OnboardingTourHelper;

import io.reactivex.Observable;

import com.facebook.login.LoginManager;

public final class LogoutConsumer implements Consumer {
    /**
     * Only 0 has its own branch; every other value falls to the default branch, so the value's
     * type must match the branch chosen.
     */
    public final int action;
    public final Mivetor activity;

    public LogoutConsumer(Mivetor activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Mivetor activity = this.activity;
        switch (this.action) {
            // 0: log out and clear all locally held session data
            case 0:
                // In this branch obj must be a ValueHolder; the cast fails with ClassCastException
                // for anything else.
                ValueHolder valueHolder = (ValueHolder) obj;
                int defaultFlag = Mivetor.defaultFlag;
                boolean onMainThread = false;
                Pair pair = (Pair) valueHolder.value;
                // A null pair or a null first element skips the toast; otherwise first is read as
                // a string resource id.
                if (!(pair == null || pair.first == null)) {
                    Toast toast = null;
                    int intValue = ((Integer) pair.first).intValue();
                    Context applicationContext = activity.getApplicationContext();
                    // The inactivity message is a format string, filled here with the app name in
                    // both of its arguments.
                    if (intValue == R.string.user_logout_reason_inactivity) {
                        toast = Toast.makeText(applicationContext, activity.getString(intValue, activity.getString(R.string.app_name), activity.getString(R.string.app_name)), Toast.LENGTH_LONG);
                    } else {
                        toast = Toast.makeText(applicationContext, activity.getString(intValue), Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
                // A null pair always sends the user to LoginActivity; otherwise the Boolean in
                // second decides, so second must be non-null when pair is.
                if (pair == null || ((Boolean) pair.second).booleanValue()) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // The intent gets a fixed flag value before the activity starts.
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                AuthManager authManager = activity.startup;
                authManager.getClass();
                CookieManager.getInstance().removeAllCookies((ValueCallback) null);
                DeviceInfoProvider deviceInfoProvider = authManager.progressTracker;
                ArrayList arrayList = deviceInfoProvider.pendingTasks;
                deviceInfoProvider.api.getClass();
                ArrayList arrayList2 = new ArrayList();
                // Realm's copyFromRealm gives unmanaged copies, which stay readable after
                // realm.close(); managed objects would not. They are gathered in a local list
                // first and only appended to pendingTasks once the instance is closed.
                Realm realm = Realm.getDefaultInstance();
                TasksQueue tasksQueue = (TasksQueue) realm.where(TasksQueue.class).findFirst();
                if (tasksQueue != null) {
                    arrayList2.addAll(realm.copyFromRealm(tasksQueue.getTasks()));
                }
                realm.close();
                arrayList.addAll(arrayList2);
                authManager.mediaController.reset();
                authManager.refreshSubject.clear();
                authManager.errorSubject.clear();
                deviceInfoProvider.subscriptions.clear();
                // With the session flag cleared, the subjects, subscriptions and signature cache
                // emptied above hold nothing from the old user.
                authManager.hasSession = false;
                authManager.cache.signatureCache.clear();
                AnalyticsTracker analyticsTracker = authManager.preferences.appRepository;
                analyticsTracker.disposables.clear();
                Analytics analytics = Analytics.with(analyticsTracker.context);
                // The stored Segment traits are removed and a fresh empty Traits object is set so
                // later events carry no identity from the old user; RESET reaches every
                // integration.
                analytics.reset();
                AppDependencies appDependencies = authManager.settings;
                appDependencies.getClass();
                // Both Google and Facebook sign-in are signed out, so the next login must
                // authenticate again with whichever provider is used.
                GoogleSignIn.getClient(appDependencies.context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut();
                LoginManager.getInstance().logOut();
                SessionManager sessionManager = appDependencies.repository;
                SharedPreferences.Editor sessionEdit = sessionManager.prefs.preferences.edit();
                sessionEdit.remove("accessTokenValue").remove("accessTokenExpDate").remove("activeSubscriptionId").remove("activeChapterId").remove("onboardingViewed").remove("homeViewed");
                // Each TourStage value is mapped and handed to a PreferenceKeyRemover built on the
                // same editor, so these edits join the removals above in one apply.
                Arrays.stream(OnboardingTourHelper.TourStage.values()).map(new ModelConverter(22)).forEach(new PreferenceKeyRemover(sessionEdit, 0));
                // apply writes asynchronously; the in-memory session is swapped to the shared
                // guest session right after, without waiting for the disk write.
                sessionEdit.apply();
                sessionManager.session = SessionManager.guestSession;
                ExploreBundlesCache exploreBundlesCache = appDependencies.analytics;
                exploreBundlesCache.getClass();
                // Emitting an empty holder and an empty list, rather than leaving the subjects
                // alone, makes current subscribers see cleared data at once.
                exploreBundlesCache.exploreBundles.onNext(new ValueHolder((Object) null));
                ItemListCache itemListCache = appDependencies.config;
                itemListCache.getClass();
                itemListCache.items.onNext(new ArrayList());
                File filesDir = activity.getFilesDir();
                // Only direct children of the files directory whose names start with "download"
                // are removed; File.delete returns false for a non-empty directory, so such a
                // directory stays.
                if (filesDir.exists() && filesDir.isDirectory() && filesDir.list() != null) {
                    String[] list = filesDir.list();
                    int length = list.length;
                    for (int i = 0; i < length; i++) {
                        String fileName = list[i];
                        if (fileName.startsWith("download")) {
                            new File(filesDir, fileName).delete();
                        }
                    }
                }
                Glide glide = Glide.get(activity);
                glide.getClass();
                char[] hexDigits = MiscUtils.HEX_DIGITS;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    onMainThread = true;
                }
                // Glide's memory cache may only be cleared on the main thread. Off it, this branch
                // throws IllegalArgumentException after all the cleanup above has already run.
                if (onMainThread) {
                    glide.clearMemory();
                    return;
                }
                throw new IllegalArgumentException("You must call this method on the main thread");
            default:
                // Here obj must be a String. fromCallable has no scheduler set, so UserLoader runs
                // on the calling thread during subscribe. Its result goes to LambdaDispatcher,
                // which is given the sync client, that string and the activity, and any error goes
                // to MultiActionFunction.
                CourseCacheStore courseCacheStore = activity.startup.syncClient;
                ContentRepository contentRepository = courseCacheStore.dataSource;
                contentRepository.getClass();
                Observable.fromCallable(new UserLoader(contentRepository, 2)).subscribe(new LambdaDispatcher(2, courseCacheStore, (String) obj, activity), new MultiActionFunction(21));
                return;
        }
    }
}
