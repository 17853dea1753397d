/*
 * Builds the CleansingController cached in ServiceLocator.lazyDataFacade from the shared ordered
 * executor and the DataHubController from lazyThrottler, wrapped in a MultiRoleWrapper.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.datahub.HubController;

import app.logs.CleansingController;

import filter.MultiRoleWrapper;

public final class CleansingControllerFactory extends Lambda implements Function0 {
    public static final CleansingControllerFactory INSTANCE = new CleansingControllerFactory();

    public CleansingControllerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        // Reading lazyThrottler first builds the data hub, and with it both log stores, if none of
        // them exists yet.
        return new CleansingController(ServiceLocator.getOrderedExecutor(), new MultiRoleWrapper((HubController) ServiceLocator.lazyThrottler.getValue()));
    }
}
