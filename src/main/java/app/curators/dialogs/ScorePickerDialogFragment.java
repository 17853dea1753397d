/*
 * Shows a number picker in an alert dialog for a score from 0 to 100, starting at the VALUE
 * argument; OK passes the picked value to the host activity's OnValueChangeListener through
 * PickerDialogClickListener kind 2.
 */
package app.curators.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.mivetor.app.R;

public class ScorePickerDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public NumberPicker.OnValueChangeListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnValueChangeListener, or attaching throws
        // IllegalArgumentException.
        if (context instanceof NumberPicker.OnValueChangeListener) {
            listener = (NumberPicker.OnValueChangeListener) context;
        } else {
            throw new IllegalArgumentException("Not implemented OnValueChangeListener listener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        int value = 0;

        Bundle bundle = getArguments();
        // Unlike the max-attempts and graduation-rate pickers, the fallback is 0, the lowest
        // score, when arguments or VALUE are missing.
        if (bundle != null) {
            value = bundle.getInt("VALUE", 0);
        }

        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(100);
        picker.setValue(value);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(getString(R.string.ok), new PickerDialogClickListener(this, picker, 2));
        builder.setNegativeButton(getString(R.string.cancel), new buttons.DialogButtonListener(5, this));
        builder.setView(picker);

        return builder.create();
    }
}
