package com.mivetor.app.view.dialogs.distribute;

/** The host of the group distribute options sheet: opens the dialog of the chosen option. */
public interface DistributeOptionsListener {

    void showRenameGroupDialog(String companyId, String companyName);

    void showCompanyViewSettingsDialog(DistributeDialogData data);

    void showDeleteGroupDialog(String companyId);
}
