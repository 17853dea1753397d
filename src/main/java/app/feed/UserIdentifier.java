/*
 * Serves several roles, picked by how it is called. As a BiFunction or Function3 it builds an
 * EditViewModel from the stored username and email, an organization and a ValueHolder key. As a
 * Predicate it keeps the TimerManager ticks whose key equals StringUtils.buildTimerKey of the two
 * stored strings. As a VoidCallback its run identifies the user through SessionInfo, ending the
 * current identified session when a different email arrives, then storing the new email and name,
 * optionally dispatching a hash of email and SDK token as user attributes, and finally queueing a
 * session task on the user-actions executor.
 */
package app.feed;

import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.viewmodels.EditViewModel;

import app.control.FeatureState;
import app.course.ContentUtils;
import app.course.Feature2;
import app.di3.ServiceLocator;
import app.reactive.ValueHolder;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import app.support.HashUtils;
import app.support.InstabugLogger;
import app.util.StringUtils;
import callbacks.VoidCallback;
import app.settings5.SdkSettings;
import mv.concurrent.BackgroundExecutor;
import events.Event;
import events.EventPublisher;
import features.FeatureFlags;
import identity.SdkDataCleaner;
import userinfo.SessionInfo;
import identity.SessionSettings;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import reporting.TokenErrorReporter;
import tasks.ActionDispatcher;
import tasks.RefreshAction;
import tasks.ReportAction;
import tasks.ServiceAction;
import tasks.SessionAction;
import tasks.UserAttributeAction;
import tasks.UserHashAction;
import com.mivetor.app.view.session.SessionTaskRunnable;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class UserIdentifier implements Predicate, BiFunction, io.reactivex.functions.Function3, VoidCallback {
    public final int kind;
    public final String username;
    public final String email;

    public UserIdentifier(String str, int i, String str2) {
        this.kind = i;
        this.username = str;
        this.email = str2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The two-argument form sets the model's third and fourth slots to false and true and
        // leaves the seventh and eighth null. The course id comes from the key in the first
        // ValueHolder, and the last flag is whether the organization's feature flags contain
        // GENERATETEXTAI.
        return new EditViewModel(this.username, this.email, false, true, ((UserOrganization) obj2).realmGet$id(), StringUtils.extractCourseId((String) ((ValueHolder) obj).value), null, null, ((UserOrganization) obj2).getFeatureFlagItems().contains(Feature2.GENERATETEXTAI));
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Same as the two-argument form, except that the third slot is true and the seventh is the
        // String in the third ValueHolder.
        return new EditViewModel(this.username, this.email, true, true, ((UserOrganization) obj2).realmGet$id(), StringUtils.extractCourseId((String) ((ValueHolder) obj).value), (String) ((ValueHolder) obj3).value, null, ((UserOrganization) obj2).getFeatureFlagItems().contains(Feature2.GENERATETEXTAI));
    }

    @Override
    public final void run() {
        String str = this.username;
        String str2 = this.email;
        SessionInfo sessionInfo = SessionInfo.INSTANCE;
        ServiceLocator.instance.getClass();
        // enabled comes from the lazily created SessionSettings; with it off and no email present,
        // run only logs an error and then the verbose summary.
        boolean enabled = ((SessionSettings) ServiceLocator.lazyEvents.getValue()).isEnabled();
        // Email counts as present only when it is non-null and the kotlin.text.StringsKt.i check on it fails.
        boolean z = (str2 == null || kotlin.text.StringsKt.isBlank(str2)) ? false : true;
        if (!enabled && !z) {
            InstabugLogger.logError("IBG-Core", "Empty email and Empty Id, Can't identify user");
        } else {
            String hash = null;
            // The email is trimmed once here, and that trimmed value is what is later compared,
            // stored and hashed.
            String trimmedEmail = str2 != null ? kotlin.text.StringsKt.trim(str2).toString() : null;
            boolean sameUser = false;
            if (SessionInfo.isIdentified()) {
                SessionInfo.INSTANCE.getClass();
                ProcessInfo.getInstance().getClass();
                String processName = ProcessInfo.getProcessName();
                // sameUser is true only for an identified session where ProcessInfo.getProcessName
                // equals the trimmed email exactly, case included.
                if (trimmedEmail != null) {
                    sameUser = kotlin.text.StringsKt.equals(trimmedEmail, processName, false);
                }
            }
            // Resets the identified session unless neither a stored value nor an identified name is present
            resetSession:
            {
                // When a different user arrives, the stored email and id are cleared first, even
                // if the block later breaks out before the rest of the reset.
                if (SessionInfo.isIdentified() && !sameUser) {
                    String identifiedName = "";
                    SessionInfo.setUserEmail("");
                    SessionInfo.setUserId("");
                    ProcessInfo.getInstance().getClass();
                    String processName2 = ProcessInfo.getProcessName();
                    // The stored "identified_name" is read only when ContentUtils.resolveInstance
                    // returns non-null; otherwise identifiedName stays blank and the block is
                    // left.
                    if (processName2 == null || kotlin.text.StringsKt.isBlank(processName2)) {
                        if (ContentUtils.resolveInstance() != null) {
                            String storedName = PrefsEditor.getInstance().preferences.getString("identified_name", "");
                            if (storedName != null) {
                                identifiedName = storedName;
                            }
                        }
                        if (kotlin.text.StringsKt.isBlank(identifiedName)) {
                            break resetSession;
                        }
                    }
                    EventPublisher.publish(Event.UserEvent.UserSecondaryEvent.INSTANCE);
                    FeatureFlags.setCrashReporting(false);
                    new TokenErrorReporter();
                    TokenErrorReporter.report("INVALID_TOKEN", null);
                    // The old session id is saved before a random UUID replaces it. The
                    // ServiceAction and SessionAction therefore refer to the session being ended,
                    // while the UserAttributeAction gets the new id.
                    String sessionId = SessionInfo.getSessionId();
                    SessionInfo.sessionId = UUID.randomUUID().toString();
                    ProcessInfo.getInstance().getClass();
                    int processId = ProcessInfo.getProcessId();
                    Executor executor = BackgroundExecutor.getExecutor("user-actions-executor");
                    ActionDispatcher actionDispatcher = new ActionDispatcher(executor);
                    actionDispatcher.addAction(new ServiceAction(sessionId, processId, 0));
                    UserAttributeAction userAttributeAction = new UserAttributeAction(2, SessionInfo.sessionId);
                    actionDispatcher.actions.add(userAttributeAction);
                    SdkDataCleaner sdkDataCleaner = new SdkDataCleaner();
                    actionDispatcher.actions.add(sdkDataCleaner);
                    actionDispatcher.addAction(new SessionAction(System.currentTimeMillis(), sessionId));
                    // All four reset actions go through one ActionDispatcher backed by the
                    // "user-actions-executor" executor.
                    actionDispatcher.dispatch();
                }
            }
            if (z && trimmedEmail != null) {
                SessionInfo.setIdentifiedEmail(trimmedEmail);
            }
            // The name is set on every identify call, even when it is null.
            SessionInfo.setUserName(str);
            // A hash is made only when the setting is off and an email is present, from the
            // trimmed email followed by the SDK token.
            if (!enabled && trimmedEmail != null) {
                SessionInfo.INSTANCE.getClass();
                hash = HashUtils.hash(trimmedEmail + SdkSettings.getInstance().token);
            }
            // The attribute actions, the report and an optional refresh are dispatched with the
            // hash, and only afterwards does the session id become the hash. The refresh is left
            // out when SessionInfo.shouldSkipRefresh is true.
            if (hash != null) {
                SessionInfo.INSTANCE.getClass();
                Executor executor2 = BackgroundExecutor.getExecutor("user-actions-executor");
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(executor2);
                actionDispatcher2.addAction(new UserAttributeAction(4, hash));
                actionDispatcher2.addAction(new UserAttributeAction(0, hash));
                actionDispatcher2.addAction(new UserAttributeAction(3, hash));
                actionDispatcher2.addAction(new UserHashAction(hash));
                actionDispatcher2.addAction(new UserAttributeAction(1, hash));
                actionDispatcher2.addAction(new ReportAction());
                if (!SessionInfo.shouldSkipRefresh()) {
                    actionDispatcher2.addAction(new RefreshAction());
                }
                actionDispatcher2.dispatch();
                SessionInfo.sessionId = hash;
            }
            // The trimmed email is stored as the user email only while
            // CRASHES_CUSTOM_IDENTIFIED_EMAIL is DISABLED, and the stored value may be null.
            if (FeatureFlags.getFeatureState("CRASHES_CUSTOM_IDENTIFIED_EMAIL") == FeatureState.DISABLED) {
                SessionInfo.setUserEmail(trimmedEmail);
            }
            SessionInfo.INSTANCE.getClass();
            BackgroundExecutor.getExecutor("user-actions-executor").execute(new SessionTaskRunnable(21));
        }
        // The verbose log reports only whether each value is empty, never the values themselves.
        // It tests isEmpty rather than isBlank, so an email of "  " logs as non-empty-email yet
        // counted as absent for identification above.
        InstabugLogger.logVerboseSilently("IBG-Core", "identifyUser username: " + ((str != null && !str.isEmpty()) ? "non-empty-username" : "empty_username") + " email: " + ((str2 != null && !str2.isEmpty()) ? "non-empty-email" : "empty-email"));
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Both kinds compare the tick's key with the timer key built from the two stored
                // strings, which here serve as the key's two parts.
                return ((TimerManager.Tick) obj).key.equals(StringUtils.buildTimerKey(this.username, this.email));
            default:
                return ((TimerManager.Tick) obj).key.equals(StringUtils.buildTimerKey(this.username, this.email));
        }
    }
}
