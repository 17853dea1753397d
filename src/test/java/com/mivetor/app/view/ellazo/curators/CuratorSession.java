package com.mivetor.app.view.ellazo.curators;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.forms.AccountSwitcher;
import backend.BackendServer;
import io.realm.Realm;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Shared setup of the curator screen tests: the stand-in backend on loopback and seeded user u1 logged in. */
public abstract class CuratorSession {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    /** A session of u1, stored as the backend's login stores one. */
    @Before
    public void logIn() {
        String json = "{\"access_token\":\"curator-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        LoginSession login = new Gson().fromJson(json, LoginSession.class);
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(login);
        app.sessionManager().session = login;
    }

    /** Ends the screens the test left open and the main thread's Realm, as the learner tests do. */
    @After
    public void end() {
        Learner.end();
    }

    /** Runs the main looper until the backend holds a matching entity (or gives up after ~10 s). */
    protected static List<Map<String, Object>> awaitStored(String type, Map<String, Object> where) throws InterruptedException {
        return await(() -> server.store.find(type, where));
    }

    protected static <T extends List<?>> T await(Supplier<T> found) throws InterruptedException {
        T result = found.get();
        for (int i = 0; i < 400 && result.isEmpty(); i++, result = found.get()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result;
    }

    /**
     * As a curator reaches a program in the app: the home screen syncs the user's programs into the local
     * store, then the workspace (organization o1) and the program (companyId-courseId) are selected.
     */
    protected static void selectProgram(String key) throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(DrawerActivity.class, new Intent(app, DrawerActivity.class)).setup();
        await(() -> Realm.getDefaultInstance().where(UserSubscriptionData.class).equalTo("subscriptionId", key).count() == 0
                ? Collections.emptyList() : Collections.singletonList(key));
        AccountSwitcher switcher = ((Mivetor) app).component.accountSwitcher();
        switcher.setOrganization("o1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        switcher.setSubscription(key).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
    }

    /** A tap on an editor's picture (a camera present, its permissions given): true when the picture options show. */
    protected static boolean pictureOptionsShow(androidx.fragment.app.FragmentActivity editor, android.view.View picture) {
        shadowOf(editor.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        picture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentByTag("CameraOptionsDialogFragment") != null;
    }

    /** The crop screen's answer (request 116): a cropped picture file. */
    protected static Intent croppedPicture() throws java.io.IOException {
        java.io.File picture = java.io.File.createTempFile("cropped", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return new Intent().setData(android.net.Uri.fromFile(picture));
    }

    protected static Map<String, Object> where(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
