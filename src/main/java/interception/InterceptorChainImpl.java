package interception;

import app.runtime.LazyInterceptorArraySupplier;
import sanitizers.header.HeaderSanitizer;
import sanitizers.request.RequestSanitizer;
import sanitizers.value.ValueSanitizer;
import textutil.BracketRemover;

/**
 * The sanitizers of the chain, set by the service locator after it builds the chain.
 */
public final class InterceptorChainImpl implements InterceptorChain {
    public RequestSanitizer requestSanitizer;
    public BracketRemover bracketRemover;
    public HeaderSanitizer headerSanitizer;
    public ValueSanitizer valueSanitizer;
    public LazyInterceptorArraySupplier interceptorsSupplier;
}
