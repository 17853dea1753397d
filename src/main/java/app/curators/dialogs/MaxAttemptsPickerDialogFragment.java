/*
 * Shows a number picker in an alert dialog for a maximum attempt count from 1 to 99999, starting
 * at the VALUE argument; OK passes the picked value to the host activity's onMaxAttemptsSet
 * through PickerDialogClickListener kind 1.
 */
package app.curators.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.mivetor.app.R;

public class MaxAttemptsPickerDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public MaxAttemptsListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MaxAttemptsListener, or attaching throws
        // IllegalArgumentException.
        if (context instanceof MaxAttemptsListener) {
            listener = (MaxAttemptsListener) context;
        } else {
            throw new IllegalArgumentException("Not implemented OnMaxAttemptsListener listener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        int value = 1;

        Bundle bundle = getArguments();
        // Without arguments, or without a VALUE entry, the picker starts at 1.
        if (bundle != null) {
            value = bundle.getInt("VALUE", 1);
        }

        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(1);
        picker.setMaxValue(99999);
        picker.setValue(value);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(getString(R.string.ok), new PickerDialogClickListener(this, picker, 1));
        // Cancel is handed to DialogButtonListener with code 4 and this fragment.
        builder.setNegativeButton(getString(R.string.cancel), new buttons.DialogButtonListener(4, this));
        builder.setView(picker);

        return builder.create();
    }
}
