package tracecache;

/**
 * The stored execution traces (table execution_traces); ExecutionTracesCacheImpl keeps them in
 * the APM database.
 */
public interface ExecutionTracesCache {
}
