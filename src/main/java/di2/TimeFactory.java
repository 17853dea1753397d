/*
 * Lazy initializer for ServiceLocator.contextProvider: a MonitoringDataStore on the ordered
 * executor, with a ConfigurableTask on the background scheduled pool and a
 * MonitoringDirectory.Factory over the application context and attachment directory. Other
 * factories cast the result to SessionDataStore.
 */
package di2;

import mv.concurrent.BackgroundExecutor;
import mv.concurrent.OrderedExecutor;


import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.monitoring.MonitoringDataStore;
import app.monitoring.MonitoringDirectory;

import kotlin.jvm.internal.Lambda;
import task.ConfigurableTask;

public final class TimeFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final TimeFactory INSTANCE = new TimeFactory();

   public TimeFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      OrderedExecutor orderedExecutor = app.di3.ServiceLocator.getOrderedExecutor();
      // The scheduled pool comes from the shared BackgroundExecutor singleton, so this task shares
      // its threads with other users of that pool.
      ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = BackgroundExecutor.getInstance().scheduledExecutor;
      ConfigurableTask configurableTask = new ConfigurableTask(scheduledThreadPoolExecutor);
      return new MonitoringDataStore(orderedExecutor, configurableTask,
              new MonitoringDirectory.Factory(ApplicationContextRef.INSTANCE, AttachmentDirResolver.INSTANCE));
   }
}
