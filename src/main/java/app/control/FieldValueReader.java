/*
 * Reads the current value of a reflected field from one CoreSession object, throwing
 * IllegalAccessException when the field cannot be accessed.
 */
package app.control;

import app.callable.Task2;

import com.instabug.library.model.session.CoreSession;

import java.lang.reflect.Field;

public final class FieldValueReader implements Task2 {
    public final Field field;
    public final Object target;

    public FieldValueReader(Field field, CoreSession target) {
        this.field = field;
        this.target = target;
    }
    
    @Override
    public final Object execute() throws IllegalAccessException {
        return field.get(target);
    }
}
