package com.mivetor.app.view.ellazo.curators;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.nio.file.Paths;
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

    /** Runs the main looper until the backend holds a matching entity (or gives up after ~10 s). */
    protected static List<Map<String, Object>> awaitStored(String type, Map<String, Object> where) throws InterruptedException {
        return await(() -> server.store.find(type, where));
    }

    protected static <T extends List<?>> T await(Supplier<T> found) throws InterruptedException {
        T result = found.get();
        for (int i = 0; i < 200 && result.isEmpty(); i++, result = found.get()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result;
    }

    protected static Map<String, Object> where(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
