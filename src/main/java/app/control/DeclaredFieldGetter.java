/*
 * Looks up a field declared directly on the given class, not an inherited one, and returns it with
 * access checks turned off; a missing field throws NoSuchFieldException.
 */
package app.control;

import app.callable.Task2;

import java.lang.reflect.AccessibleObject;

public final class DeclaredFieldGetter implements Task2 {
    public final Class targetClass;
    public final String fieldName;

    @Override
    public final Object execute() throws NoSuchFieldException {
        AccessibleObject declaredField = targetClass.getDeclaredField(fieldName);
        declaredField.setAccessible(true);
        return declaredField;
    }

    public DeclaredFieldGetter(Class clazz, String str) {
        this.targetClass = clazz;
        this.fieldName = str;
    }
}
