/*
 * Builds the DataHubController behind ServiceLocator.lazyThrottler. It runs on the shared ordered
 * executor, finds its directory through a factory made of two function references, and manages a
 * fixed list of data stores.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import app.datahub.DataHubController;

import app.datahub.DataStore;

import app.datahub.HubDirectory;

import mv.concurrent.OrderedExecutor;

public final class DataHubControllerFactory extends Lambda implements Function0 {
    public static final DataHubControllerFactory INSTANCE = new DataHubControllerFactory();

    public DataHubControllerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        OrderedExecutor orderedExecutor = ServiceLocator.getOrderedExecutor();
        ApplicationContextGetter applicationContextGetter = ApplicationContextGetter.INSTANCE;
        AttachmentDirectoryResolver attachmentDirectoryResolver = AttachmentDirectoryResolver.INSTANCE;
        // The list holds the NetworkLogStore from lazyRequestSource first and the IbgLogStore from
        // lazyCachePolicy second; reading them here creates both stores if they do not exist yet.
        return new DataHubController(orderedExecutor, new HubDirectory.DirectoryFactory(applicationContextGetter, attachmentDirectoryResolver), CollectionsKt.listOf(new DataStore[]{(DataStore) ServiceLocator.lazyRequestSource.getValue(), (DataStore) ServiceLocator.lazyCachePolicy.getValue()}));
    }
}
