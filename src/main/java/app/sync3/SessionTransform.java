package app.sync3;

import java.util.List;

import session2.SyncState;

/**
 * Maps a list of session id and sync state pairs to a new list of pairs.
 */
public interface SessionTransform {
    List<b00.j_2<String, SyncState>> transform(List<? extends b00.j_2<String, ? extends SyncState>> sessions);
}
