/*
 * Applies edits from option rows to the checklist items held by a ChooseOptionsAdapter. Each
 * setter casts the item at the position to ChecklistItem and sets one field: checked to checked,
 * title to text, and description to detail. It then hands the adapter's whole list to the
 * activity's replaceOptions. Removal is only offered through a destructive yes/no dialog.
 */
package app.curators;

import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ChecklistPresenter;
import com.mivetor.app.view.ellazo.curators.actions.EditChooseActionActivity;
import com.mivetor.app.view.ellazo.curators.adapters.ChooseOptionsAdapter;

import app.dispatch4.OptionRemoveCallback;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;

public final class ChooseOptionEditor implements OptionEditListener {

    public final ChooseOptionsAdapter adapter;
    public final ViewGroup parent;

    public ChooseOptionEditor(ChooseOptionsAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void setOptionChecked(int pos, boolean checked) {
        ((ChecklistPresenter.ChecklistItem) adapter.items.get(pos)).checked = checked;
        // The whole list is replaced after every single-field change; pos must be in range or get
        // throws.
        adapter.activity.replaceOptions(adapter.items);
    }

    @Override
    public void setOptionTitle(int pos, String title) {
        ((ChecklistPresenter.ChecklistItem) adapter.items.get(pos)).text = title;
        adapter.activity.replaceOptions(adapter.items);
    }

    @Override
    public void setOptionDescription(int pos, String description) {
        ((ChecklistPresenter.ChecklistItem) adapter.items.get(pos)).detail = description;
        adapter.activity.replaceOptions(adapter.items);
    }

    @Override
    public void removeOption(int pos) {
        // The removal goes to an OptionRemoveCallback, which gets the position, this editor and
        // the tag 5. This method itself only shows the dialog.
        final ThemedDialog.DialogBuilder dialog = DialogBuilder.createTextYesNoDialog(parent.getContext(), null, parent.getContext().getString(R.string.action_modal_remove_option_text), new OptionRemoveCallback(pos, this, 5), null, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG);
        dialog.show();
    }

}
