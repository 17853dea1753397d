package interception;

/**
 * A step of the APM session pipeline that works on a session before it is stored or sent.
 */
public interface Processor {
}
