package app.datahub;

/**
 * A data store whose data a report may be built without (the builder leaves it out when asked).
 */
public interface OptionalDataStore extends DataStore {
}
