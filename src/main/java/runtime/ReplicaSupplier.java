package runtime;

import app.runtime.ValueSupplier;
import app.settings5.ProcessInfo;

/** The process whose UI traces a replica sink mirrors: this one, by name. */
public final class ReplicaSupplier implements ValueSupplier {
    @Override
    public Object invoke() {
        return ProcessInfo.getProcessName();
    }
}
