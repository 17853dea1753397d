/*
 * An abstract type that adds no members to BaseLayoutResProvider.
 */
package app.model;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class FooterRow extends BaseLayoutResProvider {

}
