package app.flow.handler;

/**
 * One step of the app flows work (start, end, attributes, session changes), over the flow store.
 */
public interface FlowHandler {
}
