/*
 * Abstract base for entries that expose a content string through getContent.
 */
package app.menu;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class LabelledEntry extends BaseLayoutResProvider {
    abstract public String getContent();
}
