package app.scheduler;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * The upload scheduling configuration: the clock it measures delays with and the delay settings
 * of each priority. SchedulerConfig is its value class.
 */
public abstract class SchedulerConfigBase {

    public abstract Clock clock();

    public abstract Map<Priority, ConfigValue> values();
}
