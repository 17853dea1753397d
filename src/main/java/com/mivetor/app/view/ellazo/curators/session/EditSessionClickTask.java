/*
 * Runs one of several activity or presenter actions, chosen by an integer fixed at construction,
 * so one Runnable class can serve many dialog and click targets. The actions are saving with a
 * given SaveIntent, closing, loading a deeplink, opening a pricing page, opening a preview, and
 * tracking an upsell click before observing the clipboard.
 */
package com.mivetor.app.view.ellazo.curators.session;

import app.curator.SessionPresenter;

import app.presenter.BaseEditPresenter;

import app.util.IntentUtils;

public final class EditSessionClickTask implements Runnable {

    public final EditSessionActivity activity;

    public final int index;

    public EditSessionClickTask(EditSessionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // The index picks which dialog action this runnable performs.
    @Override
    public final void run() {
        // Cases 0 and 6 do the same thing, as do cases 1 and 7. Any index outside 0 to 9,
        // negatives included, falls to the default branch.
        switch (index) {
            case 0: {
                activity.saveSession(BaseEditPresenter.SaveIntent.BACK);
                break;
            }
            case 1: {
                activity.close();
                break;
            }
            case 2: {
                activity.saveSession(BaseEditPresenter.SaveIntent.VIEW);
                break;
            }
            case 3: {
                activity.presenter.loadDeeplink();
                break;
            }
            case 4: {
                // Opens a fixed pricing page whose query parameters tag the visit's source, medium
                // and campaign for analytics.
                IntentUtils.openUrl(activity, "https://www.app.example/pricing?utm_source=android&utm_medium=share&utm_campaign=levelup");
                break;
            }
            case 5: {
                SessionPresenter presenter = activity.presenter;
                // The group and session ids are read from the presenter when the click runs, not
                // when the task was built, so the preview always shows the current session.
                presenter.view.openPreview(presenter.groupId, presenter.sessionId);
                break;
            }
            case 6: {
                activity.saveSession(BaseEditPresenter.SaveIntent.BACK);
                break;
            }
            case 7: {
                activity.close();
                break;
            }
            case 8: {
                activity.saveSession(BaseEditPresenter.SaveIntent.NEXT);
                break;
            }
            case 9: {
                // Case 9 and the default branch differ only in the label passed to
                // trackUpsellClick. In both, tracking happens before observeClipboard.
                activity.presenter.trackUpsellClick("certificate_action");
                activity.presenter.observeClipboard();
                break;
            }
            default: {
                activity.presenter.trackUpsellClick("assessment_action");
                activity.presenter.observeClipboard();
                break;
            }
        }
    }
}
