package app.flow.handler;

import app.apm.config.ApmConfig;
import app.flow.AppFlowNullableDao;

/**
 * A flow handler over the flow store and the APM settings.
 */
public final class FlowSessionHandler implements FlowHandler {
    public final AppFlowNullableDao dao;
    public final ApmConfig config;

    public FlowSessionHandler(AppFlowNullableDao dao, ApmConfig config) {
        this.dao = dao;
        this.config = config;
    }
}
