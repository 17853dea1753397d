/*
 * Click handler for the share group-picker dialog: code 0 hides the keyboard, and any other code
 * runs the search again with the presenter's current query value.
 */
package com.mivetor.app.view.main;

import android.view.View;

import com.mivetor.app.presentation.main.ProgramSearchPresenter;

public final class ShareGroupDialogClickListener implements View.OnClickListener
{
    public final int action;
    public final ShareSelectGroupDialogFragment fragment;

    public ShareGroupDialogClickListener(ShareSelectGroupDialogFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action)
        {
            case 0:
            {
                fragment.hideKeyboard();
                break;
            }
            default:
            {
                ProgramSearchPresenter presenter = fragment.presenter;
                // Reads the latest value held by querySubject, so the subject must already hold a
                // query or this throws.
                fragment.showSearchQuery(presenter.querySubject.getValue().value);
            }
        }
    }
}
