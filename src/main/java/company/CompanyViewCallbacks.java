package company;

/**
 * The group distribution screen's own controls: its "select all" toggle over the listed groups.
 */
public interface CompanyViewCallbacks {
    void onSelectAllClicked();
}
