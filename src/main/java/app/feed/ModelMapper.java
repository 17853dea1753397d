package app.feed;

import com.mivetor.app.presentation.main.HomeSection;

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
            case 2:
                // One home row per subscription group.
                return this.mapper.toHomeModel((CourseListMapper.SubscriptionGroup) value, this.context);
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
