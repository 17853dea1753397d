package data;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.dispatch.SubscriptionChanger;
import app.download.DeviceInfoProvider;

/** The course store the program editor is built with: the subscription changer its presenter takes first. */
public final class CourseStore extends SubscriptionChanger {
    public CourseStore(ContentRepository contentRepository, DeviceInfoProvider deviceInfoProvider, AnalyticsTracker analyticsTracker, CourseRepository courseRepository, PreferencesStore preferencesStore) {
        super(contentRepository, deviceInfoProvider, analyticsTracker, courseRepository, preferencesStore);
    }
}
