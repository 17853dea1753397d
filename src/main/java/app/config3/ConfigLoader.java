/*
 * Resolves two optional domain overrides once, when the class is first used, from a JSON raw
 * resource opened through the context from ContextProvider. A missing context, resources, stream
 * or unparsable JSON leaves both values null, and a key that is absent or blank also yields null,
 * so null means no override was configured or readable.
 */
package app.config3;

import android.content.Context;
import android.content.res.Resources;

import kotlin.collections.CollectionsKt;

import com.instabug.library.R;

import kotlin.io.TextStreamsKt;

import app.control.ContextProvider;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ConfigLoader {
    public static final String instabugDomain;
    public static final String apmDomain;

    private ConfigLoader() {
    }

    static {
        try {
            new ConfigLoader();
            String str;
            String str2;
            JSONObject jSONObject;
            try {
                // If no context is available yet when the class initializes, both fields stay null
                // for the rest of the process, since a static initializer runs only once.
                Context context = ContextProvider.getContext();
                jSONObject = null;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        InputStream inputStreamOpenRawResource = resources.openRawResource(R.raw.instabug_config);
                        if (inputStreamOpenRawResource != null) {
                            Charset charsetForName = Charset.forName("UTF-8");
                            Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(\"UTF-8\")");
                            // Lines are joined with an empty separator and no limit, so line
                            // breaks are dropped; JSON only uses them as whitespace between
                            // tokens.
                            String strV = CollectionsKt.joinToString(TextStreamsKt.readLines(new InputStreamReader(inputStreamOpenRawResource, charsetForName)), "", "", "", -1, "...", null);
                            Object objWrapFailure;
                            try {
                                objWrapFailure = new JSONObject(strV);
                            } catch (Throwable th) {
                                objWrapFailure = app.session.SessionHelpers.wrapFailure(th);
                            }
                            // A parse error is wrapped and then discarded here, turning the JSON
                            // into null instead of failing the class load.
                            jSONObject = (JSONObject) (objWrapFailure instanceof kotlin.Result.Failure ? null : objWrapFailure);
                        }
                    }
                }
            } catch (Throwable th2) {
                app.session.SessionHelpers.wrapFailure(th2);
                jSONObject = null;
            }
            if (jSONObject != null) {
                // has is checked before getString so a missing key yields null rather than a
                // JSONException.
                JSONObject jSONObject2 = jSONObject.has("instabug-domain") ? jSONObject : null;
                String string = jSONObject2 != null ? jSONObject2.getString("instabug-domain") : null;
                str = (string == null || StringsKt.isBlank(string)) ? null : string;
            } else {
                str = null;
            }
            instabugDomain = str;
            if (jSONObject != null) {
                if (!jSONObject.has("apm-domain")) {
                    jSONObject = null;
                }
                if (jSONObject != null) {
                    String string2 = jSONObject.getString("apm-domain");
                    str2 = (string2 == null || StringsKt.isBlank(string2)) ? null : string2;
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            apmDomain = str2;
        } catch (Throwable th3) {
            // Anything thrown outside the inner handling is rethrown unchanged without being
            // declared; in a static initializer it surfaces as ExceptionInInitializerError.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
