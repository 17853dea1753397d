package app.common;

/**
 * The shared feature instance app.service.ServiceHolder holds; nothing in the tree calls a member
 * of it.
 */
public final class ApiFeature {
}
