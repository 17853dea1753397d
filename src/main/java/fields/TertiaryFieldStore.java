package fields;

/**
 * A third report store the bug helpers keep a slot for; nothing in the SDK reads it yet.
 */
public final class TertiaryFieldStore {
}
