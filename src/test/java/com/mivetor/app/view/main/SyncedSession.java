package com.mivetor.app.view.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.config.CacheTransaction;
import app.di.AppComponent;
import backend.BackendServer;
import io.realm.Realm;

import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

/** Setup shared by the program screens' tests: the seeded backend on loopback and seeded user u1 logged in with programs synced. */
public final class SyncedSession {
    public static BackendServer server;

    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
    }

    /** Logs u1 in as the backend's login does and opens home, which syncs u1's programs into Realm. */
    public static AppComponent loginAndSync() throws Exception {
        String json = "{\"access_token\":\"b-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        LoginSession login = new Gson().fromJson(json, LoginSession.class);
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(login);
        app.sessionManager().session = login;
        Robolectric.buildActivity(DrawerActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                DrawerActivity.class)).setup();
        Realm realm = Realm.getDefaultInstance();
        waitFor(() -> realm.where(UserSubscriptionData.class).count() >= 2);
        return app;
    }

    /** The local state of a user who is on the given program and session (CacheTransaction 3 and 1, as the app writes it). */
    public static void selectProgram(AppComponent app, String subscriptionId, String chapterId) {
        Realm.getDefaultInstance().executeTransaction(r -> {
            new CacheTransaction(app.userPreferences(), subscriptionId, 3).execute(r);
            new CacheTransaction(app.userPreferences(), chapterId, 1).execute(r);
        });
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) idle();
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
