package spans.filter;

/**
 * Marks that span output is filtered for app-launch data: the spans writer adds a UI trace's
 * launch data ("sl") only when it was given one.
 */
public final class SpanFilter {
}
