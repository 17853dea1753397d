package functions;

import androidx.core.util.Pair;

import app.course.CourseDayUpdate;
import app.curator.CuratorPresenter;
import app.imagesearch.ImageSearchPresenter;
import app.util.StringUtils;

import com.mivetor.app.models.user.ClientData;

import io.reactivex.functions.Function;

/**
 * Presenter functions selected by {@link #kind}; each case casts the captured presenter to the
 * class its caller passes.
 */
public final class PresenterFunction implements Function {
    public final int kind;
    public final Object presenter;

    public PresenterFunction(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 4:
                // A debounced query runs a new image search of the presenter's source.
                return ((ImageSearchPresenter) this.presenter).searchImages((String) value);
            case 5: {
                // The session settings' save (EditSessionSettingsActivity): of the zipped pair
                // (assessment settings, session update) the update already holds the assessment
                // settings; it goes out as the selected session's update, as SaveFunction sends one.
                CuratorPresenter curator = (CuratorPresenter) this.presenter;
                CourseDayUpdate update = (CourseDayUpdate) ((Pair) value).second;
                ClientData selected = curator.useCase.session.getClientData();
                String key = selected.getSubscriptionId();
                return curator.repository.fetchChapter(update, StringUtils.extractGroupId(key), selected.getChapterId(),
                        StringUtils.extractProgramId(key));
            }
            default:
                throw new UnsupportedOperationException("PresenterFunction kind " + this.kind);
        }
    }
}
