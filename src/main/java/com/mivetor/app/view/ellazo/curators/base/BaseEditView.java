/*
 * Edit-screen contract: navigate home and supply request parameters; BaseEditActivity leaves
 * getRequestParams to subclasses.
 */
package com.mivetor.app.view.ellazo.curators.base;

import java.util.HashMap;

public interface BaseEditView extends com.mivetor.app.presentation.base.BaseView
{
    void navigateHome();

    public HashMap getRequestParams();
}
