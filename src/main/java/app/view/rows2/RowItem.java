/*
 * Shared base type for this package's rows, each overriding getLayoutResId.
 */
package app.view.rows2;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class RowItem extends BaseLayoutResProvider {}
