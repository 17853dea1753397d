/*
 * List row identified only by an int. Equality and hashing depend on id alone, and its layout
 * value is a fixed 25.
 */
package app.model;

import app.util.ActivityRouter;

public final class IdListItem extends Row {
    public final int id;

    public IdListItem(int id) {
        this.id = id;
    }

    @Override
    public final int getLayoutResId() {
        return 25;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or any other row class is unequal before the ids are compared.
        if (obj == null || IdListItem.class != obj.getClass()) {
            return false;
        }
        return ActivityRouter.objectsEqual(Integer.valueOf(this.id), Integer.valueOf(((IdListItem) obj).id));
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so id 7 hashes to 7 and equal ids always hash alike.
        return this.id;
    }
}
