package com.mivetor.app.view.main.viewholders;

import adapters.ItemAdapter;

/**
 * Loading placeholder holder built with no item view.
 */
public class LoadingProgramViewHolder extends ItemAdapter.ItemHolder {
    protected LoadingProgramViewHolder() {
        super(null);
    }
}
