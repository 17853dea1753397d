/*
 * Abstract base for blocks whose text is set through setText and written back out as markup by
 * toMarkup.
 */
package content;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class EditableBlock extends BaseLayoutResProvider {
    public abstract void setText(String text);

    public abstract String toMarkup();
}
