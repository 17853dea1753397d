package feedback;

/**
 * A feedback row whose long text can be shown cut short or in full.
 */
public interface ExpandableFeedback {
    void showCollapsed();

    void showExpanded();
}
