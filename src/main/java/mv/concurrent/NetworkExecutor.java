/*
 * Single-thread BaseExecutor with a 15-second keep-alive and an unbounded queue whose threads
 * always use the "network-single-executor" prefix, whatever name is passed.
 */
package mv.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class NetworkExecutor extends BaseExecutor {
    public NetworkExecutor(String name) {
        super(name, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ExecutorThreadFactory("network-single-executor"));
    }
}
