package toolbar;

/**
 * A button of a toolbar screen: its icon, its label (a string resource, which also finds the
 * button again), what a tap does, and its kind (1 close, 2 main action).
 */
public final class ActionButton {
    public final int iconRes;
    public final int textRes;
    public final ActionClickListener listener;
    public final int type;

    public ActionButton(int iconRes, int textRes, ActionClickListener listener, int type) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.listener = listener;
        this.type = type;
    }

    public interface ActionClickListener {
        void onActionClick();
    }
}
