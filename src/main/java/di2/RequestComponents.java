/*
 * Bundles the collaborators that RequestFactory hands to SessionSyncManager. Every field except
 * the CompositeOperation is read from ServiceLocator's lazy providers or from the ordered
 * executor. Constructing an instance therefore forces those providers to initialize in field
 * order.
 */
package di2;

import mv.concurrent.OrderedExecutor;


import app.files2.CompositeOperation;

import replay.SessionReplayApi;

import sessionreplay.ReplayWriter;
import sessionreplay.SessionMetadataStore;
import sessionreplay.SessionReplayDirectory;
import sessionreplay.SessionResultListener;
import sessionreplay.SessionSyncHandler;

public final class RequestComponents {

   public final CompositeOperation requestBuilder = new CompositeOperation();

   /**
    * requestExecutor and cacheStore both read databaseProvider, so they hold the same
    * SessionReplayDirectory; requestExecutor and settingsStore likewise share the logProvider
    * object.
    */
   public final SessionSyncHandler requestExecutor = new SessionSyncHandler((com.instabug.library.networkv2.NetworkManager)ServiceLocator.INSTANCE.networkProvider.getValue(),
           (SessionMetadataStore)ServiceLocator.INSTANCE.logProvider.getValue(),
           (SessionReplayDirectory)ServiceLocator.INSTANCE.databaseProvider.getValue(),
           ServiceLocator.INSTANCE.getCoreExecutor());

   public final SessionReplayDirectory cacheStore = (SessionReplayDirectory)ServiceLocator.INSTANCE.databaseProvider.getValue();

   /**
    * cacheProvider holds StorageFactory's LoggingController; this cast requires that object to be
    * a ReplayWriter.
    */
   public final ReplayWriter syncStore = (ReplayWriter)ServiceLocator.INSTANCE.cacheProvider.getValue();

   public final OrderedExecutor eventsStore = app.di3.ServiceLocator.getOrderedExecutor();

   public final SessionMetadataStore settingsStore = (SessionMetadataStore)ServiceLocator.INSTANCE.logProvider.getValue();

   public final SessionReplayApi coreExecutor = ServiceLocator.INSTANCE.getCoreExecutor();

   /**
    * storageProvider holds SettingsFactory's ListenerRegistry, used here as the
    * SessionResultListener.
    */
   public final SessionResultListener storageHelper = (SessionResultListener)ServiceLocator.INSTANCE.storageProvider.getValue();
}
