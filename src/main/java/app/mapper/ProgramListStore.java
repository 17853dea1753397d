/*
 * Holds a list of program items for observers, along with the two injected dependencies that code
 * working on the items reads.
 */
package app.mapper;

import com.mivetor.app.repository.app.PreferencesStore;

import app.adapters.CourseRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ProgramListStore {
    public final CourseRepository userSession;
    public final PreferencesStore repository;
    /**
     * Starts with an empty list, so a new subscriber receives an empty list at once, before any
     * list is pushed.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<Item>> items = io.reactivex.subjects.BehaviorSubject.createDefault(new ArrayList<>());

    public static final class Item {
        /**
         * MappingFunction kind 0 compares this value with the repository's user id to set the
         * curator row's flag.
         */
        public final String ownerId;
        public final String subtitle;
        public final String name;

        public Item(String name, String subtitle, String ownerId) {
            this.name = name;
            this.subtitle = subtitle;
            this.ownerId = ownerId;
        }
    }

    @Inject
    public ProgramListStore(CourseRepository userSession, PreferencesStore repository) {
        this.userSession = userSession;
        this.repository = repository;
    }

}
