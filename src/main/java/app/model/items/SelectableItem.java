/*
 * Base for list entries that have an id and a name and can be published and checked, adding a copy
 * contract to the layout provider it extends. Subclasses may shadow these fields and override the
 * accessors. In that case the base fields keep their constructor values.
 */
package app.model.items;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class SelectableItem extends BaseLayoutResProvider {

    public final String id, name;
    public boolean published;
    public boolean checked;

    static {
        new Companion(0);
    }

    public SelectableItem(String id, String name, boolean published, boolean checked) {
        this.id = id;
        this.name = name;
        this.published = published;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPublished() {
        return published;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    /**
     * Subclasses return a new item with equal field values.
     */
    public abstract SelectableItem copy();

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {}
    }
}
