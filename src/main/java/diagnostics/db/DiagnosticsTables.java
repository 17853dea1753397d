/*
 * Lists the names of the five tables the diagnostics database uses, built once when the class
 * loads.
 */
package diagnostics.db;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class DiagnosticsTables {
    public static final List tableNames;

    static {
        tableNames = CollectionsKt.listOf(new String[]{"sdk_events", "diagnostics_custom_traces",
                "custom_traces_attributes", "non_fatal", "non_fatal_occurrence"});
    }
}
