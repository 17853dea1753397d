/*
 * Builds one WebViewTraceModel per UI trace id from incoming events and hands complete ones to the
 * writer. trackEvent keeps a TraceState per trace id in states and opens it on an enabled
 * TimeoutSettings event. The state's sampling rule decides which events may edit the model, and
 * the rule's resolved child events are fed back into trackEvent. An end event calls flushTrace,
 * which saves the model only when it is complete and always drops the state.
 */
package app.apm.webview;

import app.config2.EnabledTimeoutConfig;
import app.config2.FlagConfig;
import app.config2.LabeledConfig;
import app.config2.TimeoutSettings;
import app.functions.Mapper;
import app.runtime.ValueSupplier;
import app.sampling.SamplingRule;
import app.telemetry.TimeCapture;
import app.webview.WebViewCacheModel;
import app.webview.WebViewTraceModel;
import app.webview.WebViewTraceToCacheMapper;

import events.ActionRunnable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import transform.ResponseTransformer;

import webview.trace.WebViewTraceConfig;

import java.util.HashMap;
import java.util.Map;

public final class WebViewTraceTracker implements WebViewTraceRepository {

    /**
     * Maps the trace id, boxed as a Long, to its TraceState; entries are added in step 04 and
     * leave through flushTrace or a disabled feature.
     */
    public final Map states;
    /**
     * Supplies a fresh TraceState for each new trace.
     */
    public final ValueSupplier stateFactory;
    public final WebViewTraceConfig config;
    public final WebViewTraceWriter writer;
    public final Mapper mapper;

    static {
        new TrackerMarker(0);
    }

    public static final class TrackerMarker {
        public TrackerMarker(int marker) {
            this();
        }

        private TrackerMarker() {}
    }

    public WebViewTraceTracker(
            WebViewTraceConfig config,
            WebViewTraceWriter writer,
            ResponseTransformer stateFactory,
            WebViewTraceToCacheMapper mapper,
            HashMap states) {

        this.states = states;
        this.stateFactory = stateFactory;
        this.config = config;
        this.writer = writer;
        this.mapper = mapper;
    }

    public final void trackEvent(long traceId, ActionRunnable runnable) {

        // 01. Stop when feature is disabled
        boolean isFeatureEnabled = config.isFeatureEnabled();
        if (!isFeatureEnabled) {
            // Disabling drops every open trace without saving it.
            states.clear();
        }
        if (!isFeatureEnabled)
            return;


        // 02. Ignore events from stage 5 onwards
        boolean isTerminalState = runnable.stage >= 5;
        if (isTerminalState)
            return;

        // 03. Flush and remove the trace when an end event arrives
        if (runnable.isEnd()) {
            // flushTrace removes the state, so later steps see none for this id unless step 04
            // opens a new one from this same event.
            flushTrace(states, traceId);
        }

        // 04. Create trace state if not exists (if trace event is enabled)
        boolean isTraceEvent = runnable instanceof TimeoutSettings;
        if (isTraceEvent) {
            boolean isEnabled = ((TimeoutSettings)runnable).isEnabled();
            // A state is created only when none exists, so a repeated start keeps the first state;
            // a null from the factory leaves the trace untracked.
            if (isEnabled && !states.containsKey(traceId)) {
                TraceState traceState = (TraceState)stateFactory.invoke();
                if (traceState != null) {
                    TraceState it = traceState;
                    states.put(traceId, it);
                }
            }
        }

        // 05. Find Matching Sampling in active states
        TraceState traceSamplingState = (TraceState)states.get(traceId);
        if (traceSamplingState != null) {
            TraceState state = traceSamplingState;
            SamplingRule samplingRule = state.matcher;

            // Matching only controls edits to the model; the resolution in step 07 runs either
            // way.
            boolean canUpdateTrace = samplingRule.matches(runnable);

            // 06. Check if the event can modify the model (is allowed in current sampling child)
            if (canUpdateTrace) {

                // Initialize TraceModel if not exists in state
                if (state.trace == null &&
                        runnable instanceof TimeoutSettings) {

                    // The first matching TimeoutSettings event creates the model from its timeout
                    // and time capture, and later ones do not replace it.
                    TimeoutSettings traceSettings = (TimeoutSettings)runnable;
                    long configDuration = traceSettings.getTimeoutMillis();
                    TimeCapture timeCapture = (TimeCapture)runnable.timeCapture;
                    WebViewTraceModel traceModel = new WebViewTraceModel(configDuration, timeCapture);
                    state.trace = traceModel;
                }

                WebViewTraceModel trace = state.trace;
                if (trace != null) {

                    // Update Trace / TraceModel
                    if (runnable.updatesLastEvent)
                        trace.lastEventTimeCapture = (TimeCapture)runnable.timeCapture;
                    if (runnable instanceof EnabledTimeoutConfig) {

                        // Only the first EnabledTimeoutConfig sets url; later ones leave it
                        // unchanged.
                        boolean isValidUrl = trace.url == null;
                        if (isValidUrl) {
                            EnabledTimeoutConfig lifecycle = (EnabledTimeoutConfig)runnable;
                            String url = lifecycle.name;
                            trace.url = url;
                        }
                    } else if (runnable instanceof LabeledConfig) {

                        LabeledConfig vitals = (LabeledConfig)runnable;
                        Map vitalMap = trace.vitals;
                        if (vitalMap == null) {
                            vitalMap = new HashMap();
                            trace.vitals = vitalMap;
                        }
                        // The map is created on the first labeled value, and a repeated label
                        // overwrites its earlier ratio.
                        vitalMap.put(vitals.label, vitals.ratio);
                    } else if (runnable instanceof FlagConfig) {

                        // Like url, the fullscreen flag is set only once, by the first FlagConfig
                        // event.
                        boolean isValidFullscreen = trace.isFullScreen == null;
                        if (isValidFullscreen) {
                            FlagConfig fullScreen = (FlagConfig)runnable;
                            trace.isFullScreen = fullScreen.flag;
                        }
                    }

                }

            }
            // 07. Resolve the next matching child.
            ActionRunnable matchedChild = samplingRule.resolve();
            // Each child returned by resolve is tracked as a separate event for the same trace and
            // goes through every step again, until resolve returns null.
            if (matchedChild != null) {

                // 08. If a matching child is found, recursively track it.
                trackEvent(traceId, matchedChild);
            }
        }
    }

