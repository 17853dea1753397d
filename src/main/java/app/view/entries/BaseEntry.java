/*
 * Abstract parent for entries; each subclass returns its own getLayoutResId value.
 */
package app.view.entries;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class BaseEntry extends BaseLayoutResProvider {
}
