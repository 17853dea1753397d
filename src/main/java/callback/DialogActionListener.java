package callback;

import com.mivetor.app.view.initial.RegisterProfileActivity;

/** Dialog button actions chosen by {@code type}. */
public final class DialogActionListener implements Runnable {
    public final int type;
    public final Object target;

    public DialogActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 9:
                // "Proceed" on the optional-picture prompt: sign up without a picture.
                ((RegisterProfileActivity) target).registerWithoutPicture();
                return;
            default:
                throw new IllegalStateException("no dialog action of type " + type);
        }
    }
}
