package holders;

/** Holds the callback of an ongoing reporting step; cleared when reporting ends. */
public final class CallbackHolder {
    public Object callback;
}
