package buttons;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel handler of the number picker dialogs: kinds 3 to 6 stand for the actions count, max
 * attempts, score and graduation rate pickers, and each closes its dialog without a value.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public DialogButtonListener(int kind, DialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 3:
            case 4:
            case 5:
            case 6:
                this.fragment.dismiss();
                return;
            default:
                throw new UnsupportedOperationException("DialogButtonListener kind " + this.kind);
        }
    }
}
