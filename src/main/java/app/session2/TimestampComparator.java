/*
 * Orders flow records by start timestamp, newest first: compare swaps its arguments before
 * comparing, so larger startTimeStampMicros values sort earlier.
 */
package app.session2;

import flows.FlowRecord;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        FlowRecord timestampRecord1 = (FlowRecord) o2;
        FlowRecord timestampRecord2 = (FlowRecord) o1;
        return kotlin.comparisons.ComparisonsKt.compareValues(timestampRecord1.startTimeStampMicros, timestampRecord2.startTimeStampMicros);
    }
}
