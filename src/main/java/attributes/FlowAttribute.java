package attributes;

/**
 * An attribute a flow is asked to carry: the flow's name, the attribute's key and its value.
 */
public final class FlowAttribute {
    public final String flowName;
    public final String key;
    public final String value;

    public FlowAttribute(String flowName, String key, String value) {
        this.flowName = flowName;
        this.key = key;
        this.value = value;
    }
}
