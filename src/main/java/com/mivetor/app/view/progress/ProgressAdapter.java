/*
 * Shows a mixed list of ViewTypeItem rows. Each item's getLayoutResId value is used as its view
 * type. onCreateViewHolder maps that value, from 0 to 12, to one of thirteen holders, each with
 * its own layout. onBindViewHolder passes the item to the holder's bind. listItems is public and
 * filled directly by its owner, which must call a notify method after changing it.
 */
package com.mivetor.app.view.progress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressActionLockedViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressActionViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressAssessmentsViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressCertificateDataViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressHeaderDataViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressHideActionViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressSessionTimedViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressSessionViewHolder;

import app.item.ViewTypeItem;
import com.mivetor.app.view.progress.viewholders.ProgressSessionLockedViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressSessionTimedLockedViewHolder;
import notification.binding.NotificationViewHolder;

import java.util.ArrayList;

public final class ProgressAdapter extends RecyclerView.Adapter {
    public final ProgressListener listener;

    /**
     * Raw list. Every element must be a ViewTypeItem, or the casts in getItemViewType and
     * onBindViewHolder throw ClassCastException.
     */
    public final ArrayList listItems = new ArrayList<>();

    public ProgressAdapter(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The returned value is the view type, so it must be in the range 0 to 12 handled below.
        // For example, an item returning 8 gets a ProgressCertificateDataViewHolder.
        return ((ViewTypeItem) listItems.get(position))
                .getLayoutResId();
    }

    @Override
    public final int getItemCount() {
        return listItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, so RecyclerView adds the row itself.
        switch (viewType) {
            case 0: {
                BaseViewHolder viewHolder = new ProgressActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_action, parent, false), listener);
                return viewHolder;
            }
            case 1: {
                return new ProgressSessionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_session, parent, false), listener);
            }
            case 2: {
                return new ProgressSessionTimedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_session_timed, parent, false), listener);
            }
            case 3: {
                return new ProgressSessionTimedLockedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_session_timed_locked, parent, false), listener);
            }
            case 4: {
                return new ProgressSessionLockedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_session_locked, parent, false), listener);
            }
            case 5: {
                // Locked action rows get a null listener instead of this adapter's listener.
                return new ProgressActionLockedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_action_locked, parent, false), null);
            }
            case 6: {
                // Types 6, 11 and 12 all use NotificationViewHolder. They differ in layout and in
                // the first int argument, which is 5, 7 and 6.
                return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_divider, parent, false), 5, 0);
            }
            case 7: {
                // The header row is the only holder here built without a listener argument.
                return new ProgressHeaderDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_header_data, parent, false));
            }
            case 8: {
                return new ProgressCertificateDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_certificate, parent, false), listener);
            }
            case 9: {
                return new ProgressAssessmentsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_assessments, parent, false), listener);
            }
            case 10: {
                return new ProgressHideActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_hide_actions, parent, false), listener);
            }
            case 11: {
                return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_separator, parent, false), 7, 0);
            }
            case 12: {
                return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_scorm, parent, false), 6, 0);
            } default: {
                // Any view type outside 0 to 12 throws a RuntimeException with no message when the
                // row is created.
                throw new RuntimeException();
            }
        }
    }

    /**
     * Every holder returned above is cast to BaseViewHolder here, so each one must extend it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((ViewTypeItem) listItems.get(position));
    }
}
