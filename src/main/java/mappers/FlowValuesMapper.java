/*
 * Copies a new flow's start times, session links and background flag into ContentValues for an
 * insert. The end columns FlowCursorMapper reads (end_time_mu, end_reason, is_ended) are not among
 * them.
 */
package mappers;

import android.content.ContentValues;

import app.functions.Mapper;
import model.FlowValues;

/**
 * The columns of a new apm_flow row.
 */
public final class FlowValuesMapper implements Mapper<FlowValues, ContentValues> {
    @Override
    public ContentValues map(FlowValues flow) {
        ContentValues values = new ContentValues();
        values.put("name", flow.name);
        // Both start values are in microseconds, and both are read back by FlowCursorMapper as
        // longs.
        values.put("start_time_stamp_mu", flow.startTimeStampMicros);
        values.put("start_time_mu", flow.startTimeMicros);
        values.put("first_core_session_id", flow.firstCoreSessionId);
        values.put("apm_session_id", flow.apmSessionId);
        values.put("app_launch_id", flow.appLaunchId);
        // The boolean is stored through ContentValues and read back by FlowCursorMapper as an int
        // compared with 0.
        values.put("is_background", flow.background);
        return values;
    }
}
