/*
 * Declares the callbacks that every action-editing screen offers to the presenters: showing files,
 * models, progress, messages, errors and reward channels, toggling save, and finishing.
 * ActionDispatcher calls showException, showRewardChannels, showLoading, hideLoading and
 * showEditModel on it, and each typed view interface of the presenters extends it.
 */
package com.mivetor.app.presentation.ellazo.actions;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.view.dialog.ThemedDialog;

import java.io.File;

public interface ActionView extends BaseEditView
{
    void showFile(File file, boolean showActionPlayer, boolean isConsumed);

    void showActionModel(ActionModel actionModel);

    void showEditModel(EditViewModel editViewModel);

    void showLoading();

    void hideLoading();

    void showEditedAction(ActionModel actionModel);

    void showSuccess();

    void finishWithSuccess();

    /**
     * ActionDispatcher sets each flag to true when the reward list held at least one entry with
     * that channel.
     */
    void showRewardChannels(boolean inApp, boolean rating, boolean email);

    void showNewAction(ActionModel action);

    void showException(Throwable throwable, ThemedDialog.DialogStyle editDialog);

    void setSaveEnabled(boolean valid);

    void showProgress(boolean b);

    void showMessage(String s);

    void openDeeplink(DeeplinkData deeplinkData);
}
