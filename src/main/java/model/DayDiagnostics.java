package model;

import java.util.Date;

import support.DateProvider;

/**
 * Network diagnostics of one day: the day and how many requests succeeded and failed on it.
 */
public final class DayDiagnostics {
    public final Date date;
    public final int succeededCount;
    public final int failedCount;

    public DayDiagnostics(Date date, int succeededCount, int failedCount) {
        this.date = date;
        this.succeededCount = succeededCount;
        this.failedCount = failedCount;
    }

    /** Today, with nothing counted yet. */
    public DayDiagnostics() {
        this(DateProvider.now(), 0, 0);
    }

    /**
     * A copy with the counts given; mask bit 2 keeps the succeeded count, bit 4 the failed count
     * (bit 1, the date, is always kept).
     */
    public static DayDiagnostics copy$default(DayDiagnostics day, int succeededCount, int failedCount, int mask) {
        return new DayDiagnostics(day.date, (mask & 2) != 0 ? day.succeededCount : succeededCount, (mask & 4) != 0 ? day.failedCount : failedCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayDiagnostics)) {
            return false;
        }
        DayDiagnostics day = (DayDiagnostics) other;
        return date.equals(day.date) && succeededCount == day.succeededCount && failedCount == day.failedCount;
    }

    @Override
    public int hashCode() {
        return (date.hashCode() * 31 + succeededCount) * 31 + failedCount;
    }

    @Override
    public String toString() {
        return "DayDiagnostics(date=" + date + ", succeededCount=" + succeededCount + ", failedCount=" + failedCount + ')';
    }
}
