package app.flow.handler;

import apm.flow.FlowNameHandler;
import app.apm.ApmLogger;
import app.flow.AppFlowNullableDao;
import app.flow.definition.FlowDefinition;

/**
 * The shared flow handler: the flows' store, the start flow's definition, the name handlers of its
 * two variants, the migration step and the handler it hands flows to. Nothing calls a member of
 * it yet (reading).
 */
public final class FlowCoordinator implements FlowHandler {
    public final AppFlowNullableDao dao;
    public final ApmLogger logger;
    public final FlowDefinition startFlow;
    public final FlowNameHandler nameHandler;
    public final FlowNameHandler defaultNameHandler;
    public final Object migration;
    public final FlowHandler handler;

    public FlowCoordinator(AppFlowNullableDao dao, ApmLogger logger, FlowDefinition startFlow, FlowNameHandler nameHandler,
            FlowNameHandler defaultNameHandler, Object migration, FlowHandler handler) {
        this.dao = dao;
        this.logger = logger;
        this.startFlow = startFlow;
        this.nameHandler = nameHandler;
        this.defaultNameHandler = defaultNameHandler;
        this.migration = migration;
        this.handler = handler;
    }
}
