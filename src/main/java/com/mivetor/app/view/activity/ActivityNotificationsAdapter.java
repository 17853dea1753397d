/*
 * Feeds the activity notifications list: a RecyclerView adapter over a list of feed items, each of
 * which reports a small integer from 0 to 5 that doubles as its view type. Type 0 rows are section
 * headers, and the sticky-header callbacks pin the nearest preceding header above the rows below
 * it. Clicks parse the item's dash-separated action into ids and hand them to the fragment to open
 * a chat. Search, refresh and subscription updates go through the fragment's presenter2, so the
 * view passed in must be an ActivityNotificationsFragment.
 */
package com.mivetor.app.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.viewholders.EmptyNotificationViewHolder;
import com.mivetor.app.view.activity.viewholders.HeaderNotificationViewHolder;
import com.mivetor.app.view.activity.viewholders.NotificationChildViewHolder;
import com.mivetor.app.view.activity.viewholders.NotificationParentGroupViewHolder;
import com.mivetor.app.view.activity.viewholders.NotificationParentViewHolder;
import com.mivetor.app.view.base.BaseViewHolder;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ObservableUtils;

import feed.FeedItem;
import feed.LabelItem;
import feed.LinkItem;
import feed.PageItem;

import notification.binding.NotificationViewHolder;

import app.notifications2.NotificationsPresenter;

import app.reactive.ValueHolder;

import app.sticky.PinnedHeaderDecoration;
import app.sticky.StickyHeaderAdapter;


import java.util.ArrayList;

public final class ActivityNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter, ActivityListener {

    public PinnedHeaderDecoration mListener;

    /**
     * Cast to ActivityNotificationsFragment wherever the presenter is needed, so any other view
     * type throws ClassCastException.
     */
    public final ActivityNotificationsView mView;
    /**
     * Positions index this list directly, and getItemCount reports its size.
     */
    public final ArrayList<FeedItem> items = new ArrayList<>();

    public ActivityNotificationsAdapter(ActivityNotificationsView view) {
        mView = view;
    }

    /**
     * Fetches the user's subscription names on the presenter's scheduler and passes the result,
     * with the link item, to a CallbackDispatcher tagged 7; errors go to the presenter's error
     * handler. The subscription is kept in the presenter's disposables. Does nothing when no view
     * is set.
     */
    public void observeUpdates(final LinkItem linkItem) {
        if(mView != null) {
            NotificationsPresenter presenter = ((ActivityNotificationsFragment) mView).presenter2;
            presenter.disposables.add(ObservableUtils.withScheduler(presenter.scheduler, presenter.userInteractor.getSubscriptionNames())
                    .subscribe(new CallbackDispatcher(presenter, 7, linkItem), presenter.errorHandler));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is matched against 0 to 5 in onCreateViewHolder, so an item reporting
        // any other value makes view creation throw.
        FeedItem item = items.get(position);
        return item.getLayoutResId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Pinned headers use the same layout as type 0 rows in the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notifications_header_item, parent, false);

        //inflate your layout and pass it to view holder
        return new HeaderNotificationViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        //setup your header view
        HeaderNotificationViewHolder view = (HeaderNotificationViewHolder) viewholder;
        // A page item binds itself; any other position falls back to the first item, and an empty
        // list leaves the header unbound.
        if (items.get(position) instanceof PageItem) {
            view.bind(items.get(position));
        } else {
            if (items.size() > 0) {
                view.bind(items.get(0));
            }
        }
    }

