package app.flow.handler;

import app.flow.AppFlowNullableDao;
import app.flow.provider.FlowTrackerProvider;

/**
 * Starts flows in the flow store; the state provider tells whether the app is in the background.
 */
public final class FlowStartHandler implements FlowHandler {
    public final FlowTrackerProvider stateProvider;
    public final AppFlowNullableDao dao;

    public FlowStartHandler(FlowTrackerProvider stateProvider, AppFlowNullableDao dao) {
        this.stateProvider = stateProvider;
        this.dao = dao;
    }
}
