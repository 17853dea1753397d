/*
 * Abstract base of the item classes here; declares no members itself.
 */
package app.items;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class Item extends BaseLayoutResProvider {
}
