/*
 * Bound reference to the plugin's onFeatureStateChange, posted when a features event arrives.
 * Invoking it casts the bound receiver to the plugin and runs applyEnabledState on it.
 */
package anr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureStateChangeReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Unit invoke() {
        BackgroundAnrPlugin.applyEnabledState((BackgroundAnrPlugin) receiver);
        return Unit.INSTANCE;
    }

    public FeatureStateChangeReference(Object receiver, String name, int arity, String signature, int flags, Class owner) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
