/*
 * Abstract base for menu entries supplying icon and title resource ids.
 */
package app.menu;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class MenuEntry extends BaseLayoutResProvider {

    public abstract int getIconRes();

    public abstract int getTitleRes();
}
