package app.datahub;

import com.instabug.library.util.TimeUtils;
import config.LimitsProvider;
import filter.MultiRoleWrapper;

/**
 * The log session of a batched store: besides the upload state it keeps the batch being written
 * (named after its creation time), how many batches and entries there are, and whether the
 * oldest batch is to be trimmed or a new batch started before the next write.
 */
public final class BatchState extends LogSession {
    public final int limitKey;
    public final LimitsProvider limitsProvider;
    public String currentBatchName;
    public int batchCount;
    public int batchEntryCount;
    public boolean trimPending;
    public boolean rotatePending;

    public BatchState(int limit, MultiRoleWrapper limits) {
        super(limit, limits);
        this.limitKey = limit;
        this.limitsProvider = (LimitsProvider) limits.delegate;
        this.currentBatchName = String.valueOf(TimeUtils.currentTimeMillis());
        this.batchCount = 1;
    }
}
