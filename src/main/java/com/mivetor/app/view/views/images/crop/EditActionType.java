package com.mivetor.app.view.views.images.crop;

/** The kinds of image edit the crop screen records for undo and redo. */
public enum EditActionType {
    TRANSLATE,
    ROTATE,
    SCALE
}
