/*
 * Represents either no session, through the shared Empty instance, or a Present one that holds a
 * session adapter. The int constructor marker is ignored.
 */
package session2;

import session.Session;

public abstract class SessionSource {
    public SessionSource(int marker) {
        this();
    }

    private SessionSource() {
    }

    public static final class Empty extends SessionSource {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(0);
        }
    }

    public static final class Present extends SessionSource {
        public final Session session;

        public Present(SessionMetadataAdapter session) {
            super(0);
            this.session = session;
        }
    }
}
