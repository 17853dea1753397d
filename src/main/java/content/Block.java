/*
 * Abstract base for content blocks; it adds no members to BaseLayoutResProvider.
 */
package content;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class Block extends BaseLayoutResProvider {}
