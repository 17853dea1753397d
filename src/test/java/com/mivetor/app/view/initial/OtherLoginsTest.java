package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Company sign-in gets the provider's page from the backend; an employee-id account signs in with it;
 * a password-less account logs in once the link mailed to it is opened, and so does a sign-up that must confirm its address.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherLoginsTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void companySignInOpensTheProvidersPage() throws Exception {
        Map<String, Object> provider = new HashMap<>();
        provider.put("id", "northwind");
        provider.put("connectUrl", "https://sso.northwind.example/start");
        provider.put("openMode", "system");
        Accounts.server.store.put("SsoProvider", provider);
        Activity login = LoginScreens.loginScreen();
        login.findViewById(R.id.ssoLoginBtn).performClick();
        Activity company = Accounts.next(login);
        ((EditText) company.findViewById(R.id.businessId)).setText("northwind");
        company.findViewById(R.id.businessIdButton).performClick();
        Intent browser = null;
        for (int i = 0; i < 100 && browser == null; i++) {
            Accounts.settle();
            browser = shadowOf(company).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://sso.northwind.example/start?clientFlow=login", browser.getDataString());
    }

    @Test
    public void employeeIdAccountSignsInWithItsId() throws Exception {
        // The seed's eli signs in with a password and the employee id E-7.
        Activity password = Accounts.afterEmail("eli@example.com");
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret9");
        password.findViewById(R.id.passwordButton).performClick();
        Activity employeeId = Accounts.next(password);
        assertEquals(EmployeeIdActivity.class, employeeId.getClass());
        ((EditText) employeeId.findViewById(R.id.initialEmployeeId)).setText("E-7");
        // The home screen's streams raise nothing unhandled, and the user stays logged in on home.
        java.util.List<Throwable> unhandled = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            employeeId.findViewById(R.id.continueBtn).performClick();
            assertEquals(DrawerActivity.class, Accounts.next(employeeId).getClass());
            assertNull(Accounts.appOpens()); // polls 20 s for a screen the app opens by itself (the login screen on a logout)
            assertEquals(java.util.List.of(), unhandled);
            assertEquals("u9", ((com.mivetor.app.view.mivetor.Mivetor) org.robolectric.RuntimeEnvironment.getApplication())
                    .component.preferencesStore().getUserId());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    /**
     * The seed's cleo holds a purchase (the Creator plan): when her user is stored again (the home screen's fetch), its
     * purchase list is rebuilt in place, and she stays logged in on home with her purchase stored.
     */
    @Test
    public void anAccountWithAPurchaseStaysLoggedIn() throws Exception {
        Activity password = Accounts.afterEmail("cleo@example.com");
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret3");
        password.findViewById(R.id.passwordButton).performClick();
        assertEquals(DrawerActivity.class, Accounts.next(password).getClass());
        assertNull(Accounts.appOpens()); // polls 20 s for a screen the app opens by itself (the login screen on a logout)
        assertEquals("u3", ((com.mivetor.app.view.mivetor.Mivetor) org.robolectric.RuntimeEnvironment.getApplication())
                .component.preferencesStore().getUserId());
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            com.mivetor.app.models.realm.User user = realm.where(com.mivetor.app.models.realm.User.class).findFirst();
            assertEquals(1, user.getPurchases().size());
            assertEquals("Creator plan", user.getPurchases().get(0).getName());
        } finally {
            realm.close();
        }
    }

    /**
     * An account whose record the server answers without its profile: the home screen's user fetch fails on a
     * network thread and the app logs out (the expired-session message, then the login screen) without an unhandled error.
     */
    @Test
    public void aFailedUserFetchLogsOutOnTheMainThread() throws Exception {
        Map<String, Object> dan = new HashMap<>();
        dan.put("email", "dan@example.com");
        dan.put("password", "secret4");
        dan.put("employeeIdRequired", true);
        dan.put("employeeId", "E-7");
        dan.put("memberOfOrganizations", java.util.Collections.singletonList("o1"));
        Accounts.server.store.put("User", dan);
        Activity password = Accounts.afterEmail("dan@example.com");
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret4");
        password.findViewById(R.id.passwordButton).performClick();
        Activity employeeId = Accounts.next(password);
        ((EditText) employeeId.findViewById(R.id.initialEmployeeId)).setText("E-7");
        java.util.List<Throwable> unhandled = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            employeeId.findViewById(R.id.continueBtn).performClick();
            assertEquals(DrawerActivity.class, Accounts.next(employeeId).getClass());
            assertEquals(LoginActivity.class, Accounts.appOpens());
            assertEquals(employeeId.getString(R.string.error_expired_session), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(java.util.List.of(), unhandled);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void mailLinkLogsInOnceTheMailedLinkIsOpened() throws Exception {
        String address = "cara@example.com"; // the seed's user without a password
        Activity mailLink = Accounts.afterEmail(address);
        assertEquals(LoginMailLinkActivity.class, mailLink.getClass());
        Accounts.settle();
        assertNull(shadowOf(mailLink).getNextStartedActivity()); // it waits for the link to be opened

        Learner.waitFor(() -> !Accounts.server.store.find("EmailLink", java.util.Collections.singletonMap("email", address)).isEmpty());
        Map<String, Object> mailed = Accounts.server.store.find("EmailLink",
                java.util.Collections.singletonMap("email", address)).get(0);
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL((String) mailed.get("link")).openConnection()).getResponseCode());
        assertEquals(DrawerActivity.class, Accounts.next(mailLink).getClass());
        assertEquals("u4", ((com.mivetor.app.view.mivetor.Mivetor) org.robolectric.RuntimeEnvironment.getApplication())
                .component.preferencesStore().getUserId());
    }

    @Test
    public void signUpThatMustConfirmItsAddressLogsInOnceTheMailedLinkIsOpened() throws Exception {
        Map<String, Object> northwind = new HashMap<>();
        northwind.put("id", "o9");
        northwind.put("emailConfirmationRequired", true);
        Accounts.server.store.put("Organization", northwind);
        String address = "nia" + System.nanoTime() % 100000 + "@example.com"; // of this run's own (the first run's sign-up took its address)
        LoginScreens.loginScreen();
        // The profile step as the phone step opens it for a sign-up by the organisation's referral link.
        Activity profile = org.robolectric.Robolectric.buildActivity(RegisterProfileActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterProfileActivity.class)
                        .putExtra("extra_email", address).putExtra("extra_password", "Secret66!")
                        .putExtra("extra_referral_organisation_id", "o9")
                        .putExtra("extra_policies", new java.util.ArrayList<>())).setup().get();
        ((EditText) profile.findViewById(R.id.initialFirstName)).setText("Nia");
        ((EditText) profile.findViewById(R.id.initialLastName)).setText("Long");
        profile.findViewById(R.id.profileButton).performClick();
        Accounts.dialog().positiveButton.performClick(); // proceed without a picture
        Activity mailLink = Accounts.next(profile);
        assertEquals(LoginMailLinkActivity.class, mailLink.getClass());
        Accounts.settle();
        assertNull(shadowOf(mailLink).getNextStartedActivity()); // no log-in before the link is opened

        Learner.waitFor(() -> !Accounts.server.store.find("EmailLink", java.util.Collections.singletonMap("email", address)).isEmpty());
        Map<String, Object> mailed = Accounts.server.store.find("EmailLink",
                java.util.Collections.singletonMap("email", address)).get(0);
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL((String) mailed.get("link")).openConnection()).getResponseCode());
        assertEquals(DrawerActivity.class, Accounts.next(mailLink).getClass());
    }
}
