/*
 * Abstract base for the item package's rows; it adds nothing to BaseLayoutResProvider itself.
 */
package app.item;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class ViewTypeItem extends BaseLayoutResProvider {


}
