/*
 * Carries a stack trace when ServiceLocator.getSharedPref logs a null preferences handle.
 */
package app.di3;

public final class LocatorException extends Exception {
}
