package app.flow.provider;

import app.flow.AppFlowNullableDao;
import app.runtime.ValueSupplier;

/**
 * Supplies the flow start handler, or null while there is no flow store.
 */
public final class FlowStartProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        AppFlowNullableDao dao = FlowFactory.createSessionContext();
        return dao != null ? FlowFactory.createFlowHandler(dao) : null;
    }
}
