package com.mivetor.app.view.mivetor;

import android.app.Application;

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
 * The application. onCreate builds the one component every screen reads (as component,
 * appComponent or getComponent()), opens Realm's default configuration and subscribes the logout
 * and download-removal streams. Services that need a signed-in user start in
 * initDependentServices, which the home screen calls.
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

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build());
        component = new AppComponent(this);
        appComponent = component;
        startup = component.authManager();
        // 0 tears the session down on a logout signal; 1 drops finished downloads of a course.
        startup.logoutSubject.add(SelectionSignal.signal.subscribe(new LogoutConsumer(this, 0)));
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
