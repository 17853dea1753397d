package feedback;

/**
 * Told when a feedback card is collapsed (its code selected) or expanded again (deselected).
 */
public interface FeedbackSelectionListener {
    void onSelected(String code);

    void onDeselected(String code);
}
