package com.mivetor.app.view.views.images.crop;

/** A move of the image by dx, dy pixels. */
public final class TranslateAction extends EditAction {
    public final float dx;
    public final float dy;

    public TranslateAction(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public EditActionType getType() {
        return EditActionType.TRANSLATE;
    }
}
