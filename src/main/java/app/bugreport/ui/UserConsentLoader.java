/*
 * A Runnable with two modes that loads user consents and shows them. Mode 0 checks that the
 * listener's owning fragment still has an activity. It loads the consents once under the consent
 * manager's lock, keeps them in the controller, and then posts a mode-1 copy to that activity's UI
 * thread. Mode 1 reads the list the controller holds and hands it to the listener. Mode 1
 * therefore depends on mode 0 having filled the controller's list first.
 */
package app.bugreport.ui;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.bugreporting.BugReportingPrefs;
import kotlin.collections.CollectionsKt;
import com.instabug.bug.userConsent.UserConsent;
import com.instabug.bug.userConsent.UserConsentManager;
import kotlin.jvm.internal.Intrinsics;
import flags.FeatureFlags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UserConsentLoader implements Runnable {

    // 0 loads the consents in the background, any other value hands them to the listener
    public final int mode;
    public final ReportController controller;
    public final ConsentPresenterView listener;

    public UserConsentLoader(ReportController controller, ConsentPresenterView listener, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ReportController controller = this.controller;
                ConsentPresenterView listener = this.listener;
                controller.getClass();
                // The activity is needed later to reach the UI thread, so without it the task
                // stops before any loading.
                if (listener == null || listener.getOwner() == null || ((Fragment) listener.getOwner()).getActivity() == null) {
                    return;
                }
                // A null result is not kept, so the next run tries again. An empty list is kept,
                // so it is never reloaded.
                if (controller.consents == null) {
                    UserConsentManager manager = (UserConsentManager) controller.consentManager;
                    List loaded;
                    // The repository and preference reads happen while the manager's monitor is
                    // held, so loaders that run at the same time read one after another.
                    synchronized (manager) {
                        LinkedHashMap consentsMap = manager.repository.getConsents();
                        manager.flags.getClass();
                        SharedPreferences prefs = BugReportingPrefs.getPrefs();
                        // Missing preferences count as granted, so only a stored false blocks the
                        // consents.
                        boolean userConsentGranted = prefs != null ? prefs.getBoolean("user_consent", true) : true;
                        loaded = null;
                        // When consent is refused the map is dropped, so loaded stays null.
                        if (!userConsentGranted) {
                            consentsMap = null;
                        }
                        if (consentsMap != null) {
                            Iterable values = consentsMap.values();
                            if (values != null) {
                                // The starting capacity is the size of the values when they form a
                                // Collection, and 10 otherwise.
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                                Iterator itr = values.iterator();
                                while (itr.hasNext()) {
                                    UserConsent item = (UserConsent) itr.next();
                                    Intrinsics.checkNotNullParameter(item, "it");
                                    // Each consent is copied through UserConsent.a with the 31 argument
                                    // rather than added as it is.
                                    arrayList.add(UserConsent.a(item, null, null, 31));
                                }
                                loaded = CollectionsKt.toList(arrayList);
                            }
                        }
                    }
                    controller.consents = loaded;
                }
                List consents = controller.consents;
                // Nothing is posted to the UI when there are no consents to show.
                if (consents == null || consents.isEmpty()) {
                    return;
                }
                ((Fragment) listener.getOwner()).getActivity().runOnUiThread(new UserConsentLoader(controller, listener, 1));
                return;
            }
            default: {
                // The list is read when this runs, not when the task was made, so it reflects what
                // mode 0 stored.
                List consents = this.controller.consents;
                this.listener.showUserConsents(consents);
                return;
            }
        }
    }
}
