/*
 * Abstract base for home list rows, adding nothing to the layout provider.
 */
package x7;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class HomeListItem extends BaseLayoutResProvider {
}
