package sanitizers.value;

/**
 * Sanitizes single values of a network log.
 */
public final class ValueSanitizer {
}
