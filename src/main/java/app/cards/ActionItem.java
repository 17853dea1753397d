/*
 * Abstract base for items shown as actions; ButtonItem and LinkItem extend it.
 */
package app.cards;

import com.mivetor.app.view.base.BaseItem;

public abstract class ActionItem extends BaseItem {
}
