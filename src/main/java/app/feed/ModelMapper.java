package app.feed;

import com.mivetor.app.presentation.main.HomeSection;
import com.mivetor.app.presentation.main.ProgramFilter;

import java.util.function.Function;

/**
 * Turns subscriptions into list rows; {@link #kind} picks the row the caller's list shows.
 */
public final class ModelMapper implements Function {
    public final int kind;
    public final CourseListMapper mapper;
    public final CourseListMapper.MappingContext context;

    public ModelMapper(CourseListMapper mapper, CourseListMapper.MappingContext context, int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.context = context;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                // A home course category (recent, favorited, ...; CategoryFilter2 let it through):
                // its programs as home rows in one card under its title, its kind the card's
                // "view all" filter. A reading: the kinds with a filter of the same sense map to it.
                com.mivetor.app.models.realm.HomeCourseCategory category = (com.mivetor.app.models.realm.HomeCourseCategory) value;
                java.util.List<app.model.Row> rows = new java.util.ArrayList<>();
                for (com.mivetor.app.models.realm.UserSubscriptionData subscription : category.getSubscriptions()) {
                    rows.add(CourseListMapper.toCourseModel(new CourseListMapper.SubscriptionItem(subscription, this.context.downloadStates), this.context, HomeSection.HOME));
                }
                int code = app.course.ContentUtils.parseHomeCourseCategory(category.realmGet$id().toUpperCase());
                ProgramFilter filter = code == 1 ? ProgramFilter.RECENT : code == 2 ? ProgramFilter.FAVORITE
                        : code == 4 ? ProgramFilter.CURATED : code == 6 ? ProgramFilter.EXPLORE : ProgramFilter.UNKNOWN;
                return new app.model.CardRow(0, category.getTitle(), null, filter, rows);
            }
            // Kind 2 (the by-name tab, ChapterStreamMapper 9): its sort (SortComparator) and sections
            // (ExploreResultMapper 3) read these program rows.
            case 2:
            case 6:
                // One programs row per subscription group.
                return this.mapper.toProgramModel((CourseListMapper.SubscriptionGroup) value, this.context);
            case 7:
            case 8:
            case 9:
                // The rows inside a group summary are shown as group members.
                return CourseListMapper.toCourseModel((CourseListMapper.SubscriptionItem) value, this.context, HomeSection.GROUP);
            default:
                throw new UnsupportedOperationException("ModelMapper kind " + this.kind);
        }
    }
}
