/*
 * Declares storage for session metadata: listing, per-ID delete and status update, bulk or single
 * save, and lookup by status values.
 */
package sessionreplay;

import java.util.List;

public interface SessionMetadataStore {

    List getSessions();
    void deleteSession(String sessionId);
    void updateMetadata(String sessionId, String status);
    void saveAllMetadata(List metadataList);
    void saveMetadata(SessionMetadata e);
    List querySessionsByStatus(String... statuses);
}
