/*
 * Finds which view in a tree should receive a touch gesture. resolve asks the provider for a
 * transformer on every call and uses it to turn the root View into a ViewTarget tree. findTarget
 * then walks that tree depth-first, descending only into targets for which isClickableTarget(x, y)
 * holds. createGesture decides whether a given target accepts the gesture, and the parent group is
 * used when no child does.
 */
package app.gesture2;

import android.view.View;

import app.sessiondb.RootTransformerProvider;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TouchGestureResolver implements GestureResolver {
    public final Function0 transformerProvider;

    public TouchGestureResolver(RootTransformerProvider rootTransformer) {
        Intrinsics.checkNotNullParameter(rootTransformer, "rootTransformer");
        this.transformerProvider = rootTransformer;
    }

    /**
     * Returns null when this target fails isClickableTarget, and a leaf goes straight to
     * createGesture. In a group, any child result beats the group itself. Children are checked
     * from last to first, and a later-checked hit replaces the current one only with strictly
     * greater elevation. For example, with children 0, 1 and 2 at elevations 4, 2 and 0 all
     * hitting, child 2 wins first at priority 0. Child 1 at 2 > 0 then replaces it, and child 0 at
     * 4 > 2 replaces that.
     */
    public static Pair findTarget(ViewTarget viewTarget, float x, float y, String gesture) {
        boolean result = viewTarget.isClickableTarget(x, y);
        Pair target = null;
        if (!result) return null;
        if (!viewTarget.isViewGroup()) {
            return createGesture(viewTarget, gesture);
        }
        float priority = 0.0f;
        int index = viewTarget.getChildCount2() - 1;
        boolean bestPriority = true;
        // Walk the children from the last one down; after the first hit, only a child with a higher elevation may replace it
        while (-1 < index) {
            ViewTarget child = viewTarget.getChild(index);
            if (child != null && (bestPriority || child.getElevation() > priority)) {
                Pair nestedGesture = findTarget(child, x, y, gesture);
                if (nestedGesture != null) {
                    priority = child.getElevation();
                    target = nestedGesture;
                    bestPriority = false;
                }
            }
            index--;
        }
        // When no child produced a pair, including children whose FLING resolved to null, the
        // group itself is offered to createGesture.
        return target == null ? createGesture(viewTarget, gesture) : target;
    }

    public static Pair createGesture(ViewTarget viewTarget, String gesture) {
        Pair target;
        // A FLING is kept only by a scrollable target, as SCROLL, or a switch or pager target, as
        // SWIPE. Anything else yields null, so the enclosing group gets its own chance.
        if (Intrinsics.areEqual(gesture, "FLING")) {
            target = (viewTarget.isScrollable()) ? new Pair<>(viewTarget, "SCROLL") : viewTarget.isSwitchOrPager() ? new Pair<>(viewTarget, "SWIPE") : null;
        } else {
            // Every other gesture is accepted: reset is called on the target, and the gesture name
            // is paired with it unchanged.
            viewTarget.reset();
            target = new Pair<>(viewTarget, gesture);
        }
        return target;
    }

    @Override
    public final Pair resolve(View root, float x, float y, String gesture) {
        // The provider's result is cast to ViewTargetTransformer, so it must supply that type or
        // this throws ClassCastException.
        return findTarget(((ViewTargetTransformer) transformerProvider.invoke()).transform(root), x, y, gesture);
    }
}
