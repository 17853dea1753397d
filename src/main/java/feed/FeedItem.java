/*
 * Abstract base for feed rows; it adds no members to BaseLayoutResProvider.
 */
package feed;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class FeedItem extends BaseLayoutResProvider {}
