/*
 * A final view-holder subclass that only forwards the item view and ProgressListener to
 * ProgressSessionViewHolder and adds no behaviour of its own.
 */
package progress;

import android.view.View;

import com.mivetor.app.view.progress.ProgressListener;
import com.mivetor.app.view.progress.viewholders.ProgressSessionViewHolder;

public final class SessionViewHolder extends ProgressSessionViewHolder {

    public SessionViewHolder(View itemView, ProgressListener listener) {
        super(itemView, listener);
    }
}
