package app.store;

/** The state store handed to RecordMapper's four-argument constructor with a presenter factory. */
public interface Store {
}
