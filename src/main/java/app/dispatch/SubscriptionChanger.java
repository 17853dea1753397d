/*
 * Switches the active program. A subscription id is split into company and course ids for an
 * analytics event and logged. The change is then announced as false on BooleanSignal.signal and
 * finally queued as a SubscriptionChangeTask on the injected task queue.
 */
package app.dispatch;

import com.mivetor.app.models.queue.SubscriptionChangeTask;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.download.DeviceInfoProvider;
import app.events.BooleanSignal;
import app.util.StringUtils;
import events2.Logger2;

import javax.inject.Inject;

public class SubscriptionChanger {
    public final AnalyticsTracker analytics;
    public final CourseRepository courseRepository;
    public final PreferencesStore dataStore;
    public final ContentRepository subscriptionRepository;
    /**
     * changeSubscription uses this only through enqueueTask.
     */
    public final DeviceInfoProvider taskQueue;

    @Inject
    public SubscriptionChanger(ContentRepository contentRepository, DeviceInfoProvider deviceInfoProvider, AnalyticsTracker analyticsTracker, CourseRepository courseRepository, PreferencesStore preferencesStore) {
        this.subscriptionRepository = contentRepository;
        this.taskQueue = deviceInfoProvider;
        this.analytics = analyticsTracker;
        this.courseRepository = courseRepository;
        this.dataStore = preferencesStore;
    }

    public final void changeSubscription(String subscriptionId) {
        // The id encodes both parts, and StringUtils splits it so the "Program Opened" event
        // carries company and course separately, with null for the last argument.
        String companyId = StringUtils.companyIdOf(subscriptionId);
        String courseId = StringUtils.courseIdOf(subscriptionId);
        this.analytics.trackEvent("Program Opened", companyId, courseId, null);
        Logger2.log(String.format("Changed subscription %s", subscriptionId));
        // Observers of BooleanSignal hear false before enqueueTask is called, so the signal
        // precedes anything the queued task triggers.
        BooleanSignal.signal.onNext(Boolean.FALSE);
        SubscriptionChangeTask subscriptionChangeTask = new SubscriptionChangeTask(subscriptionId);
        this.taskQueue.enqueueTask(subscriptionChangeTask);
    }

    /** The drawer's confirm-change dialog hands the chosen subscription id here. */
    public final void trackUrl(String subscriptionId) {
        changeSubscription(subscriptionId);
    }
}
