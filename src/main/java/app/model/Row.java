/*
 * An abstract base that many rows in this package extend; it adds no members to
 * BaseLayoutResProvider.
 */
package app.model;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class Row extends BaseLayoutResProvider{

}
