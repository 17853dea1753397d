package app.presenter;

/**
 * A screen presenter as RecordMapper's invoke kinds drive it: 0 clears the selection and redraws,
 * 1 refreshes and reloads; both then announce the change.
 */
public interface Presenter {
    void clearSelection();

    void updateUi();

    void notifyChanged();

    void refresh();

    void reload();

    /** Makes presenters (handed to RecordMapper's four-argument constructor). */
    interface Factory {
    }
}
