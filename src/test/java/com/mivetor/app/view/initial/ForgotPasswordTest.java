/*
 * Checks the forgotten-password screen against the backend server the class starts, once reached
 * from the password step and once opened directly with an Intent extra. Both tests count the
 * reset_password requests the server's store records, showing that a malformed e-mail stops at the
 * field error with no request, while a valid one sends one request whose form body is checked.
 * Learner.end after each test ends the screens and closes the Realm the test leaves open, so they
 * cannot reach the next test.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mivetor.app.R;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forgotten-password screen, opened with the Intent RegisterProfileActivity.showPasswordReset builds.
 * The password step's "forgot password" text opens it with the sign-in's e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void thePasswordStepOpensItWithTheEmail() throws Exception {
        // Types the e-mail on the login screen and taps continue; the seeded e-mail leads to the
        // password step.
        android.app.Activity password = Accounts.afterEmail("ana@example.com");
        assertEquals(LoginWithPasswordActivity.class, password.getClass());
        password.findViewById(R.id.forgotPassword).performClick();
        // Builds the screen from the Intent the forgot-password tap started.
        android.app.Activity screen = Accounts.next(password);
        assertEquals(ForgottenPasswordActivity.class, screen.getClass());
        // The e-mail typed at sign-in must arrive already filled in.
        assertEquals("ana@example.com", ((EditText) screen.findViewById(R.id.forgotEmail)).getText().toString());

        // Takes a baseline, because the store keeps requests from earlier tests in this class; the
        // later checks compare against it.
        int sent = Accounts.server.store.find("REST /api/v1/auth/reset_password", Collections.emptyMap()).size();
        ((EditText) screen.findViewById(R.id.forgotEmail)).setText("ana@");
        screen.findViewById(R.id.passwordButton).performClick();
        TextInputLayout field = screen.findViewById(R.id.forgotEmailInputLayout);
        // The error shows on the input layout, not in a dialog.
        assertEquals(screen.getString(R.string.invalid_email_message), field.getError().toString());
        // Lets any background request run first, so a request that did go out would be counted
        // below.
        Accounts.settle();
        assertEquals(sent, Accounts.server.store.find("REST /api/v1/auth/reset_password", Collections.emptyMap()).size());
        ((EditText) screen.findViewById(R.id.forgotEmail)).setText("ana@example.com");
        screen.findViewById(R.id.passwordButton).performClick();
        // Accounts.dialog waits until a ThemedDialog is showing; its title shows that the reset
        // reply was handled.
        assertEquals(screen.getString(R.string.FORGOT_TITLE_PASSWORD), Accounts.dialog().title.toString());
        java.util.List<java.util.Map<String, Object>> rows = Accounts.server.store.find("REST /api/v1/auth/reset_password", Collections.emptyMap());
        // Exactly one request more than the baseline.
        assertEquals(sent + 1, rows.size());
        // The body is form-encoded, so the at sign arrives percent-encoded as %40.
        assertEquals("email=ana%40example.com", rows.get(rows.size() - 1).get("body"));
    }

    @Test
    public void malformedEmailShowsTheErrorAndATypedOneReachesTheBackend() throws Exception {
        // Opens the screen directly, passing the e-mail under the extra_email key the screen
        // reads.
        ForgottenPasswordActivity screen = Robolectric.buildActivity(ForgottenPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgottenPasswordActivity.class)
                        .putExtra("extra_email", "ana@")).setup().get();
        // Taps send without typing, so the pre-filled value itself must be validated.
        screen.findViewById(R.id.passwordButton).performClick();
        TextInputLayout field = screen.findViewById(R.id.forgotEmailInputLayout);
        assertEquals(screen.getString(R.string.invalid_email_message), field.getError().toString());
        Accounts.settle();
        // No request may reach the server for the malformed address.
        assertTrue(Accounts.server.store.find("REST /api/v1/auth/reset_password", Collections.emptyMap()).isEmpty());

        ((EditText) screen.findViewById(R.id.forgotEmail)).setText("ana@example.com");
        screen.findViewById(R.id.passwordButton).performClick();
        assertEquals(screen.getString(R.string.FORGOT_TITLE_PASSWORD), Accounts.dialog().title.toString());
        // Reads the first recorded request, the one sent just above.
        assertEquals("email=ana%40example.com", Accounts.server.store.find("REST /api/v1/auth/reset_password",
                Collections.emptyMap()).get(0).get("body"));
    }
}
