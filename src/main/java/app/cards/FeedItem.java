/*
 * Abstract base for feed entries; PostItem and DividerItem extend it.
 */
package app.cards;

import com.mivetor.app.view.base.BaseItem;

public abstract class FeedItem extends BaseItem {
}
