package app.hooks;

/**
 * A reference holder over a volatile field.
 */
public final class DefaultReferenceHolder implements ReferenceHolder {
    public volatile Object value;
}
