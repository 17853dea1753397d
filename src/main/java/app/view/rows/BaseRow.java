/*
 * Abstract parent for rows; each subclass returns its own getLayoutResId value.
 */
package app.view.rows;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class BaseRow extends BaseLayoutResProvider {
}
