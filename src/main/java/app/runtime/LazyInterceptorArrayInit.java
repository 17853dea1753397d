/*
 * Builds the three SessionJsonAppender entries for the interceptor chain, once per
 * LazyInterceptorArraySupplier. The first is a LifecycleInterceptor over a span JSON writer shared
 * through ServiceLocator.processorHolder, the second is a LifecycleInterceptor over a new
 * SpanJsonSerializer, and the third is FlowFactory's flow wrapper.
 */
package app.runtime;

import java.lang.ref.WeakReference;

import app.apm.interceptors.InterceptorFactory;
import app.apm.interceptors.LifecycleInterceptor;
import app.flow.provider.FlowFactory;
import sessioncache.SessionJsonAppender;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import spans.filter.SpanFilter;
import spans.json.SpansJsonSerializer;
import spans.json.SpansJsonWriter;
import app.webviewtrace.WebViewTraceJsonMapper;
import app.telemetry2.SpanJsonSerializer;

public final class LazyInterceptorArrayInit extends Lambda implements Function0 {
    public static final LazyInterceptorArrayInit INSTANCE = new LazyInterceptorArrayInit();

    public LazyInterceptorArrayInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SpansJsonSerializer spansJsonSerializer;
        // Locks the ServiceLocator class, the same monitor its getters use, so concurrent builds
        // reuse one writer while the weak reference still holds it. Once the writer is collected,
        // a new SpansJsonWriter is made and published.
        synchronized (ServiceLocator.class) {
            WeakReference weakReference = ServiceLocator.processorHolder;
            Object cached = weakReference != null ? weakReference.get() : null;
            if (cached != null) {
                spansJsonSerializer = (SpansJsonSerializer) cached;
            } else {
                spansJsonSerializer = new SpansJsonWriter(new SpanFilter(), new WebViewTraceJsonMapper());
                ServiceLocator.processorHolder = new WeakReference(spansJsonSerializer);
            }
        }
        LifecycleInterceptor lifecycleInterceptor = new LifecycleInterceptor(spansJsonSerializer);
        InterceptorFactory.INSTANCE.getClass();
        // This second interceptor gets its own serializer on each build, not the shared writer.
        LifecycleInterceptor lifecycleInterceptor2 = new LifecycleInterceptor(new SpanJsonSerializer());
        FlowFactory.INSTANCE.getClass();
        return new SessionJsonAppender[] { lifecycleInterceptor, lifecycleInterceptor2, FlowFactory.createFlowWrapper() };
    }
}
