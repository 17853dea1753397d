package com.mivetor.app.view.views.images.crop;

/** A turn of the image by the given degrees around the view's pivot. */
public final class RotateAction extends EditAction {
    public final float degrees;

    public RotateAction(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public EditActionType getType() {
        return EditActionType.ROTATE;
    }
}
