/*
 * Shows a number picker in an alert dialog so the host activity can choose a count from 1 up to
 * the ACTIONS_COUNT argument; OK hands the picked value to the activity through
 * PickerDialogClickListener kind 0.
 */
package app.curators.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.mivetor.app.R;

public class ActionsCountPickerDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public NumberPicker.OnValueChangeListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from the attaching context, so the host activity itself must
        // implement OnValueChangeListener or attaching fails with IllegalArgumentException.
        if (context instanceof NumberPicker.OnValueChangeListener) {
            listener = (NumberPicker.OnValueChangeListener) context;
        } else {
            throw new IllegalArgumentException("Not implemented OnValueChangeListener listener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        int actions = bundle.getInt("ACTIONS_COUNT", 0);

        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(1);
        picker.setMaxValue(actions);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Kind 0 reports the picked value as both the old and the new value, for example 4 and 4.
        builder.setPositiveButton(getString(R.string.ok), new PickerDialogClickListener(this, picker, 0));
        builder.setNegativeButton(getString(R.string.cancel), new buttons.DialogButtonListener(3, this));
        builder.setView(picker);

        return builder.create();
    }
}
