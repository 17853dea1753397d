package app.chapter;

import app.adapters.CourseRepository;

/** Loads the actions of a chapter through the course repository. */
public final class ChapterLoader {
    public final CourseRepository repository;

    public ChapterLoader(CourseRepository repository) {
        this.repository = repository;
    }
}
