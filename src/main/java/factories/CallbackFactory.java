package factories;

/** Makes the screen-loading callbacks that report into the given native screen-loading repo. */
public interface CallbackFactory {
    Object create(Object repo);
}
