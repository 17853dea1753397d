package di2;

import mv.concurrent.BackgroundExecutor;
import mv.concurrent.OrderedExecutor;

import core.CoreServiceLocator;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.monitoring.MonitoringDataStore;
import app.monitoring.MonitoringDirectory;

import o00.n_2;

import task.ConfigurableTask;

/**
 * Builds the session data store used by contextProvider.
 */
public final class TimeFactory extends n_2 implements n00.a_2 {

   public static final TimeFactory INSTANCE = new TimeFactory();

   public TimeFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      OrderedExecutor orderedExecutor = CoreServiceLocator.getOrderedExecutor();
      ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = BackgroundExecutor.getInstance().scheduledExecutor;
      // The task is backed by the shared scheduled pool, so its delayed work runs off the caller's
      // thread.
      ConfigurableTask configurableTask = new ConfigurableTask(scheduledThreadPoolExecutor);
      // Monitoring files live under the attachment internal directory of the application context.
      return new MonitoringDataStore(orderedExecutor, configurableTask,
              new MonitoringDirectory.Factory(ApplicationContextRef.INSTANCE, AttachmentDirResolver.INSTANCE));
   }
}
