package app.bugreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.gson.Gson;
import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.SplashScreen;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

/** Shared setup of the SDK reporting tests: the seeded stand-in backend, u1 logged in, the start from the launcher. */
public abstract class SdkReportingRun {
    protected static BackendServer server;
    /** The home screen startLoggedIn opened. */
    protected static org.robolectric.android.controller.ActivityController<DrawerActivity> home;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    /** Logs u1 in as the backend's login stores a session, starts the launcher and opens the home screen it leads to. */
    protected static DrawerActivity startLoggedIn() throws InterruptedException {
        String json = "{\"access_token\":\"sdk-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        LoginSession login = new Gson().fromJson(json, LoginSession.class);
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(login);
        app.sessionManager().session = login;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(DrawerActivity.class, next).setup();
        return home.get();
    }

    /** The next activity the given one starts, waiting up to ~10 s for it. */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper until the value is there (non-null, non-empty), or gives up after ~20 s. */
    protected static <T> T await(Supplier<T> found) throws InterruptedException {
        T result = found.get();
        for (int i = 0; i < 400 && (result == null || result instanceof java.util.Collection && ((java.util.Collection<?>) result).isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            result = found.get();
        }
        return result;
    }
}
