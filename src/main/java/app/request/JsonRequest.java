package app.request;

import app.targets.LocatedTarget;

import org.json.JSONException;

/**
 * Builds or sends a request whose result is a located target; JSON failures are thrown as
 * JSONException to the caller.
 */
public interface JsonRequest {
    LocatedTarget execute() throws JSONException;
}
