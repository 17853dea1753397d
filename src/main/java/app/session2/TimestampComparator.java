package app.session2;

import appflow.AppFlowRecord;

import java.util.Comparator;

/**
 * Arguments are swapped before comparing, so records sort by timestamp in descending order.
 */
public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        AppFlowRecord timestampRecord1 = (AppFlowRecord) o2;
        AppFlowRecord timestampRecord2 = (AppFlowRecord) o1;
        return e00.a_2.a(timestampRecord1.timestamp, timestampRecord2.timestamp);
    }
}
