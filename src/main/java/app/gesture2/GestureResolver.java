/*
 * Contract for finding the target of a named gesture at a point inside a view tree, returned as a
 * pair.
 */
package app.gesture2;

import android.view.View;

import kotlin.Pair;

public interface GestureResolver {
    Pair resolve(View root, float x, float y, String gesture);
}
