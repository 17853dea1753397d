/*
 * Per-trace state kept by WebViewTraceTracker: the matcher decides which events may update the
 * trace, and trace holds the model built lazily from those events.
 */
package app.apm.webview;

import app.sampling.CompositeSamplingRule;
import app.sampling.SamplingRule;
import app.sampling.TypeStateRule;
import app.webview.WebViewTraceModel;

public final class TraceState {

    public final SamplingRule matcher;
    public SamplingRule fallbackMatcher;
    public WebViewTraceModel trace;

    public TraceState(
            CompositeSamplingRule matcher,
            TypeStateRule fallbackMatcher) {
        this.matcher = matcher;
        this.fallbackMatcher = fallbackMatcher;
    }

}
