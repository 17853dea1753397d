/*
 * Exercises the login's failure paths against the backend AppStart starts: a wrong password, an
 * unknown e-mail, a cancelled Google sign-in result, a provider token the login refuses, and a
 * timeout error passed straight to a presenter. The screen tests drive LoginScreens and read the
 * message of the ThemedDialog that errorShown waits for; several also check through the session
 * manager that no session was stored. The timeout test needs no server: it builds a LoginPresenter
 * itself and attaches a proxy view that records what showError receives. Learner.end runs after
 * each test to end open screens and close the Realm.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import app.login.LoginPresenter;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.AppStart;
import com.mivetor.app.R;
import com.mivetor.app.view.mivetor.Mivetor;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** The login's error paths against the stand-in backend: a wrong password, an unknown e-mail, no Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {
    @BeforeClass
    public static void start() throws Exception { AppStart.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { AppStart.stopBackend(); }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNoSession() throws Exception {
        // The seeded e-mail leads to the password screen, which LoginScreens.next builds from the
        // Intent the login started.
        Activity password = LoginScreens.next(typeEmail("ana@example.com"));
        ((EditText) password.findViewById(R.id.initialPassword)).setText("wrong");
        password.findViewById(R.id.passwordButton).performClick();

        // The dialog's message carries the backend's refusal text.
        assertEquals("wrong email or password", errorShown());
        // The password screen started nothing further, so the user stays on it.
        assertNull(shadowOf(password).getNextStartedActivity());
        // A failed login must leave no stored session.
        assertFalse(((Mivetor) RuntimeEnvironment.getApplication()).component.sessionManager().isLoggedIn());
    }

    @Test
    public void unknownEmailGoesToRegistration() throws Exception {
        // An e-mail with no seeded account opens the registration step.
        Activity register = LoginScreens.next(typeEmail("new@example.com"));
        assertEquals(RegisterPasswordActivity.class, register.getClass());
        // The typed e-mail travels to registration as the extra_email extra.
        assertEquals("new@example.com", register.getIntent().getStringExtra("extra_email"));
        assertFalse(((Mivetor) RuntimeEnvironment.getApplication()).component.sessionManager().isLoggedIn());
    }

    @Test
    public void unavailableGoogleSignInShowsTheError() throws Exception {
        Activity login = LoginScreens.loginScreen();
        // The tap starts an activity for a result, which the test answers itself.
        login.findViewById(R.id.googleSignIn).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // The sign-in must be started under this request code; receiveResult below answers that
        // same started Intent.
        assertEquals(455, signIn.requestCode);
        // A cancelled result with no data is what the login receives when sign-in cannot be used.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Google sign-in is not available", errorShown());
    }

    /** A provider sign-in (its token answer as the backend sends it) that the login then refuses shows the refusal's text. */
    @Test
    public void aRefusedProviderLoginShowsTheRefusal() throws Exception {
        // Cast to LoginActivity to reach its presenter and feed a provider's token answer
        // directly, skipping the provider's own screen.
        LoginActivity login = (LoginActivity) LoginScreens.loginScreen();
        // Gson parses the token answer in the shape the backend sends into the app's response
        // type, and the handler takes it as if it came from the network.
        login.presenter.oauthTokenHandler.accept(new com.google.gson.Gson().fromJson(
                "{\"access_token\": \"google-token\", \"provider_email\": \"ana@example.com\"}", com.mivetor.app.models.api.OauthTokenResponse.class));
        // The backend refuses the provider login, and the same wrong-password message is shown.
        assertEquals("wrong email or password", errorShown());
        assertFalse(((Mivetor) RuntimeEnvironment.getApplication()).component.sessionManager().isLoggedIn());
    }

    @Test
    public void aLoginTimeoutShowsItsMessage() throws Exception {
        List<Object> shown = new ArrayList<>();
        // The other dependencies are left null; the error path under test must not reach them.
        LoginPresenter presenter = new LoginPresenter(null, null, null, null, null, new CompositeDisposable());
        // The proxy answers every view call with null except showError, whose argument it records;
        // add's boolean is ignored for a void method.
        presenter.attachView((LoginPresenter.LoginView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LoginPresenter.LoginView.class},
                (proxy, method, args) -> method.getName().equals("showError") ? shown.add(args[0]) : null));
        // Passes the timeout straight to the error listener, with no network call.
        presenter.errorListener.accept(new SocketTimeoutException("timeout"));
        // The list's string form shows that one showError call was made, with the exception's
        // message.
        assertEquals("[timeout]", shown.toString());
    }

    /**
     * Polls up to 100 rounds of 50 ms; unlike Accounts.dialog it does not require the dialog to be
     * showing.
     */
    private static String errorShown() throws Exception {
        Dialog dialog = null;
        for (int i = 0; i < 100 && !(dialog instanceof ThemedDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        // If no ThemedDialog appears in time, dialog is still null and reading message throws,
        // which fails the test.
        return ((ThemedDialog) dialog).message;
    }

    /**
     * Returns the login screen itself, so callers choose how to build the screen it opens next.
     */
    private static Activity typeEmail(String email) throws Exception {
        Activity login = LoginScreens.loginScreen();
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText(email);
        login.findViewById(R.id.continueBtn).performClick();
        return login;
    }
}
