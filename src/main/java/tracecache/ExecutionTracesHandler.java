package tracecache;

import cache.model.SpanCacheModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The execution traces of this run that have started and not ended yet, by id; clearCache drops
 * them (the stored unfinished ones are deleted at the same time).
 */
public final class ExecutionTracesHandler {
    public final Map<Long, SpanCacheModel> runningTraces = new ConcurrentHashMap<>();

    public void clearCache() {
        runningTraces.clear();
    }
}
