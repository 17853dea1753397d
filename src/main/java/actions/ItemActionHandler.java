package actions;

/**
 * A row listener that is told when its whole row is clicked.
 */
public interface ItemActionHandler {
    void handleItemClick();
}
