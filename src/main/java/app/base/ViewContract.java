package app.base;

/**
 * A view owned by a presenter; C is the owning component type.
 */
public interface ViewContract<C> {
    /**
     * Return the activity or fragment that this view represents.
     *
     * @return the activity or fragment
     */
    C getOwner();

    /**
     * Closes the view's owner.
     */
    void finish2();
}
