package app.hooks;

/**
 * Holds one value that several parts share.
 */
public interface ReferenceHolder {
}
