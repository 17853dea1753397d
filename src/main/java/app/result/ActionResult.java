package app.result;

import com.mivetor.app.models.viewmodels.ActionModel;

import app.presentation.actions.ActionStyle;

/**
 * A result carrying an action model, its flags and a callback.
 */
public final class ActionResult extends Result {
    /**
     * A boxed Boolean, so it can also be null, unlike pinned.
     */
    public final Boolean enabled;
    public final boolean pinned;
    public final ActionModel model;
    // The card's place in its list (top, middle, bottom), which picks its corner style.
    public final ActionStyle callback;

    public ActionResult(ActionModel model, Boolean enabled, boolean pinned,
                        ActionStyle callback) {
        this.enabled = enabled;
        this.pinned = pinned;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public int kind() {
        return 1;
    }
}
