/*
 * Rx function that, on any input, rebuilds the subscription list from the MappingContext it was
 * given at construction.
 */
package app.feed;

public final class ItemRefresher implements io.reactivex.functions.Function {
    public final int kind;
    public final CourseListMapper owner;
    public final CourseListMapper.MappingContext request;

    public ItemRefresher(CourseListMapper repository, CourseListMapper.MappingContext mappingContext, int kind) {
        this.kind = kind;
        this.owner = repository;
        this.request = mappingContext;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches call the same builder, so kind does not change the result and the incoming
        // value is not used.
        switch (this.kind) {
            case 0:
                return CourseListMapper.buildSubscriptions(this.request);
            default:
                return CourseListMapper.buildSubscriptions(this.request);
        }
    }
}
