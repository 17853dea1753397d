package course;

import app.reactive.ValueHolder;
import app.util.StringUtils;

import java.util.concurrent.Callable;

/**
 * Kind 2: the company id of the edited program (the first part of its key), read when called; the
 * description editor then loads that company to know whether text generation is on.
 */
public final class CourseCallable implements Callable<ValueHolder<String>> {
    public final CourseRepository repository;
    public final int kind;

    public CourseCallable(CourseRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public ValueHolder<String> call() {
        return new ValueHolder<>(StringUtils.extractGroupId(repository.getCourseKey()));
    }
}
