/*
 * Copies a FlowAttribute's flow id, key and value into ContentValues keyed by column name, without
 * checking or converting them.
 */
package mappers;

import android.content.ContentValues;

import app.functions.Mapper;
import model.FlowAttribute;

/**
 * The columns of a new apm_flow_attribute row.
 */
public final class AttributeValuesMapper implements Mapper<FlowAttribute, ContentValues> {
    @Override
    public ContentValues map(FlowAttribute attribute) {
        ContentValues values = new ContentValues();
        // flow_id links the attribute to its apm_flow row; FlowCursorMapper reads key and value
        // back from that join.
        values.put("flow_id", attribute.flowId);
        values.put("key", attribute.key);
        values.put("value", attribute.value);
        return values;
    }
}
