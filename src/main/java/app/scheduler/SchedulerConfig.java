/*
 * Value holder that pairs a clock with config values keyed by priority. Both are required, and
 * both take part in equality, hashing and the string form.
 */
package app.scheduler;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;

import java.util.Map;

/**
 * Value implementation of {@link SchedulerConfigBase}.
 */
public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock clock;
    public final Map<Priority, ConfigValue> values;

    public SchedulerConfig(
            Clock clock,
            Map<Priority, ConfigValue> values) {
        // A null for either argument fails at once with a NullPointerException that names the
        // field, so the accessors never return null.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    /**
     * @return the clock used for scheduling.
     */
    @Override
    public Clock clock() {
        return clock;
    }

    /**
     * @return the config values keyed by event type
     * @see ConfigValue
     */
    @Override
    public Map<Priority, ConfigValue> values() {
        return values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{"
                + "clock=" + clock + ", "
                + "values=" + values
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SchedulerConfigBase is compared through its accessors, so a different implementation
        // with an equal clock and equal values counts as equal.
        if (o instanceof SchedulerConfigBase) {
            SchedulerConfigBase that = (SchedulerConfigBase) o;
            return this.clock.equals(that.clock())
                    && this.values.equals(that.values());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running hash and XORing in the field's hash,
        // and int overflow simply wraps. Equal configs give equal hashes because the same two
        // fields feed equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= clock.hashCode();
        h$ *= 1000003;
        h$ ^= values.hashCode();
        return h$;
    }


}
