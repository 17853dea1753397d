/*
 * Keeps, in public final fields set only by the constructor, what setting a flow attribute draws
 * on: the flow store, a logger, the API guard, separate key and value validators, the APM settings
 * and the start handler.
 */
package app.flow.handler;

import app.apm.ApmLogger;
import app.apm.config.ApmConfig;
import app.flow.AppFlowNullableDao;
import app.flow.guard.FlowApiGuardHolder;
import app.wrapper.PublishOrganizationCompanyBinding;
import filter.MultiRoleWrapper;

/**
 * Sets flow attributes in the flow store, after the API guard and the key and value checks.
 */
public final class FlowRunner implements FlowHandler {
    public final AppFlowNullableDao dao;
    public final ApmLogger logger;
    public final FlowApiGuardHolder apiGuard;
    public final PublishOrganizationCompanyBinding keyValidator;
    /**
     * Keys and values are checked by objects of different types, so changing one check does not
     * touch the other.
     */
    public final MultiRoleWrapper valueValidator;
    public final ApmConfig config;
    public final FlowHandler startHandler;

    public FlowRunner(AppFlowNullableDao dao, ApmLogger logger, FlowApiGuardHolder apiGuard, PublishOrganizationCompanyBinding keyValidator, MultiRoleWrapper valueValidator, ApmConfig config, FlowHandler startHandler) {
        this.dao = dao;
        this.logger = logger;
        this.apiGuard = apiGuard;
        this.keyValidator = keyValidator;
        this.valueValidator = valueValidator;
        this.config = config;
        this.startHandler = startHandler;
    }
}
