package holders;

/**
 * The feedback selection callback under the name the map screens implement it by.
 */
public interface SelectionListener extends feedback.FeedbackSelectionListener {
}
