/*
 * Records fragment lifecycle notes in the reproduction session while suppressing repeats. Each
 * FragmentScreen keeps a bitmask of codes already reported. A state change is noted only when its
 * bit is missing, and the mask is then replaced by that state's propagation mask. For the setup
 * codes below 16, a FragmentScreen parent that has not reached the state is noted first. Nothing
 * happens unless the SDK state is ENABLED.
 */
package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;

import app.control.FeatureState2;
import app.control.SdkStateHolder;
import app.di3.ServiceLocator;
import app.reporting.ReproController;

public final class VisibilityTracker {

    public static final VisibilityTracker INSTANCE = new VisibilityTracker();

    private VisibilityTracker() {
    }

    public static void dispatchStateChange(int i, FragmentScreen fragmentScreen, Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "parent");
        if (SdkStateHolder.getInstance().state == FeatureState2.ENABLED) {
            // Example: after a resume the flags are 15, so a repeated resume (8) returns here; a
            // pause sets them to 16, after which bit 8 is missing and the next resume is noted
            // again.
            if ((fragmentScreen.stateFlags & i) > 0) {
                return;
            }
            fragmentScreen.stateFlags = getPropagationMask(i);
            FragmentScreen screen2 = screen instanceof FragmentScreen ? (FragmentScreen) screen : null;
            if (screen2 != null) {
                INSTANCE.getClass();
                // Only setup codes 1 to 8 propagate upward; a child's pause, stop or detach leaves
                // the parent's flags and notes alone.
                if ((screen2.stateFlags & i) == 0 && i < 16) {
                    screen2.stateFlags = getPropagationMask(i);
                    String stateName = getStateName(i, screen2);
                    if (stateName != null) {
                        ReproController reproSession = ServiceLocator.getReproSession();
                        Node node = screen2.screen;
                        reproSession.addNote(stateName, node.getName(), node.getDescription());
                    }
                }
            }
            String stateName2 = getStateName(i, fragmentScreen);
            if (stateName2 != null) {
                ReproController reproSession2 = ServiceLocator.getReproSession();
                Node node2 = fragmentScreen.screen;
                reproSession2.addNote(stateName2, node2.getName(), node2.getDescription());
            }
        }
    }

    // Sets the flag of this state together with the flags of all earlier states of the same phase.
    public static int getPropagationMask(int i) {
        if (i < 16) {
            // Setup codes fill every lower bit: 8 has 3 trailing zeros, giving 7, so the mask is
            // 15 and attach, view created and started count as already reported.
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(i);
            int i2 = 0;
            for (int i3 = 0; i3 < numberOfTrailingZeros; i3++) {
                i2 |= 1 << i3;
            }
            return i | (i2 & 255);
        } else if (i == 16) {
            return 16;
        } else {
            // Stop and detach keep only the lower teardown bits within 112: 32 gives 32 | (31 &
            // 112) = 48, and 64 gives 64 | (63 & 112) = 112.
            int numberOfTrailingZeros2 = Integer.numberOfTrailingZeros(i);
            int i4 = 0;
            for (int i5 = 0; i5 < numberOfTrailingZeros2; i5++) {
                i4 |= 1 << i5;
            }
            return i | (i4 & 112);
        }
    }

    public static String getStateName(int i, FragmentScreen fragmentScreen) {
        // Returns null for any value other than the seven single-bit codes; the resume name
        // depends on whether the fragment is a dialog.
        return i != 1 ? i != 2 ? i != 4 ? i != 8 ? i != 16 ? i != 32 ? i != 64 ? null : "FRAGMENT_DETACHED" : "FRAGMENT_STOPPED" : "FRAGMENT_PAUSED" : fragmentScreen.isDialog ? "DIALOG_FRAGMENT_RESUMED" : "FRAGMENT_RESUMED" : "FRAGMENT_STARTED" : "FRAGMENT_VIEW_CREATED" : "FRAGMENT_ATTACHED";
    }
}
