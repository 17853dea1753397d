/*
 * Keeps a feature's activeIds in step with one config provider. It asks the feature's state reader
 * whether that provider enables the feature, then adds or removes the provider's version number.
 * It runs as the task that ReproFeatureBase.observeConfig queues under the feature's name.
 */
package app.reporting;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActiveStateUpdater extends Lambda implements Function0 {
    public final ReproConfigProvider configProvider;
    public final ReproFeatureBase feature;

    public ActiveStateUpdater(ReproConfigProvider reproConfigProvider, ReproFeatureBase reproFeatureBase) {
        super(0);
        this.configProvider = reproConfigProvider;
        this.feature = reproFeatureBase;
    }

    @Override
    public final Object invoke() {
            // The state reader must return a Boolean for the provider. A null result would fail on
            // unboxing.
            boolean enabled = (Boolean)this.feature.getStateReader().invoke( this.configProvider);
            Set activeIds = this.feature.activeIds;
            if (enabled) {
                int id = this.configProvider.getVersion();
                if (!activeIds.contains(id)) {
                   activeIds.add(id);
                }
            } else {
                int id = this.configProvider.getVersion();
                if (activeIds.contains(id)) {
                    activeIds.remove(id);
                }
            }
            // This runs after every update, whether the id was added or removed. The subclasses
            // clean up only once the set is empty. For example, {3} with version 3 disabled
            // becomes {}, so isActive turns false.
            this.feature.onDisabled();
      return Unit.INSTANCE;
    }
}
