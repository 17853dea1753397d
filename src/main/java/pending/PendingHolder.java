package pending;

/** Holds one pending object until it is taken or dropped. */
public class PendingHolder {
    public Object pending;
}
