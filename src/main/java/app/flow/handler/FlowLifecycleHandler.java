package app.flow.handler;

import app.flow.AppFlowNullableDao;

/**
 * The flow handler for the app's lifecycle; kind 0 handles flow starts, kind 1 signals.
 */
public final class FlowLifecycleHandler implements FlowHandler {
    public final AppFlowNullableDao dao;
    public final int kind;

    public FlowLifecycleHandler(AppFlowNullableDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }
}
