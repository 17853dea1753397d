package sanitizers.request;

/**
 * Sanitizes the request of a network log.
 */
public final class RequestSanitizer {
}
