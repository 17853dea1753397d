package fields;

/**
 * A store of reports' rows, by report id.
 */
public interface BugFieldsStore {
    void delete(String id);
}
