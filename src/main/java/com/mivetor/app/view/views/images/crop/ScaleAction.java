package com.mivetor.app.view.views.images.crop;

/** A zoom of the image by a factor around the pivot point. */
public final class ScaleAction extends EditAction {
    public final float scale;
    public final float pivotX;
    public final float pivotY;

    public ScaleAction(float scale, float pivotX, float pivotY) {
        this.scale = scale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public EditActionType getType() {
        return EditActionType.SCALE;
    }
}
