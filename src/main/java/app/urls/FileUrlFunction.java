package app.urls;

/**
 * What app.registry.Resolver produces for a set of session helpers; nothing in the tree calls a
 * member of it.
 */
public interface FileUrlFunction {
}
