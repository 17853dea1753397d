package usecase;

import app.config.ContentRepository;
import com.mivetor.app.models.realm.Chapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * The stored chapters of a program, whose actions the certificate quiz reloads.
 */
public final class QuizRepository {
    public final ContentRepository contentRepository;

    public QuizRepository(ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    public Observable<List<Chapter>> observeQuizzes(String companyCourseId) {
        return contentRepository.fetchChapterList(companyCourseId);
    }
}
