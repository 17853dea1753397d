/*
 * Abstract base for course list rows that inherits layout-id reporting from BaseLayoutResProvider.
 * Its static block constructs a ListItemTag when the class initialises.
 */
package app.course2;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class ListItem extends BaseLayoutResProvider {

    static {
        new ListItemTag(0);
    }

    public static final class ListItemTag {

        /**
         * The marker argument is ignored, and construction delegates to the private no-argument
         * constructor.
         */
        public ListItemTag(int marker) {
            this();
        }

        private ListItemTag() {
        }
    }

}
