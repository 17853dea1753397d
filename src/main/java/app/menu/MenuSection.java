/*
 * Abstract base that ContentItem extends; it declares no members of its own.
 */
package app.menu;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class MenuSection extends BaseLayoutResProvider {
}
