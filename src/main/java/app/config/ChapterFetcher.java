/*
 * Looks up, each time it is called, the chapter with the given order number in the given course,
 * from the default Realm. It wraps a detached copy, or null when nothing matches, in a
 * ValueHolder, so the Observable built in ContentRepository.fetchChaptersByOrder always has a
 * non-null value to emit.
 */
package app.config;

import com.mivetor.app.models.realm.Chapter;

import app.reactive.ValueHolder;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public final class ChapterFetcher implements Callable {
    public final String courseId;
    public final int order;
    public final ContentRepository repository;

    public ChapterFetcher(ContentRepository contentRepository, String str, int i) {
        this.repository = contentRepository;
        this.courseId = str;
        this.order = i;
    }

    @Override
    public final Object call() {
        ContentRepository contentRepository = this.repository;
        contentRepository.getClass();
        Realm realm = Realm.getDefaultInstance();
        contentRepository.realmProvider.getClass();
        RealmQuery query = realm.where(Chapter.class);
        query.equalTo("order", this.order);
        query.equalTo("courseId", this.courseId);
        Chapter chapter = (Chapter) query.findFirst();
        // findFirst yields null when nothing matches. Only a found chapter is copied, and the copy
        // stays valid after the close below.
        Chapter copy = chapter != null ? realm.copyFromRealm(chapter) : null;
        realm.close();
        return new ValueHolder(copy);
    }
}
