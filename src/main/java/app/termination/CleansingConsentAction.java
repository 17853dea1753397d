/*
 * A no-argument lambda that cleanses the terminations manager's data with true, then passes
 * consent value 2 to the cleansing handler, the lifecycle monitor and the data facade, and returns
 * Unit.
 */
package app.termination;

import app.commons.CommonsLocator;
import app.features.FeaturesLocator;
import kotlin.Unit;
import core.CoreServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleansingConsentAction extends Lambda implements Function0 {
    public final TerminationsManager manager;

    public CleansingConsentAction(TerminationsManager terminationsManager) {
        super(0);
        this.manager = terminationsManager;
    }

    @Override // n00.Function0
    public final Object invoke() {
        // The manager is cleansed before any service receives the consent value.
        this.manager.cleanse(true);
        FeaturesLocator.INSTANCE.getClass();
        CommonsLocator.getCleansingHandler().consentOnCleansing(2);
        CommonsLocator.INSTANCE.getClass();
        CoreServiceLocator.getLifecycleMonitor().consentOnCleansing(2);
        CoreServiceLocator.getDataFacade().consentOnCleansing(2);
        return Unit.INSTANCE;
    }
}
