/*
 * Declares no members, so its behavior is whatever Fallback itself defines.
 */
package fallback;

public final class FallbackHandler implements Fallback {
}
