package auth;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The positive button of a confirmation dialog; kind says what it confirms. Kind 8 confirms
 * closing a form with unsaved input: the host activity goes back.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 8:
                ((Activity) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
