/*
 * An RxJava Function whose two constructors fix caseIndex, each building a chapter-creation
 * request from a stored title and position. The (presenter, int, String) constructor selects case
 * 0: it takes a pair of strings and passes a CourseDraft holding only the order, plus the title
 * and both strings, to submitChapterResponse. The (presenter, String, int) constructor selects
 * case 1: it takes a ValueHolder with an id string and sends a CreateChapterMutation whose
 * CourseDay carries the title and order, returning an Observable subscribed on the repository's
 * executor.
 */
package app.curator;

import android.util.Pair;

import app.adapters.CourseRepository;
import app.adapters.StringActionHandler;
import app.course.CourseDay;
import app.course.CourseDraft;
import app.graphql.CreateChapterMutation;
import app.reactive.ValueHolder;
import app.util.StringUtils;

public final class ContentSaveFunction implements io.reactivex.functions.Function {
    public final int caseIndex;
    public final SessionPresenter owner;
    public final int position;
    public final String title;

    public ContentSaveFunction(SessionPresenter sessionPresenter, int i, String str) {
        // Argument order picks the case: int before String means case 0.
        this.caseIndex = 0;
        this.owner = sessionPresenter;
        this.position = i;
        this.title = str;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseIndex;
        int i2 = this.position;
        String str = this.title;
        SessionPresenter sessionPresenter = this.owner;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                sessionPresenter.getClass();
                CourseDraft.CourseDraftBuilder courseDraftBuilder = new CourseDraft.CourseDraftBuilder();
                // Only the order is set on the draft; the title is passed to submitChapterResponse
                // as its own argument.
                courseDraftBuilder.order = com.apollographql.apollo.api.Input.fromNullable(Integer.valueOf(i2));
                CourseDraft courseDraft = courseDraftBuilder.build();
                // The pair's second element is passed before its first.
                String second = (String) pair.second;
                String first = (String) pair.first;
                return sessionPresenter.chapterRepository.dispatcher.submitChapterResponse(courseDraft, str, second, first);
            default:
                ValueHolder valueHolder = (ValueHolder) obj;
                sessionPresenter.getClass();
                CourseDay.Builder courseDayBuilder = new CourseDay.Builder();
                courseDayBuilder.title = str;
                courseDayBuilder.order = i2;
                CourseDay courseDay = courseDayBuilder.build();
                String value = (String) valueHolder.value;
                CourseRepository courseRepository = sessionPresenter.chapterRepository.dispatcher;
                courseRepository.getClass();
                CreateChapterMutation.Builder builder = new CreateChapterMutation.Builder();
                // The course id is the program id extracted from the holder's value; the full
                // value is also handed to the StringActionHandler below.
                String courseId = builder.courseId = StringUtils.extractProgramId(value);
                builder.chapterCreate = courseDay;
                // If no program id can be extracted, this throws and no mutation is sent.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(courseId, "courseId == null");
                CreateChapterMutation mutation = new CreateChapterMutation(builder.chapterCreate, builder.courseId);
                io.reactivex.Observable observable = com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)).flatMap(new StringActionHandler(courseRepository, value, 5));
                return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor));
        }
    }

    public ContentSaveFunction(SessionPresenter sessionPresenter, String str, int i) {
        // String before int means case 1.
        this.caseIndex = 1;
        this.owner = sessionPresenter;
        this.title = str;
        this.position = i;
    }
}
