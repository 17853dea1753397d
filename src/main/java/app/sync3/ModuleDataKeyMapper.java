/*
 * A single shared Kotlin one-argument function returning a ModuleData's key; anything else fails
 * the cast.
 */
package app.sync3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.ModuleData;

/**
 * The key a module's session data is sent under.
 */
public final class ModuleDataKeyMapper extends Lambda implements Function1 {
    public static final ModuleDataKeyMapper INSTANCE = new ModuleDataKeyMapper();

    public ModuleDataKeyMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object data) {
        // Reads the key without checking it for null.
        return ((ModuleData) data).key;
    }
}
