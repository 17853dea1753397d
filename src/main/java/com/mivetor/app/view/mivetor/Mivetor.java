package com.mivetor.app.view.mivetor;

import android.app.Application;

import com.instabug.apm.APMPlugin;
import com.instabug.crash.CrashPlugin;
import com.instabug.sessionreplay.SessionReplayPlugin;
import com.instabug.survey.SurveyPlugin;

import app.control.SdkStart;
import app.monitoring.MonitoringStarter;
import app.reprosteps.ActivityTracker;
import app.di.AppComponent;
import app.dispatch.RecordMapper;
import app.events.AuthManager;
import app.events.EmptySignal;
import app.events.RefreshSignal;
import app.events.SelectionSignal;
import app.events.StringSignal;
import app.events.AuthStateHandler;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application. onCreate opens Realm's default configuration, starts the bundled reporting
 * SDK, builds the one component every screen reads (as component, appComponent or
 * getComponent()) and subscribes the logout, download-removal, token-refresh and push-token
 * streams. Services that need a signed-in user start in initDependentServices, which the home
 * screen calls.
 */
public class Mivetor extends Application {
    public static int defaultFlag;
    public static int counter;
    public static int initState;
    public static int INITIAL_VALUE;
    public static int DEFAULT_STATE;
    public static int DEFAULT_INDEX;

    // Realm schema version the migration steps end at.
    public static final long SCHEMA_VERSION = 104L;

    public AppComponent component;
    public AppComponent appComponent;
    public AuthManager startup;
    public CrashPlugin crashPlugin;
    public APMPlugin apmPlugin;
    public SessionReplayPlugin sessionReplayPlugin;
    public SurveyPlugin surveyPlugin;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build());
        startSdk();
        component = new AppComponent(this);
        appComponent = component;
        startup = component.authManager();
        // 0 tears the session down on a logout signal; 1 drops finished downloads of a course.
        // Streams send the logout signal from their own threads (a failed user fetch, a 401 of the
        // sync); the teardown shows a Toast and opens the login screen, so it runs on the main thread.
        startup.logoutSubject.add(SelectionSignal.signal.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LogoutConsumer(this, 0)));
        startup.logoutSubject.add(StringSignal.signal.subscribe(new LogoutConsumer(this, 1)));
        // A refresh request renews the token and stores the new session; a login registers the
        // push token.
        startup.refreshSubject.add(RefreshSignal.signal
                .flatMap(new AuthStateHandler(startup, 1))
                .subscribe(startup.sessionListener, new RecordMapper(0)));
        startup.loginSubject.add(EmptySignal.signal
                .flatMap(new AuthStateHandler(startup, 0))
                .subscribe(new RecordMapper(1), new RecordMapper(2)));
    }

    /**
     * Starts the bundled reporting SDK (context, database, features), then sets up and starts
     * each of its plugins.
     */
    public void startSdk() {
        SdkStart.start(this);
        // Session replay's availability (from each features response) is reflected in the sessions.
        sessionreplay.ListenerRegistry.getInstance().onResult(app.lifecycle.SessionController.instance);
        // Reporting follows the current activity; monitoring builds and starts the crash, APM
        // and session-replay plugins.
        ActivityTracker.register(this);
        MonitoringStarter monitoring = MonitoringStarter.start(this);
        crashPlugin = monitoring.crashPlugin;
        apmPlugin = monitoring.apmPlugin;
        sessionReplayPlugin = monitoring.replayPlugin;
        // The SDK session starts when the first screen resumes and ends when the app leaves
        // (after the monitoring starter has counted the stopped screen).
        // A new start (a new process's, or a test's) has no session running yet.
        app.lifecycle.ActivityTracker.firstResume = true;
        lifecycle.SessionLifecycle.session = null;
        registerActivityLifecycleCallbacks(app.lifecycle.ActivityTracker.instance);
        registerComponentCallbacks(app.lifecycle.ActivityTracker.instance);
        surveyPlugin = new SurveyPlugin();
        SurveyPlugin.e(surveyPlugin, this);
        // Chats: the team's replies are synced as screens resume and offered in the reply notification.
        com.instabug.chat.ChatPlugin.start(this);
        // Shake reports from the start (the default the camera screens set back after a result).
        com.instabug.bug.BugReporting.setInvocationEvents(app.ids.BoolFlags.DEFAULT
                ? com.instabug.library.invocation.InstabugInvocationEvent.SHAKE : com.instabug.library.invocation.InstabugInvocationEvent.NONE);
    }

    public AppComponent getComponent() {
        return component;
    }

    /**
     * Starts what runs only for a signed-in user: sync follows the connection state from here on.
     * Runs once per process.
     */
    public void initDependentServices() {
        AuthManager authManager = startup;
        if (authManager.hasSession) {
            return;
        }
        authManager.hasSession = true;
        authManager.sessionManager.observeState(authManager.errorSubject,
                new AuthStateHandler(authManager, 0), new RecordMapper(0));
    }

    /**
     * A main screen opened: sync restarts while the connection is active, so it shows fresh data.
     */
    public void notifyScreenOpened() {
        new AuthStateHandler(startup, 1).accept(null);
    }
}
