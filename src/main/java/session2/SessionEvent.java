/*
 * Models the session lifecycle signals End, Start and Stop, plus the arrival of rating dialog
 * data, as subclasses of one base. Each event stamps both a microsecond timestamp and a nano time
 * when it is constructed. toString names the concrete subclass.
 */
package session2;

import app.rating.RatingDialogData;
import com.instabug.library.util.TimeUtils;
import kotlin.NoWhenBranchMatchedException;

public abstract class SessionEvent {
    public final long nanoTime;
    public final long timestampMicros;

    public SessionEvent() {
        // Both clocks are read in the constructor, so the stamps mark when the event was created,
        // not when it was dispatched.
        long currentTimeStampMicroSeconds = TimeUtils.currentTimeStampMicroSeconds();
        long nanoTime = TimeUtils.nanoTime();
        this.timestampMicros = currentTimeStampMicroSeconds;
        this.nanoTime = nanoTime;
    }

    @Override
    public final String toString() {
        String str;
        if (this instanceof End) {
            str = "End";
        } else if (this instanceof Start) {
            str = "Start";
        } else if (this instanceof Stop) {
            str = "Stop";
        } else {
            // Any other subclass makes toString throw, so a new event type must be added to this
            // chain.
            if (!(this instanceof RatingDialogDataReady)) {
                throw new NoWhenBranchMatchedException();
            }
            str = "RatingDialogDataReady";
        }
        return str;
    }

    public static final class End extends SessionEvent {
        public final boolean flag;

        public End() {
            this(false);
        }

        public End(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class RatingDialogDataReady extends SessionEvent {
        public final RatingDialogData data;

        public RatingDialogDataReady(RatingDialogData data) {
            this.data = data;
        }
    }

    public static final class Start extends SessionEvent {
        public final boolean flag;

        public Start() {
            this(0);
        }

        /**
         * The marker is ignored, and flag is always false for Start.
         */
        public Start(int marker) {
            this.flag = false;
        }
    }

    public static final class Stop extends SessionEvent {
    }
}
