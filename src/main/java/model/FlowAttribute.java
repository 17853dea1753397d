package model;

/**
 * One attribute of an app flow, as it is written to apm_flow_attribute.
 */
public final class FlowAttribute {
    public final long flowId;
    public final String key;
    public final String value;

    public FlowAttribute(long flowId, String key, String value) {
        this.flowId = flowId;
        this.key = key;
        this.value = value;
    }
}
