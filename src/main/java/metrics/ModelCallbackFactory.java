package metrics;

import checks.NullChecks;
import app.function.Transformer;
import model.SessionModel;

/**
 * Maps a session model to a battery listener that updates that same model.
 */
public final class ModelCallbackFactory implements Transformer {

    @Override
    public final Object transform(Object o) {
        SessionModel type = (SessionModel) o;
        NullChecks.checkNotNull("type", type);
        return new ModelUpdateListener(type);
    }
}
