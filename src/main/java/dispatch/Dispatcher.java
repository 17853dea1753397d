package dispatch;

import app.wrapper.PublishOrganizationCompanyBinding;

/**
 * Hands an app-flows event on to be processed (AsyncDispatcher runs it on the flow executor).
 */
public interface Dispatcher {
    void dispatch(PublishOrganizationCompanyBinding event);
}
