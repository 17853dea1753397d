/*
 * Holds the default transformer, which wraps any non-null View in a GenericViewTarget that carries
 * this same transformer for wrapping its children.
 */
package app.gesture2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTargetTransformers {

    public static final ViewTargetTransformer<View> defaultTransformer = new ViewTargetTransformer<View>() {
        @Override
        public GenericViewTarget transform(View origin) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            return new GenericViewTarget(origin, this);
        }
    };
}
