package base;

/**
 * What a queue worker works for; a BaseModule is one.
 */
public interface QueueHost {
}
