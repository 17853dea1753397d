/*
 * Base for list rows; adds a selected flag that starts false.
 */
package app.listitems;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class ListItem extends BaseLayoutResProvider {

    public boolean selected = false;
}
