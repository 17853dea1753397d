/*
 * Turns a Chapter into 1 or 0 by looking up that chapter's UserEngagement among the held
 * engagement results. A sum of these values over a list of chapters is therefore the number of
 * completed chapters.
 */
package app.presentation.progress;

import app.forms.EngagementFinder;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import io.realm.RealmResults;
import java.util.function.ToIntFunction;

public final class ChapterCompletionMapper implements ToIntFunction {
    public final RealmResults engagements;
    public final ProgressPresenter presenter;

    public ChapterCompletionMapper(ProgressPresenter progressPresenter, RealmResults engagements) {
        this.presenter = progressPresenter;
        this.engagements = engagements;
    }

    @Override
    public final int applyAsInt(Object obj) {
        int i;
        Chapter chapter = (Chapter) obj;
        ProgressPresenter progressPresenter = this.presenter;
        // getClass only forces a NullPointerException when the presenter, or below its
        // engagementRepository, is null; the lookup itself is the static
        // EngagementFinder.findEngagement.
        progressPresenter.getClass();
        String str = chapter.realmGet$chapterId();
        progressPresenter.engagementRepository.getClass();
        // A missing engagement comes back null and scores 0; progress 99 also scores 0, because
        // exact equality with 100 is required.
        UserEngagement userEngagement = EngagementFinder.findEngagement(this.engagements, str);
        // a chapter counts as completed when its engagement reaches 100
        if (userEngagement != null && userEngagement.getProgress() == 100) {
            i = 1;
        } else {
            i = 0;
        }
        return i;
    }
}
