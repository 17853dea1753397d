package reporting;

/**
 * The owner of one Google Play in-app review flow: the completion and failure listeners of a
 * launched flow share it, and log what the flow did under the surveys' tag.
 */
public final class CrashReporter {
}
