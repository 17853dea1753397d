/*
 * Backs a RecyclerView of session entries kept in one list, choosing a layout and view holder for
 * each entry type and reacting to drag and swipe gestures reported through SwipeActionCallback.
 * Drags reorder the list in place by adjacent swaps. A swipe zips the account's subscription and
 * organization names and switchMaps them into ContentSaveFunction with the entry's content and its
 * position plus one. One listener is shared by every view holder and is also cast to
 * EditSessionActivity on swipe to reach the presenter.
 */
package com.mivetor.app.view.ellazo.curators.session;

import app.forms.AccountSwitcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.session.viewholder.EditSessionActionViewHolder;
import com.mivetor.app.view.ellazo.curators.session.viewholder.EditSessionCertificateViewHolder;
import com.mivetor.app.view.ellazo.curators.session.viewholder.EditSessionQuoteViewHolder;

import app.curator.ContentSaveFunction;
import app.curator.PresenterCallback;
import app.curator.SessionPresenter;

import app.dispatch.ObservableUtils;

import android.view.LayoutInflater;

import app.menu.CertificateItem;
import app.menu.LabelledEntry;

import app.actions.SwipeActionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import io.reactivex.Observable;

public final class SessionAdapter extends RecyclerView.Adapter
    implements SwipeActionCallback.Listener {
    /**
     * Handed to every view holder created. onItemSwiped casts it to EditSessionActivity, so
     * swiping requires that activity to be the listener.
     */
    public final SessionSettingsCallback listener;

    /**
     * The adapter's only data: counts, view types and bindings all index into it, so code that
     * changes it directly must notify the adapter afterwards.
     */
    public final ArrayList<LabelledEntry> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The entry's layout resource id doubles as the view type. onCreateViewHolder accepts only
        // 1, 2 or 3, so entries must return one of those or creation throws.
        return items.get(position).getLayoutResId();
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<LabelledEntry> items = this.items;
        int i2;
        // Moves the entry by repeated adjacent swaps so the entries in between shift by one. For
        // example, moving 1 to 3 in [A,B,C,D] swaps 1 and 2, then 2 and 3, giving [A,C,D,B].
        if (fromPosition < toPosition) {
            i2 = fromPosition;
            while (i2 < toPosition) {
                Collections.swap(items, i2, i2 + 1);
                i2++;
            }

        } else {
            // The upward move mirrors this: moving 3 to 1 in [A,B,C,D] gives [A,D,B,C]. Equal
            // positions swap nothing.
            i2 = fromPosition;
            while (i2 > toPosition) {
                Collections.swap(items, i2, i2 - 1);
                --i2;
            }
        }

        // Besides the move animation, both end positions are rebound so that any content depending
        // on position is refreshed.
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    @Override
    public final void onSelectionReset() {
    }

    @Override
    public final void onItemSwiped(RecyclerView.ViewHolder target) {
        // The content and position are read before any list change, and the entry is not removed
        // from items here. The presenter receives the adapter position plus one, so swiping the
        // first row sends 1.
        String stringContent = items.get(target.getAdapterPosition()).getContent();
        int position = target.getAdapterPosition();
        ++position;
        SessionPresenter presenter = ((EditSessionActivity) listener).presenter;
        AccountSwitcher accountSwitcher = presenter.accountSwitcher;
        // zip pairs the nth subscription value with the nth organization value. switchMap drops
        // the save work for an earlier pair as soon as a newer pair arrives.
        Observable observable = Observable.zip(accountSwitcher.getSubscriptionNames(),
                accountSwitcher.getOrganizationNames(), (subscriptions, organizations) -> new android.util.Pair<>(subscriptions, organizations))
                .switchMap(new ContentSaveFunction(presenter, position, stringContent));
        // PresenterCallback runs on subscribe and again on termination, with different codes.
        // Results go to sessionItemConsumer and errors to errorHandler, and the Disposable is kept
        // in presenter.disposables.
        presenter.disposables.add(ObservableUtils.applyScheduler(presenter.scheduler, observable)
                .doOnSubscribe(new PresenterCallback(presenter, 1)).doOnTerminate(new PresenterCallback(presenter, 0))
                .subscribe(presenter.sessionItemConsumer, presenter.errorHandler));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This unchecked cast holds because every holder comes from onCreateViewHolder, which only
        // creates BaseViewHolder subclasses for LabelledEntry.
        BaseViewHolder<LabelledEntry> viewHolder = (BaseViewHolder<LabelledEntry>) holder;
        viewHolder.bindItem(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        BaseViewHolder<LabelledEntry> viewHolder;
        SessionSettingsCallback callback = listener;
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_session_action_item, parent, false);

                viewHolder = new EditSessionActionViewHolder(view, callback);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_session_quote_item, parent, false);
                viewHolder = new EditSessionQuoteViewHolder(view, callback);
                break;
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_session_certificate_item, parent, false);
                viewHolder = new EditSessionCertificateViewHolder(view, callback);
                break;
            }
            default:
                // Any view type other than 1, 2 or 3 throws instead of returning a holder.
                throw new IllegalArgumentException("Illegal viewType in SessionAdapter");
        }

        return viewHolder;
    }

    /**
     * Returns the first CertificateItem whose content equals id, or null when none matches or the
     * list is empty. item is assigned only after the instanceof check passes, so the cast cannot
     * fail.
     */
    public final CertificateItem findCertificateItem(String id) {
        CertificateItem item;
        Iterator<LabelledEntry> iterator = items.iterator();
        LabelledEntry labelledEntry;
        do {
            if (!iterator.hasNext()) {
                return null;
            } else {
                labelledEntry = iterator.next();
                item = null;
            }
        } while (!(labelledEntry instanceof CertificateItem) ||
            !(item = (CertificateItem) labelledEntry).content.equals(id));
        return item;
    }

    public SessionAdapter(SessionSettingsCallback listener) {
        this.listener = listener;
    }
}
