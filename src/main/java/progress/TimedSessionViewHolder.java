/*
 * A final view-holder subclass that only forwards the item view and ProgressListener to
 * ProgressSessionTimedViewHolder and adds no behaviour of its own.
 */
package progress;

import android.view.View;

import com.mivetor.app.view.progress.ProgressListener;
import com.mivetor.app.view.progress.viewholders.ProgressSessionTimedViewHolder;

public final class TimedSessionViewHolder extends ProgressSessionTimedViewHolder {

    public TimedSessionViewHolder(View itemView, ProgressListener listener) {
        super(itemView, listener);
    }
}