    /**
     * Saves the trace of traceId when it is complete and eligible, then removes the entry, even
     * when there was no state or nothing was saved.
     */
    public final void flushTrace(Map map, long traceId) {
        TraceState traceState = (TraceState)map.get(traceId);
        if (traceState != null) {
            TraceState state = traceState;
            WebViewTraceModel trace = state.trace;
            Object rowId = null;
            if (trace != null) {
                WebViewTraceModel candidate = trace;
                String url = candidate.url;
                TimeCapture end = candidate.firstEventTimeCapture;
                // These flags are true when a value is missing; the model is complete only with a
                // url, first and last event captures and a non-null fullscreen flag.
                boolean isValidUrl = url == null || candidate.firstEventTimeCapture == null;
                boolean isValidEnd = end == null || candidate.lastEventTimeCapture == null;
                boolean isValidVisibility = isValidUrl || isValidEnd;
                if (isValidVisibility || candidate.isFullScreen == null) {
                    candidate = null;
                }

                candidate = (WebViewTraceModel)candidate;
                if (candidate != null) {
                    WebViewTraceModel complete = candidate;
                    // With partial views disabled, only full-screen traces pass: a complete model
                    // with isFullScreen FALSE is dropped here but saved when partial views are
                    // enabled.
                    if (config.isPartialViewEnabled()) {
                    } else {
                        if (!Intrinsics.areEqual(complete.isFullScreen, Boolean.TRUE)){
                            complete = null;
                        }
                    }

                    complete = (WebViewTraceModel)complete;
                    if (complete != null) {
                        WebViewTraceModel model = complete;
                        // A null from the mapper skips saving; the row is written under the
                        // model's uiTraceId, not under the map key traceId.
                        WebViewCacheModel webCacheModel = (WebViewCacheModel)mapper.map(model);
                        if (webCacheModel != null) {
                            rowId = new Pair<>(webCacheModel, model.uiTraceId);
                        }
                        if (rowId != null) {
                            Pair located = (Pair)rowId;
                            long traceId2 = ((Number)located.getSecond()).longValue();
                            WebViewCacheModel traceModel = (WebViewCacheModel)located.getFirst();
                            writer.save(traceModel, traceId2);
                        }
                    }
                }
            }
        }
        map.remove(Long.valueOf(traceId));
    }

}
