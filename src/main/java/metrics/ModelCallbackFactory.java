/*
 * Wraps a non-null SessionModel in a ModelUpdateListener so battery events are recorded on that
 * model.
 */
package metrics;

import kotlin.jvm.internal.Intrinsics;
import app.function.Transformer;
import model.SessionModel;

public final class ModelCallbackFactory implements Transformer {

    @Override
    public final Object transform(Object o) {
        SessionModel type = (SessionModel) o;
        Intrinsics.checkNotNull(type, "type");
        return new ModelUpdateListener(type);
    }
}
