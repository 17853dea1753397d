/*
 * An abstract type that adds no members to BaseLayoutResProvider; DividerRow and TextRow extend
 * it.
 */
package app.model;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class StaticRow extends BaseLayoutResProvider {

}
