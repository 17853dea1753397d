package com.mivetor.app.presentation.main;

import app.model.ShareRow;
import app.reactive.ValueHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The share dialog's consumers, by kind: 0 a fresh set of rows - while nothing is picked, the
 * checked row (the program's current group) becomes the pick, so confirming takes it; 1 the rows
 * are shown; 2 a group is picked, so the select button can be used.
 */
public final class ShareGroupsConsumer implements Consumer<Object> {
    public final ProgramSearchPresenter presenter;
    public final int kind;

    public ShareGroupsConsumer(ProgramSearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) {
        switch (kind) {
            case 0: {
                ValueHolder<String> picked = presenter.querySubject.getValue();
                if (picked != null && picked.value != null) {
                    return;
                }
                for (ShareRow row : (List<ShareRow>) input) {
                    if (row.shared) {
                        presenter.querySubject.onNext(new ValueHolder<>(row.metadata.getSubscriptionId()));
                        return;
                    }
                }
                return;
            }
            case 1:
                presenter.searchView.showResults((List<ShareRow>) input);
                return;
            default:
                presenter.searchView.showEmptyState();
                return;
        }
    }
}
