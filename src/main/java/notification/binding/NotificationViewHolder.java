/*
 * View holder that keeps the view type it was created for and uses it in bind to choose which item
 * class an incoming item must be.
 */
package notification.binding;

import android.view.View;

import chatlist.ChatListItem;
import app.distribute.DistributeItem;
import app.item.ViewTypeItem;
import app.view.rows2.RowItem;
import com.mivetor.app.view.base.BaseViewHolder;
import content.items.ContentItem;
import feed.FeedItem;

public final class NotificationViewHolder extends BaseViewHolder {
    /**
     * Fixed at construction; bind switches on it to pick the expected item class.
     */
    public final int viewType;

    public NotificationViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    /**
     * Produces a holder identical to the one from the two-argument constructor.
     */
    public NotificationViewHolder(View itemView, int viewType, int marker) {
        super(itemView);
        this.viewType = viewType;
    }

    /**
     * A mismatched item throws ClassCastException at bind time, while a null item passes every
     * cast. Types 3 and 4 both expect ViewTypeItem. Type 8 and every unlisted value both expect
     * ContentItem, so an unknown view type never fails on its own.
     */
    @Override
    public final void bind(Object item) {
        // Only checks that the item has the type expected for this view type.
        switch (viewType) {
            case 0: {
                FeedItem feedItem = (FeedItem) item;
                return;
            }
            case 1: {
                ChatListItem chatItem = (ChatListItem) item;
                return;
            }
            case 2: {
                app.view.rows2.EmptyRow emptyRow = (app.view.rows2.EmptyRow) item;
                return;
            }
            case 3: {
                ViewTypeItem typedItem = (ViewTypeItem) item;
                return;
            }
            case 4: {
                ViewTypeItem typedItem = (ViewTypeItem) item;
                return;
            }
            case 5: {
                app.item.SessionFooterItem rowItem = (app.item.SessionFooterItem) item;
                return;
            }
            case 6: {
                app.item.TypeTwelveItem rowItem = (app.item.TypeTwelveItem) item;
                return;
            }
            case 7: {
                app.item.TypeElevenItem rowItem = (app.item.TypeElevenItem) item;
                return;
            }
            case 8: {
                ContentItem contentItem = (ContentItem) item;
                return;
            }
            default: {
                ContentItem contentItem = (ContentItem) item;
                return;
            }
        }
    }
}
