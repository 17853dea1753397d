/*
 * Converts a JSON string into a SessionsConfig through two nested ReflectionErrorHandler calls.
 * Each handler is given a PrefixedKeyHandler tagged "SessionsConfigMapper" and the default
 * SessionsConfig(720, 10, 2), which matches the parser's own defaults.
 */
package sessions;

import android.annotation.SuppressLint;

import app.callable.Task2;

import app.callback.PrefixedKeyHandler;

import org.json.JSONException;
import org.json.JSONObject;

import errors.ReflectionErrorHandler;

public final class SessionsConfigMapper {

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public static SessionsConfig fromJson(String json) {
        // New handlers are built on every call, so no handler state carries over between calls.
        ReflectionErrorHandler reflectionErrorHandler = new ReflectionErrorHandler();
        reflectionErrorHandler.delegate = new PrefixedKeyHandler("SessionsConfigMapper", 0);

        // Both the JSON parsing and the field mapping fall back to the defaults on failure
        return (SessionsConfig) reflectionErrorHandler.execute(new Task2() {
            @Override
            public final Object execute() throws JSONException {
                // A string that is not valid JSON throws JSONException here, which execute
                // declares, so it reaches the outer handler and not the inner one.
                JSONObject jsonObject = new JSONObject(json);
                ReflectionErrorHandler innerHandler = new ReflectionErrorHandler();
                innerHandler.delegate = new PrefixedKeyHandler("SessionsConfigMapper", 0);
                // The inner handler covers only the field mapping of an object that has already
                // been parsed.
                return (SessionsConfig) innerHandler.execute(new SessionsConfigJsonParser(jsonObject), new SessionsConfig(720, 10, 2));
            }
        }, new SessionsConfig(720, 10, 2));
    }

    private SessionsConfigMapper() {}
}
