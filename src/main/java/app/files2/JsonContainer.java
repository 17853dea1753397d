/*
 * Sink that accepts JSON objects and exposes an accumulated value of type Out.
 */
package app.files2;

import org.json.JSONObject;

public interface JsonContainer<Out> {
    public void setJson(JSONObject jsonObj);

    public Out getValue();
}
