/*
 * Declares a request whose execute returns a Pair or throws JSONException.
 */
package app.request;

import kotlin.Pair;

import org.json.JSONException;

public interface JsonRequest {
    Pair execute() throws JSONException;
}
