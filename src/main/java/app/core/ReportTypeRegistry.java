/*
 * Lazily created singleton that maps report type names to an enabled flag. The three built-in
 * types start enabled, and Settings.putBoolean changes them or adds new names.
 */
package app.core;

import java.util.HashMap;

public final class ReportTypeRegistry {
    public static ReportTypeRegistry instance;
    public final HashMap typeMap = new HashMap();

    private ReportTypeRegistry() {
        Boolean bool = Boolean.TRUE;
        this.typeMap.put("feedback", bool);
        this.typeMap.put("bug", bool);
        this.typeMap.put("ask a question", bool);
    }

    public static ReportTypeRegistry getInstance() {
        if (instance == null) {
            instance = new ReportTypeRegistry();
        }
        return instance;
    }
}
