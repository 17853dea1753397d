/*
 * Runs sign-up end to end against a backend that the class starts once and stops after all its
 * tests, and checks both the screens the app opens and the records the backend stores. Tests seed
 * the backend store directly with policies and organisations, then read users back by e-mail.
 * Because every test shares that store, each sign-up uses an address with a time-derived suffix,
 * and the referral test removes the seeded terms policy first. Results of started screens are
 * handed back by hand with receiveResult.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An unknown e-mail (typed, or from a referral link) signs up through password, phone and profile and ends on home.
 * A password that breaks the stand-in's rule shows the app's error on the password step.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * A single backend serves the whole class, so a test must allow for whatever earlier tests put
     * into its store.
     */
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void unknownEmailSignsUpAndEndsOnHome() throws Exception {
        // This policy has a documentUrl and is listed on the profile step, where the test ticks
        // it; the stored user is then expected to have policyAgreed set to true.
        Map<String, Object> terms = new HashMap<>();
        terms.put("id", "terms");
        terms.put("policyId", "terms");
        terms.put("title", "Terms");
        terms.put("documentUrl", "https://example.org/terms");
        Accounts.server.store.put("Policy", terms);
        String address = "nora" + System.nanoTime() % 100000 + "@example.com"; // of this run's own (the first run's sign-up took its address)
        Activity password = Accounts.afterEmail(address);
        assertEquals(RegisterPasswordActivity.class, password.getClass());
        ((EditText) password.findViewById(R.id.initialPassword)).setText("Secret77!");
        password.findViewById(R.id.nextBtn).performClick();

        // The phone step: a country from the picker's list, then the number.
        RegisterPhoneActivity phone = (RegisterPhoneActivity) Accounts.next(password);
        Accounts.settle();
        phone.countryName.performClick();
        Activity picker = Accounts.next(phone);
        RecyclerView countries = picker.findViewById(R.id.country_recycler_view);
        // measure(0, 0) is an unspecified measure. The layout to 1080 by 1920 is what makes the
        // picker's list create rows, so getChildAt(0) is not null.
        countries.measure(0, 0);
        countries.layout(0, 0, 1080, 1920);
        countries.getChildAt(0).performClick(); // United States, +1
        // Robolectric does not deliver the picker's result on its own, so the result code and
        // intent the picker set are passed back to the phone screen.
        org.robolectric.Shadows.shadowOf(phone).receiveResult(picker.getIntent(),
                org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        phone.phoneNumber.setText("5550123");
        phone.registerButtonText.performClick();

        Activity profile = Accounts.next(phone);
        assertEquals(RegisterProfileActivity.class, profile.getClass());
        // No employee id is asked for: the flow answer does not require one.
        assertEquals(View.GONE, profile.findViewById(R.id.employeeIdInputLayout).getVisibility());
        ((EditText) profile.findViewById(R.id.initialFirstName)).setText("Nora");
        ((EditText) profile.findViewById(R.id.initialLastName)).setText("Quinn");
        ((PolicyViewHolder) ((RecyclerView) profile.findViewById(R.id.policiesRV)).findViewHolderForAdapterPosition(0))
                .privacyPolicyCheckbox.performClick();
        profile.findViewById(R.id.profileButton).performClick();
        Accounts.dialog().positiveButton.performClick(); // proceed without a picture

        assertEquals(DrawerActivity.class, Accounts.next(profile).getClass());
        // Users are looked up by e-mail, and the first match is this sign-up's account because the
        // address belongs to this run alone.
        List<Map<String, Object>> users = Accounts.server.store.find("User",
                Collections.singletonMap("email", address));
        assertEquals("Secret77!", users.get(0).get("password"));
        assertEquals(true, users.get(0).get("policyAgreed"));
        // The stored number joins the picked prefix and the typed digits with a space: "+1" and
        // "5550123" give "+1 5550123".
        assertEquals("+1 5550123", users.get(0).get("phoneNumber"));
        AppComponent component = ((Mivetor) RuntimeEnvironment.getApplication()).component;
        assertTrue(component.sessionManager().isLoggedIn());
        // The app's logged-in user id must equal the id the backend gave the new record.
        assertEquals(users.get(0).get("id"), component.preferencesStore().getUserId());
    }

    @Test
    public void aWeakPasswordShowsTheErrorAndStaysOnThePasswordStep() throws Exception {
        // A fresh address keeps the e-mail step from matching an existing account, so the flow
        // reaches the sign-up password step.
        Activity password = Accounts.afterEmail("pia" + System.nanoTime() % 100000 + "@example.com");
        ((EditText) password.findViewById(R.id.initialPassword)).setText("abc");
        password.findViewById(R.id.nextBtn).performClick();
        com.google.android.material.textfield.TextInputLayout field = password.findViewById(R.id.initialPasswordInputLayout);
        // The error appears only after the server answers, so the test waits for it instead of
        // reading it at once.
        Learner.waitFor(() -> field.getError() != null);
        // "abc" fails both parts of the rule: it has three characters and no digit.
        assertEquals("Use at least 8 characters, one of them a digit.", String.valueOf(field.getError()));
        // No screen was started, so the user is still on the password step.
        assertEquals(null, org.robolectric.Shadows.shadowOf(password).getNextStartedActivity());

        ((EditText) password.findViewById(R.id.initialPassword)).setText("Secret55!");
        // "Secret55!" has nine characters, two of them digits, so the same button now leads on to
        // the phone step.
        password.findViewById(R.id.nextBtn).performClick();
        assertEquals(RegisterPhoneActivity.class, Accounts.next(password).getClass());
    }

    @Test
    public void referralLinkSignsUpIntoTheReferringOrganisation() throws Exception {
        // Removes the terms policy that another test may have seeded, so this sign-up has no
        // policy to accept.
        Accounts.server.store.remove("Policy", "terms");
        String address = "rita" + System.nanoTime() % 100000 + "@example.com"; // of this run's own (the first run's sign-up took its address)
        // Brings the app past the splash to the login screen, as a launch would, before the
        // referral link is opened.
        LoginScreens.loginScreen();
        // The e-mail travels as a query parameter of the referral path for organisation o1, and
        // the referral screen is expected to prefill it.
        Activity referral = Accounts.next(com.mivetor.app.view.deeplink.Links.open("/referral/o1?email=" + address));
        assertEquals(RegisterReferralActivity.class, referral.getClass());
        assertEquals(address, ((EditText) referral.findViewById(R.id.initialEmailAddress)).getText().toString());
        referral.findViewById(R.id.nextBtn).performClick();
        Activity password = Accounts.next(referral);
        ((EditText) password.findViewById(R.id.initialPassword)).setText("Secret99!");
        password.findViewById(R.id.nextBtn).performClick();
        RegisterPhoneActivity phone = (RegisterPhoneActivity) Accounts.next(password);
        phone.registerButtonText.performClick();
        Accounts.dialog().positiveButton.performClick(); // go on without a number
        Activity profile = Accounts.next(phone);
        ((EditText) profile.findViewById(R.id.initialFirstName)).setText("Rita");
        ((EditText) profile.findViewById(R.id.initialLastName)).setText("Moss");
        profile.findViewById(R.id.profileButton).performClick();
        Accounts.dialog().positiveButton.performClick(); // proceed without a picture

        assertEquals(DrawerActivity.class, Accounts.next(profile).getClass());
        Map<String, Object> rita = Accounts.server.store.find("User", Collections.singletonMap("email", address)).get(0);
        // The new account belongs to exactly one organisation, o1 from the link's path.
        assertEquals(Collections.singletonList("o1"), rita.get("memberOfOrganizations"));
    }

    @Test
    public void emptyNamesAreRejectedAndNothingIsSent() throws Exception {
        // A fixed address works here because no user with it should ever be stored, and the last
        // assertion checks just that.
        Activity password = Accounts.afterEmail("olga@example.com");
        ((EditText) password.findViewById(R.id.initialPassword)).setText("Secret88!");
        password.findViewById(R.id.nextBtn).performClick();
        Activity phone = Accounts.next(password);
        phone.findViewById(R.id.continueBtn).performClick();
        Accounts.dialog().positiveButton.performClick(); // go on without a number
        Activity profile = Accounts.next(phone);
        // Both name fields are left empty, so the profile button is expected to flag the
        // first-name field and send nothing.
        profile.findViewById(R.id.profileButton).performClick();
        assertTrue(((com.google.android.material.textfield.TextInputLayout)
                profile.findViewById(R.id.firstNameInputLayout)).isErrorEnabled());
        // Settling first gives any request the tap might have sent time to reach the backend
        // before the store is read.
        Accounts.settle();
        assertFalse(Accounts.server.store.find("User", Collections.singletonMap("email", "olga@example.com")).size() > 0);
    }

    @Test
    public void unagreedPoliciesAreAcceptedBeforeThePasswordStep() throws Exception {
        Map<String, Object> terms = new HashMap<>();
        terms.put("id", "terms");
        terms.put("policyId", "terms");
        terms.put("title", "Terms");
        Accounts.server.store.put("Policy", terms);
        // ben is expected to be a known account that has not agreed to the seeded terms, so
        // continuing from the login screen opens the policy screen before the password screen.
        Activity login = LoginScreens.loginScreen();
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText("ben@example.com");
        login.findViewById(R.id.continueBtn).performClick();
        Activity policies = Accounts.next(login);
        assertEquals(PrivacyPolicyActivity.class, policies.getClass());
        ((PolicyViewHolder) ((RecyclerView) policies.findViewById(R.id.policiesRV)).findViewHolderForAdapterPosition(0))
                .privacyPolicyCheckbox.performClick();
        policies.findViewById(R.id.terms_of_use_accept_text).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(policies);
        // The policy screen's result is handed back to the login screen by hand, and the login
        // screen then opens the password step.
        org.robolectric.Shadows.shadowOf(login).receiveResult(policies.getIntent(), shadow.getResultCode(), shadow.getResultIntent());

        Activity password = Accounts.next(login);
        assertEquals(LoginWithPasswordActivity.class, password.getClass());
        // The accepted policy travels on to the password step in the extra_policies list, so one
        // seeded policy gives a size of 1.
        assertEquals(1, ((List<?>) password.getIntent().getSerializableExtra("extra_policies")).size());
    }
}
