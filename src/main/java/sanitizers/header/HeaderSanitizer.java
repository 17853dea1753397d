package sanitizers.header;

/**
 * Sanitizes the headers of a network log.
 */
public final class HeaderSanitizer {
}
