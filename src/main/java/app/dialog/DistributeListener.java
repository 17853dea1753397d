/*
 * Callback set that DistributeAdapter passes, as its kind 0 listener, to the distribute header and
 * company row holders.
 */
package app.dialog;

import com.mivetor.app.view.dialogs.distribute.DistributeDialogData;

import java.util.ArrayList;

public interface DistributeListener {
    void onGroupRenamed(String str, String str2);

    void onGroupToggled(String str, boolean z);

    void onDistributeConfirmed(ArrayList arrayList, DistributeDialogData distributeDialogData);

    void onRetry();

    void onShareToggled(boolean z);

    void onHeaderClicked(int position);
}
