package presenter;

/**
 * Base of the shared single-instance managers (views.SingletonManager); its subclasses use none of
 * its members, so it holds none.
 */
public class EditPresenter {
}
