/*
 * Handles the OK button of the count, max-attempts, score and graduation-rate picker dialogs,
 * reading the picker's current value and passing it to the matching fragment's listener.
 */
package app.curators.dialogs;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 is count, 1 max attempts, 2 score, and any other value is treated as graduation rate, so
     * the fragment must be of the type its kind casts to.
     */
    public final int kind;
    public final androidx.fragment.app.DialogFragment fragment;
    public final NumberPicker picker;

    public PickerDialogClickListener(androidx.fragment.app.DialogFragment fragment, NumberPicker picker, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((ActionsCountPickerDialogFragment) fragment).listener.onValueChange(picker, picker.getValue(), picker.getValue());
                break;
            case 1:
                ((MaxAttemptsPickerDialogFragment) fragment).listener.onMaxAttemptsSet(picker.getValue());
                break;
            case 2:
                ((ScorePickerDialogFragment) fragment).listener.onValueChange(picker, picker.getValue(), picker.getValue());
                break;
            default:
                ((GraduationRatePickerDialogFragment) fragment).listener.onGraduationRateSelected(picker.getValue());
                break;
        }
    }
}
