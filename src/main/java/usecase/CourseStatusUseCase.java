/*
 * Streams the stored subscription of the program that the client data's subscription id names. The
 * content repository comes from the app component when the object is built, not from the
 * constructor's arguments. observeSubscription reads the id once per call, so following a
 * different program needs a fresh call.
 */
package usecase;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmRepository;
import app.di.AppComponent;
import com.mivetor.app.models.user.ClientData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * The stored subscription of the program the user has open, as the session screen's status
 * stream reads it.
 */
public final class CourseStatusUseCase {
    public final CourseRepository courseRepository;
    public final RealmRepository storeProvider;
    public final ContentRepository contentRepository;

    public CourseStatusUseCase(CourseRepository courseRepository, RealmRepository storeProvider) {
        this.courseRepository = courseRepository;
        this.storeProvider = storeProvider;
        this.contentRepository = AppComponent.contentRepository();
    }

    /**
     * The id is read when this method runs, not when the stream is subscribed, so the stream never
     * follows a later change of client data. Under backpressure only the latest subscription state
     * is kept.
     */
    public Flowable observeSubscription() {
        ClientData clientData = contentRepository.getClientData();
        String companyCourseId = clientData != null ? clientData.getSubscriptionId() : null;
        // Missing client data and a missing id both end here: the stream completes at once with no
        // items and no error.
        if (companyCourseId == null) {
            return Flowable.empty();
        }
        return contentRepository.observeUserSubscription(companyCourseId).toFlowable(BackpressureStrategy.LATEST);
    }
}
