/*
 * Builds session-journey results from two captured ValueHolders, always tagged
 * JourneyFilter.SESSION. Kind 0 wraps the second part of a Pair in a FeedItemFactory.FeedState,
 * and kinds other than 0 and 1 wrap a List in a PostMapper2.ItemGroup; both carry the strings from
 * the two holders. Kind 1 turns the chapter in the first holder and an incoming subscription into
 * SessionPresenter.SessionParams. The holders are read on each call, so later changes to them show
 * up in the results.
 */
package app.feed;

import android.util.Pair;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.journey.JourneyFilter;

import app.mentions.SessionPresenter;
import app.reactive.ValueHolder;
import app.util.StringUtils;
import io.reactivex.functions.Function;

import java.util.List;

public final class SessionJourneyMapper implements Function {
    public final int kind;
    public final ValueHolder holder;
    public final ValueHolder secondHolder;

    public SessionJourneyMapper(ValueHolder valueHolder, ValueHolder valueHolder2, int i) {
        this.kind = i;
        this.holder = valueHolder;
        this.secondHolder = valueHolder2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        JourneyFilter journeyFilter = JourneyFilter.SESSION;
        int i = this.kind;
        ValueHolder valueHolder = this.secondHolder;
        ValueHolder valueHolder2 = this.holder;
        switch (i) {
            case 0:
                List list = (List) ((Pair) obj).second;
                String str = (String) valueHolder2.value;
                String str2 = (String) valueHolder.value;
                return new FeedItemFactory.FeedState(journeyFilter, str, str2, list);
            // Kind 1 reads the first holder as a Chapter and the second as a company/course key.
            case 1:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                Object value = valueHolder2.value;
                // It returns null unless the chapter is non-null, still valid and loaded, because
                // Realm does not allow reading fields of a deleted or not yet loaded object.
                if (value != null && ((Chapter) value).isValid()) {
                    Chapter chapter = (Chapter) valueHolder2.value;
                    if (chapter.isLoaded()) {
                        String chapterTitle = chapter.getTitle();
                        int order = chapter.getOrder();
                        // Company and course ids are both extracted from the same key in the
                        // second holder.
                        String companyId = StringUtils.extractCompanyId((String) valueHolder.value);
                        String courseId = StringUtils.extractCourseId((String) valueHolder.value);
                        String chapterId = chapter.realmGet$chapterId();
                        // The session title comes from the UserSubscriptionData inside the
                        // incoming ValueHolder, not from the chapter.
                        String title = ((UserSubscriptionData) valueHolder3.value).getTitle();
                        return new SessionPresenter.SessionParams(order, chapterTitle, companyId, courseId, chapterId, title);
                    }
                }
                return null;
            default:
                List list2 = (List) obj;
                String str3 = (String) valueHolder2.value;
                String str4 = (String) valueHolder.value;
                return new PostMapper2.ItemGroup(journeyFilter, str3, str4, list2);
        }
    }
}
