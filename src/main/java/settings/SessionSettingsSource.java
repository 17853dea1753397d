package settings;

import app.curator.CuratorPresenter;
import io.reactivex.Observable;

/**
 * The two settings the session settings screen saves, read from the curator presenter's builders
 * (ActionDispatcher 1 fills them as the screen's subjects change).
 */
public final class SessionSettingsSource {
    public final CuratorPresenter presenter;

    public SessionSettingsSource(CuratorPresenter presenter) {
        this.presenter = presenter;
    }

    /** The assessment settings (AssessmentMode) as they stand when subscribed. */
    public Observable assessmentSettings() {
        return Observable.fromCallable(presenter.settingsBuilder::build);
    }

    /** The session settings (CourseDayUpdate) as they stand when subscribed. */
    public Observable sessionSettings() {
        return Observable.fromCallable(presenter.requestBuilder::build);
    }
}
