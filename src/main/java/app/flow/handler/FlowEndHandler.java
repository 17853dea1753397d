/*
 * Keeps, in public final fields set only by the constructor, what ending a flow draws on: the flow
 * store, a logger, the API guard, two name handlers and the start handler. The class declares only
 * this constructor, which stores its arguments without any checks.
 */
package app.flow.handler;

import apm.flow.FlowNameHandler;
import app.apm.ApmLogger;
import app.feature.ApiFeature;
import app.flow.AppFlowNullableDao;

/**
 * Ends flows by name in the flow store, after the API guard and the name checks.
 */
public final class FlowEndHandler implements FlowHandler {
    public final AppFlowNullableDao dao;
    public final ApmLogger logger;
    public final ApiFeature apiGuard;
    public final FlowNameHandler nameValidator;
    public final FlowNameHandler nameMapper;
    public final FlowHandler startHandler;

    public FlowEndHandler(AppFlowNullableDao dao, ApmLogger logger, ApiFeature apiGuard, FlowNameHandler nameValidator, FlowNameHandler nameMapper, FlowHandler startHandler) {
        this.dao = dao;
        this.logger = logger;
        this.apiGuard = apiGuard;
        this.nameValidator = nameValidator;
        this.nameMapper = nameMapper;
        this.startHandler = startHandler;
    }
}
