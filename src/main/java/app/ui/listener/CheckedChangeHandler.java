/*
 * Routes a compound button's checked change to one of eight screens, choosing the branch by
 * caseInt and casting target to the type that branch expects. Cases 0 and 1 ignore the new state
 * and clear the explore selection. Cases 2 to 5 and 7 pass the state on, and case 6 turns it into
 * a confirmation dialog. An unlisted caseInt does nothing, while a target of the wrong type for
 * its case throws ClassCastException.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.billing.view.BillingItemViewHolder;
import app.dialog.DistributeListener;
import app.distribute.DistributeCompanyViewHolder;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;
import app.model.items.CompanyItem;

import com.mivetor.app.R;
import com.mivetor.app.view.explore.categories.ExploreSearchCategoriesActivity;
import com.mivetor.app.view.explore.categories.viewholders.ExploreAllSubscriptionsViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreAllViewHolder;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramSettingsActivity;
import com.mivetor.app.view.initial.RegisterProfileActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.MainActivityActionRunnable;
import com.mivetor.app.view.progress.MyProgressFragment;
import com.mivetor.app.view.progress.ProgressListener;
import com.google.android.material.chip.Chip;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    /**
     * Selects the branch in onCheckedChanged and must match the concrete type of target.
     */
    public final int caseInt;

    public CheckedChangeHandler(int caseInt, Object target) {
        this.caseInt = caseInt;
        this.target = target;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (caseInt) {
            case 0:
                ((ExploreSearchCategoriesActivity) ((ExploreAllSubscriptionsViewHolder) target).listener).clearBundles();
                break;
            case 1:
                ((ExploreSearchCategoriesActivity) ((ExploreAllViewHolder) target).listener).clearCategories();
                break;
            case 2: {
                BillingItemViewHolder tmp = (BillingItemViewHolder) target;
                DistributeListener listener = (DistributeListener) tmp.getListener();
                listener.onShareToggled(isChecked);
                break;
            }
            case 3: {
                DistributeCompanyViewHolder tmp = (DistributeCompanyViewHolder) target;
                app.distribute.DistributeCompanyItem item = tmp.companyItem;
                // The id is read from the holder's companyItem at the moment of the change, not
                // when the handler was made.
                tmp.listener.onGroupToggled(item.companyId, isChecked);
                break;
            }
            case 4:
                ManageProgramSettingsActivity.updateCourseFlag((ManageProgramSettingsActivity) target, isChecked);
                break;
            case 5:
                RegisterProfileActivity.setPresenterFlag((RegisterProfileActivity) target, isChecked);
                break;
            case 6: {
                MainActivity activity = (MainActivity) target;
                // Only a touch-driven change opens the dialog, so setting the switch from code
                // leaves it closed.
                if (buttonView.isPressed()) {
                    ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
                    int titleRes;
                    int textRes;
                    MainActivityActionRunnable confirmAction;
                    MainActivityActionRunnable cancelAction;
                    // Checking shows the download dialog, with actions 3 and 4 for confirm and
                    // cancel. Unchecking shows the delete dialog, with actions 5 and 6.
                    if (isChecked) {
                        titleRes = R.string.download_title;
                        textRes = R.string.download_text;
                        confirmAction = new MainActivityActionRunnable(activity, 3);
                        cancelAction = new MainActivityActionRunnable(activity, 4);
                    } else {
                        titleRes = R.string.download_delete_title;
                        textRes = R.string.download_delete_text;
                        confirmAction = new MainActivityActionRunnable(activity, 5);
                        cancelAction = new MainActivityActionRunnable(activity, 6);
                    }
                    DialogBuilder.createYesNoDialog(activity, titleRes, textRes, confirmAction, cancelAction, style).show();
                }
                break;
            }
            case 7: {
                // The listener is cast on to MyProgressFragment, so target must be that fragment.
                ProgressListener listener = (ProgressListener) target;
                ((MyProgressFragment) listener).setRefreshing(isChecked);
                break;
            }
        }
    }
}
