package com.mivetor.app.view.views.images.crop;

/** One recorded image edit; the crop screen undoes it by applying its inverse. */
public abstract class EditAction {

    public abstract EditActionType getType();
}
