package com.mivetor.app.presentation.main;

import android.util.Log;

import java.util.List;

import app.util.LogUtils;

/**
 * The left panel's stream consumers: kind 0 shows the loaded left items, kind 1 the selected
 * group's header (a LeftPanelItem), kind 2 a failed sync (logged, loading hidden).
 */
public final class LeftPanelHandler implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LeftPanelPresenter presenter;

    public LeftPanelHandler(LeftPanelPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        LeftPanelPresenter.LeftPanelView view = presenter.view;
        switch (kind) {
            case 0:
                view.showLeftItems((List) value);
                return;
            case 1: {
                LeftPanelPresenter.LeftPanelItem item = (LeftPanelPresenter.LeftPanelItem) value;
                view.showCompanyInfo(presenter.selectedGroupId, item.groupName, item.groupImage, item.badge);
                return;
            }
            default:
                LogUtils.logIfNotEmpty("MainLeftSync", Log.getStackTraceString((Throwable) value));
                if (view != null) {
                    view.hideLoading();
                }
        }
    }
}
