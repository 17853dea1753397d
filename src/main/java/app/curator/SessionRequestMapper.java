/*
 * Maps a ValueHolder carrying an id string to a chapter fetch: it builds a CourseDayUpdate with
 * the stored order and disabled-until value, extracts group and program ids from the holder's
 * value, and passes them with the stored chapter id to fetchChapter.
 */
package app.curator;

import app.course.CourseDayUpdate;
import app.reactive.ValueHolder;
import app.util.StringUtils;

public final class SessionRequestMapper implements io.reactivex.functions.Function {
    public final SessionPresenter owner;
    public final int order;
    public final long timestamp;
    public final String chapterId;

    public SessionRequestMapper(SessionPresenter sessionPresenter, int i, long j, String str) {
        this.owner = sessionPresenter;
        this.order = i;
        this.timestamp = j;
        this.chapterId = str;
    }

    @Override
    public final Object apply(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        SessionPresenter sessionPresenter = this.owner;
        sessionPresenter.getClass();
        CourseDayUpdate.Builder courseDayUpdateBuilder = new CourseDayUpdate.Builder();
        int i = this.order;
        courseDayUpdateBuilder.order = com.apollographql.apollo.api.Input.fromNullable(Integer.valueOf(i));
        long j = this.timestamp;
        // The long is narrowed by an int cast, so values beyond the int range wrap; for example
        // 2^32 + 5 becomes 5.
        courseDayUpdateBuilder.disabledUntilDay = com.apollographql.apollo.api.Input.fromNullable(Integer.valueOf((int) j));
        CourseDayUpdate build = courseDayUpdateBuilder.build();
        String groupId = StringUtils.extractGroupId((String) valueHolder.value);
        String programId = StringUtils.extractProgramId((String) valueHolder.value);
        return sessionPresenter.chapterRepository.fetchChapter(build, groupId, this.chapterId, programId);
    }
}
