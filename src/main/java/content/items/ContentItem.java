/*
 * Abstract base of the content item kinds, adding nothing to BaseLayoutResProvider.
 */
package content.items;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class ContentItem extends BaseLayoutResProvider {
}
