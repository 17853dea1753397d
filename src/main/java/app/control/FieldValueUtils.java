/*
 * Reads a reflected field from a session object without throwing: any failure goes to a shared
 * handler built once at class load.
 */
package app.control;

import com.instabug.library.model.session.CoreSession;

import app.callback.PrefixedKeyHandler;
import errors.ReflectionErrorHandler;

import java.lang.reflect.Field;

public abstract class FieldValueUtils {

    public static final ReflectionErrorHandler logger;

    static {
        ReflectionErrorHandler errorHandler = new ReflectionErrorHandler();
        errorHandler.delegate = new PrefixedKeyHandler("ReflectionUtils", 0);
        logger = errorHandler;
    }

    /**
     * Returns null on failure, so a null result cannot tell a failed read from a field that holds
     * null.
     */
    public static Object getFieldValue(Field field, CoreSession item) {
        FieldValueReader reader = new FieldValueReader(field, item);
        ReflectionErrorHandler handler = logger;
        try {
            return reader.execute();
        } catch (Exception e) {
            handler.delegate.onError(e);  
        }
        return null;
    }
}
