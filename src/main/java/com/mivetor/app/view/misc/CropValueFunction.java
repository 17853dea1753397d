/*
 * Turns a value into a double for crop editing, chosen by mode. Modes 1 and 2 read the x or y
 * offset of a translate action; mode 0 and any other mode unbox a Float.
 */
package com.mivetor.app.view.misc;

import java.util.function.ToDoubleFunction;

import com.mivetor.app.view.views.images.crop.EditAction;
import com.mivetor.app.view.views.images.crop.TranslateAction;

public final class CropValueFunction implements ToDoubleFunction<Object> {
    public final int mode;

    public CropValueFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final double applyAsDouble(Object value) {
        switch (mode) {
            case 0:
                return (Float) value;
            case 1 /* DELTA_X */:
                // The value must really be a TranslateAction, or the cast throws
                // ClassCastException.
                return ((TranslateAction) ((EditAction) value)).dx;
            case 2 /* DELTA_Y */:
                return ((TranslateAction) ((EditAction) value)).dy;
            default:
                return ((Float) value).doubleValue();
        }
    }
}
