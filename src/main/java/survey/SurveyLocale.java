package survey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The languages a survey or announcement comes in: whether it is localized at all, the locales the
 * server has it in, and the one it was last fetched in.
 */
public final class SurveyLocale implements Serializable {
    public boolean localized;
    public List<String> supportedLocales = new ArrayList<>();
    public String currentLocale;

    public void parseSupportedLocales(JSONArray array) throws JSONException {
        ArrayList<String> locales = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            locales.add(array.getString(i));
        }
        this.supportedLocales = locales;
    }
}
