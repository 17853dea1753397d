package app.feed;

import app.reactive.ValueHolder;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * One organisation group of a section (SectionGrouper with ORGANISATION_NAME) as a summary row:
 * the group's courses become its member rows, as the ungrouped branch builds them, and the
 * group's first course names the row.
 */
public final class GroupMapper implements Function {
    public final CourseListMapper helper;
    public final CourseListMapper.MappingContext config;
    public final io.reactivex.subjects.BehaviorSubject source;
    public final CourseListMapper.CourseKey courseKey;
    public final int kind;

    public GroupMapper(CourseListMapper helper, CourseListMapper.MappingContext config,
                       io.reactivex.subjects.BehaviorSubject source, CourseListMapper.CourseKey courseKey, int kind) {
        this.helper = helper;
        this.config = config;
        this.source = source;
        this.courseKey = courseKey;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List group = (List) input;
        List rows = (List) group.stream().map(new ModelMapper(helper, config, 8)).collect(Collectors.toList());
        String title = (String) ((ValueHolder) source.getValue()).value;
        CourseListMapper.SubscriptionItem first = group.isEmpty() ? courseKey.source : (CourseListMapper.SubscriptionItem) group.get(0);
        return helper.toListItem(config.user, first, config.landingSettings, rows, title);
    }
}
