/*
 * Searches Realm engagement results in iteration order and returns the first engagement whose
 * chapter id equals slug, or null when none matches or the results are empty. The constructor
 * exists only for injection; the search is static.
 */
package app.forms;

import com.mivetor.app.models.realm.UserEngagement;

import io.realm.RealmResults;

import java.util.Iterator;

import javax.inject.Inject;

public final class EngagementFinder {
    public static UserEngagement findEngagement(RealmResults engagement, String slug) {
        Iterator iterator = engagement.iterator();

        UserEngagement candidate;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            candidate = (UserEngagement)iterator.next();
        } while(!candidate.realmGet$chapterId().equals(slug));

        return candidate;
    }

    @Inject
    public EngagementFinder() {
        super();
    }
}
