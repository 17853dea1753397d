/*
 * Serves EditCoursePresenter2's program-duplication flow as both a Function and a Consumer; the
 * mode fixed at construction picks the step it performs with the title it carries. As a Function,
 * mode 0 looks up the user subscription for the title, mode 1 chooses a ContentLoader from a
 * Boolean, and any other mode wraps the first matching program in a ValueHolder. As a Consumer,
 * mode 0 hands the first program matching the title to ChatUiConsumer 2, and any other mode
 * records a Course Created event for a new id.
 */
package app.course.edit;

import com.mivetor.app.models.realm.UserSubscriptionData;


import app.adapters.MultiFunctionAdapter;
import app.course.ContentUtils;
import app.dispatch.DispatchingMapper;
import app.dispatch.StringMatchPredicate;
import app.mapper.MappingFunction;
import app.reactive.ValueHolder;
import app.tasks2.ChatUiConsumer;
import app.util.StringUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public final class CourseDuplicator implements Function<Object, Object>, Consumer<Object> {
    public final int mode;
    public final EditCoursePresenter2 presenter;
    public final String title;

    public CourseDuplicator(EditCoursePresenter2 p_, String title, int mode) {
        this.mode = mode;
        this.presenter = p_;
        this.title = title;
    }

    @Override public void accept(Object value) {

        switch (mode) {
            case 0: {
                List programs = (List) value;
                programs.stream()
                          .filter(new StringMatchPredicate(title, 16))
                          .findFirst()
                          .ifPresent(new ChatUiConsumer(2, presenter));
                return;
            }
            default: {
                // value is the created course id. Both it and the presenter's courseId are turned
                // into program ids, so duplicated_from carries the program id of the presenter's
                // current course.
                String createdId = (String) value;
                String programId = StringUtils.toProgramId(createdId);
                String duplicatedFrom = StringUtils.toProgramId(presenter.courseId);

                HashMap<String, Object> properties = new HashMap<>();
                properties.put("programId", programId);
                properties.put("duplicated_from", duplicatedFrom);
                properties.put("title", title);
                presenter.analytics.trackWithProperties("Course Created", properties);
                return;
            }
        }
    }

    @Override public Object apply(Object value) {
        switch (mode) {
            case 0: {
                List programs = (List) value;
                return ContentUtils.transform(29, presenter.courseRepository.fetchUserSubscription(title)
                                                            .filter(new MultiFunctionAdapter(13)))
                                   .map(new DispatchingMapper(presenter, 29, programs));
            }
            case 1: {
                Boolean exists = (Boolean) value;
                // Only the false branch is moved to presenter.scheduler; the true branch runs on
                // whichever thread subscribes. Both are deferred, so no ContentLoader work starts
                // before subscription.
                return exists.booleanValue()
                       ? io.reactivex.Flowable.defer(new ContentLoader(presenter, title, 0))
                       : io.reactivex.Flowable.defer(new ContentLoader(presenter, title, 1)).subscribeOn(presenter.scheduler);
            }
            default: {
                List programs = (List) value;
                // With no matching program, this yields a holder of null rather than an empty
                // result.
                return new ValueHolder<>(
                        (UserSubscriptionData) programs.stream().filter(new StringMatchPredicate(title, 15))
                                      .map(new MappingFunction(2, presenter)).findFirst()
                                      .orElse(null));
            }
        }
    }
}
