/*
 * Applies edits from option rows to the answer items held by an AssessmentsOptionsAdapter. Each
 * setter casts the item at the given position to PlaceholderAnswer and changes one field: checked
 * goes to highlighted, title to value, and description to label. It then republishes the adapter's
 * whole list to its activity. Removal is not done here; it goes through a destructive yes/no
 * dialog built from the parent view's context.
 */
package app.curators;

import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.PlaceholderAnswersPresenter;
import com.mivetor.app.view.ellazo.curators.actions.EditAssessmentsActionActivity;
import com.mivetor.app.view.ellazo.curators.adapters.AssessmentsOptionsAdapter;

import app.dispatch4.OptionRemoveCallback;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;

public final class ActionOptionEditor implements OptionEditListener {

    public final AssessmentsOptionsAdapter adapter;
    public final ViewGroup parent;

    public ActionOptionEditor(AssessmentsOptionsAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void setOptionChecked(int pos, boolean checked) {
        ((PlaceholderAnswersPresenter.PlaceholderAnswer) adapter.items.get(pos)).highlighted = checked;
        // The full list is sent after every single-field change, so the activity's copy stays
        // current; pos must be a valid index or get throws.
        adapter.activity.publishAnswers(adapter.items);
    }

    @Override
    public void setOptionTitle(int pos, String title) {
        ((PlaceholderAnswersPresenter.PlaceholderAnswer) adapter.items.get(pos)).value = title;
        adapter.activity.publishAnswers(adapter.items);
    }

    @Override
    public void setOptionDescription(int pos, String description) {
        ((PlaceholderAnswersPresenter.PlaceholderAnswer) adapter.items.get(pos)).label = description;
        adapter.activity.publishAnswers(adapter.items);
    }

    @Override
    public void removeOption(int pos) {
        // The removal goes to an OptionRemoveCallback, which gets the position, this editor and
        // the tag 4. This method only builds and shows the dialog.
        final ThemedDialog.DialogBuilder dialog = DialogBuilder.createTextYesNoDialog(parent.getContext(), null, parent.getContext().getString(R.string.action_modal_remove_option_text), new OptionRemoveCallback(pos, this, 4), null, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG);
        dialog.show();
    }

}
