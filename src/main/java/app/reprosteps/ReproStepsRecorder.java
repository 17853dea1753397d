/*
 * Records user repro steps and reads them back through one shared recorder, whose log dispatcher
 * fans out to the UserSteps queue taken from the service locator; saving and reading are both
 * handed to background work under the same "user_steps" key.
 */
package app.reprosteps;

import app.feed.MultiTaskCallable;
import mv.concurrent.BackgroundExecutor;
import di2.ServiceLocator;
import app.logs.FanOutDispatcher;
import app.logs.LogConstants;
import app.logs.LogDispatcher;
import app.logs.LogReceiver;

import java.util.concurrent.FutureTask;

public final class ReproStepsRecorder {
    public static ReproStepsRecorder instance;
    public final FanOutDispatcher storage;

    private ReproStepsRecorder() {
        ServiceLocator di3 = ServiceLocator.INSTANCE;
        di3.getClass();
        UserSteps queue = (UserSteps) ServiceLocator.queueProvider.getValue();
        int level = LogConstants.DEFAULT_LEVEL;
        LogDispatcher.FACTORY.getClass();
        // The queue is the only receiver given to the dispatcher.
        FanOutDispatcher createLogStore = LogDispatcher.LogDispatcherFactory.create(new LogReceiver[]{queue});
        this.storage = createLogStore;
    }

    public static synchronized ReproStepsRecorder getInstance() {
        ReproStepsRecorder reproStepsRecorder;
        // The first call builds the recorder and its dispatcher; later calls get the same one.
        synchronized (ReproStepsRecorder.class) {
            if (instance == null) {
                instance = new ReproStepsRecorder();
            }
            reproStepsRecorder = instance;
        }
        return reproStepsRecorder;
    }

    public final FutureTask readSteps(final String appId, final String symptomsMappingApi) {
        // Callable kind 8 gets this recorder, then the mapping API, then the app id.
        return BackgroundExecutor.getInstance().orderedExecutor.submitKeyed("user_steps", new MultiTaskCallable(8, this, symptomsMappingApi, appId));
    }

    public final void saveStep(final String fragment, final String activity, final String action) {
        BackgroundExecutor.executeOnQueue("user_steps", new FragmentLogTask(this, action, fragment, activity));
    }
}
