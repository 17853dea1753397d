package edit;

import android.text.TextUtils;

import java.net.URLConnection;

import app.course.CourseDayUpdate;
import app.curator.SessionPresenter;
import app.presenter.BaseEditPresenter;
import app.util.StringUtils;
import functions.SaveResultMapper;

/**
 * Saves the open session once its new cover media is uploaded: the uploaded address becomes the
 * session's video or image (by the file type its name shows), an empty address removes the cover;
 * the edited title and description already stand in the presenter's update builder. The save
 * result is the follow-up the user asked for.
 */
public final class SaveFunction implements io.reactivex.functions.Function<Object, io.reactivex.ObservableSource<?>> {
    public final SessionPresenter presenter;
    public final int kind;
    public final BaseEditPresenter.SaveIntent intent;

    public SaveFunction(SessionPresenter presenter, int kind, BaseEditPresenter.SaveIntent intent) {
        this.presenter = presenter;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(Object uploaded) {
        String url = (String) uploaded;
        String mimeType = TextUtils.isEmpty(url) ? null : URLConnection.guessContentTypeFromName(url);
        boolean isVideo = mimeType != null && mimeType.startsWith("video");
        CourseDayUpdate.Builder builder = presenter.updateBuilder;
        builder.videoUrl = com.apollographql.apollo.api.Input.fromNullable(isVideo ? url : "");
        builder.imageUrl = com.apollographql.apollo.api.Input.fromNullable(isVideo ? "" : url);
        String courseKey = presenter.groupId;
        return presenter.chapterRepository.fetchChapter(builder.build(), StringUtils.extractGroupId(courseKey), presenter.sessionId,
                StringUtils.extractProgramId(courseKey)).map(new SaveResultMapper(intent, 1));
    }
}
