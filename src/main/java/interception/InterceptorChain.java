package interception;

/**
 * The chain of sanitizers a network log passes before it is stored.
 */
public interface InterceptorChain {
}
