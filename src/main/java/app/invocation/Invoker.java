package app.invocation;

/**
 * The SDK's invocation manager as the core service locator hands it out (InvokerHub is the one in
 * use).
 */
public interface Invoker {
}
