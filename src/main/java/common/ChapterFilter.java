package common;

import com.mivetor.app.models.realm.Chapter;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Picks the session's chapter (kind 11) out of the program's chapters; a program without it
 * gives a plain object that the next filter drops.
 */
public final class ChapterFilter implements Function {
    public final String chapterId;
    public final int kind;

    public ChapterFilter(String chapterId, int kind) {
        this.chapterId = chapterId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        for (Object item : (List) obj) {
            Chapter chapter = (Chapter) item;
            if (chapterId != null && chapterId.equals(chapter.getChapterId())) {
                return chapter;
            }
        }
        return new Object();
    }
}
