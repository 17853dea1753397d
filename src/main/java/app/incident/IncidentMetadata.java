package app.incident;

import java.util.UUID;

/**
 * Metadata shared by every kind of incident: the uuid the incident is reported under.
 */
public class IncidentMetadata {
    public final String uuid;

    public IncidentMetadata(String uuid) {
        this.uuid = uuid;
    }

    public static final class Factory {
        private Factory() {
        }

        /** Metadata with a fresh random uuid. */
        public static IncidentMetadata create() {
            return new IncidentMetadata(UUID.randomUUID().toString());
        }
    }
}
