/*
 * Maps a list of (key, SyncState) pairs to a filtered list of pairs.
 */
package app.sync3;

import java.util.List;

import session2.SyncState;

public interface SessionTransform {
    List<kotlin.Pair<String, SyncState>> transform(List<? extends kotlin.Pair<String, ? extends SyncState>> sessions);
}
