/*
 * Contract for clearing all stored Compose spans and reading the spans of one session.
 */
package app.spans;

import java.util.List;

public interface ComposeSpansStore {
    void clear();
    List getSpans(String sessionId);
}
