package repositories;

import app.forms.LocalStore;

/**
 * The user's stored studies and notes of a program, read through the local store.
 */
public final class StudyRepository {
    public final LocalStore store;

    public StudyRepository(LocalStore store) {
        this.store = store;
    }
}
