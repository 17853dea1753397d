/*
 * Declares a singleton, a shared preference keyed "ib_code_push_version" that defaults to
 * "IBG-CPV-NOT-SET", and a Kotlin property reference for a String getter named
 * storedCodePushVersion.
 */
package app.support;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

public final class CodePushVersion {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final CodePushVersion INSTANCE;
    public static final Preference storedVersionPref;

    static {
        kotlin.jvm.internal.PropertyReference1Impl storedVersionProperty = new kotlin.jvm.internal.PropertyReference1Impl(CodePushVersion.class, "storedCodePushVersion", "getStoredCodePushVersion()Ljava/lang/String;", 0);
        delegatedProperties = new kotlin.reflect.KProperty[]{storedVersionProperty};
        INSTANCE = new CodePushVersion();
        // Created once, when the class is first loaded, so every caller shares this one
        // Preference.
        storedVersionPref = PreferenceFactory.create("ib_code_push_version", "IBG-CPV-NOT-SET");
    }

    private CodePushVersion() {
    }
}