    @Override
    public long getHeaderId(int position) {
        long id = -1L;
        // Walks back to the nearest type 0 item and uses its index as the header id; for types
        // [0,1,3,0,2], position 2 gives 0 and position 4 gives 3, and with no header at or before
        // the position the result is -1.
        for (int i = position; i >= 0; i--) {
            if (items.get(i).getLayoutResId() == 0) return i;
        }
        return id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notifications_child_item, parent, false);
            viewHolder = new NotificationChildViewHolder(view, this);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notifications_parent_group_item, parent, false);
            viewHolder = new NotificationParentGroupViewHolder(view, this);
        }
        else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notifications_parent_item, parent, false);
            viewHolder = new NotificationParentViewHolder(view, this);
        }
        else if(viewType == 4){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_notifications_layout, parent, false);
            viewHolder = new EmptyNotificationViewHolder(view);
        }
        else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notifications_header_item, parent, false);
            viewHolder = new HeaderNotificationViewHolder(view);
        }
        else if(viewType == 5){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notifications_placeholder_item, parent, false);
            // Placeholder rows get a NotificationViewHolder built with 0 and 0 and are never bound
            // in onBindViewHolder.
            viewHolder = new NotificationViewHolder(view, 0, 0);
        }
        else {
            // Any view type outside 0 to 5 fails here rather than producing an empty row.
            throw new RuntimeException("Illegal viewType in ActivityNotificationsAdapter");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types 0 and 5 have no branch, so header and placeholder rows keep their inflated layout
        // unchanged.
        if (holder.getItemViewType() == 3) {
            ((NotificationChildViewHolder) holder).bind(items.get(position));
        }
        else if (holder.getItemViewType() == 2) {
            ((NotificationParentGroupViewHolder) holder).bind(items.get(position));
        }
        else if (holder.getItemViewType() == 1) {
            ((NotificationParentViewHolder) holder).bind(items.get(position));
        }
        else if (holder.getItemViewType() == 4){
            ((EmptyNotificationViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Delegates straight to the presenter's filter; the adapter's list is not touched here.
     */
    public void search(String query) {
        ((ActivityNotificationsFragment) mView).presenter2.filterNotifications(query);
    }

    public void onNotificationClicked(LabelItem item) {
        if (mView != null) {
            ActivityNotificationsFragment fragment = (ActivityNotificationsFragment) mView;
            String action = item.action;
            String companyId = null;
            String courseId;
            String shareId;
            String userId;
            String type;
            String chapterId;
            // A null or empty action leaves every id and the type null; companyId also stays null
            // for the private and unknown types.
            if (action != null && !action.equals("")) {
                // the action is a "-" separated list whose first part is the notification type
                type = action.split("-")[0];
                // For example "talktoeditor-C-K-U" gives company C, course K and user U; a share
                // action holds company, course, chapter, share and user at parts 1 to 5. Ids
                // containing a dash would shift these parts, and a shorter action throws
                // ArrayIndexOutOfBoundsException.
                switch (type) {
                    case "talktoeditor":
                        courseId = action.split("-")[2];
                        userId = action.split("-")[3];
                        companyId = action.split("-")[1];
                        chapterId = null;
                        shareId = null;
                        break;
                    case "private":
                        // Private messages take the user from the sender rather than from the
                        // action text.
                        userId = item.senderId;
                        courseId = null;
                        shareId = null;
                        chapterId = null;
                        break;
                    case "share":
                        courseId = action.split("-")[2];
                        shareId = action.split("-")[4];
                        userId = action.split("-")[5];
                        chapterId = action.split("-")[3];
                        companyId = action.split("-")[1];
                        break;
                    case "chapter":
                        courseId = action.split("-")[2];
                        chapterId = action.split("-")[3];
                        companyId = action.split("-")[1];
                        shareId = null;
                        userId = null;
                        break;
                    default:
                        // An unrecognised type is still passed through, with every id null.
                        courseId = null;
                        shareId = null;
                        userId = null;
                        chapterId = null;
                        break;
                }
            } else {
                courseId = null;
                chapterId = null;
                shareId = null;
                userId = null;
                type = null;
            }
            // The chat is opened even when every id is null.
            fragment.openChatActivity(companyId, courseId, chapterId, shareId, userId, type);
            // Marking as seen happens only for unread items, after the chat has been opened.
            if (!item.isRead) {
                fragment.markAsSeen(item.id, item.companyId, item.courseId);
            }
        }
    }

    /**
     * Emits a holder with a null value into the presenter's searchQuery stream instead of calling
     * filterNotifications directly.
     */
    public void requestRefresh(){
        ((ActivityNotificationsFragment) mView).presenter2.searchQuery.onNext(new ValueHolder<>(null));
    }

}
