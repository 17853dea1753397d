/*
 * Reacts to app bar scroll offsets for one of two activities, chosen by the kind given at
 * construction. Kind 0 treats the activity as the group distribute screen: it compares the new
 * offset with the one it saved on the previous callback, shows or hides the header from that
 * difference, then saves the new offset. Any other kind passes the offset to
 * ManageCuratorsActivity.updateAddCuratorVisibility. The activity must match the kind, because
 * each branch casts it.
 */
package app.dialog;

import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import ui.ActivityDistributeProgramBinding;

/**
 * The activity's concrete class must match kind; a mismatch fails with a ClassCastException on the
 * first offset change.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final BaseActivity activity;

    public AppBarOffsetListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity = (ManageGroupDistributeProgramActivity) activity;
                int i = ManageGroupDistributeProgramActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(manageGroupDistributeProgramActivity, "this$0");
                // Hide the header while collapsing, show it again while expanding.
                int i2 = manageGroupDistributeProgramActivity.position - offset;
                // AppBarLayout offsets run from 0 (expanded) to negative values (collapsed), so
                // the saved offset minus the new one is positive when the bar moves toward
                // collapse. For example, saved -10 and new -30 give 20, so the target is 8
                // (View.GONE); saved -30 and new -10 give -20, so the target is 0 (View.VISIBLE).
                int i3 = i2 > 0 ? 8 : 0;
                ActivityDistributeProgramBinding binding = manageGroupDistributeProgramActivity.binding;
                // The binding is set only once the activity builds its layout; an offset event
                // before that throws instead of touching a missing view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.header.getVisibility() != i3 && i2 != 0) {
                    ActivityDistributeProgramBinding binding1 = manageGroupDistributeProgramActivity.binding;
                    if (binding1 != null) {
                        binding1.header.setVisibility(i3);
                        ActivityDistributeProgramBinding binding2 = manageGroupDistributeProgramActivity.binding;
                        if (binding2 != null) {
                            binding2.header.invalidate();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The offset is saved even when visibility did not change, so the next difference
                // is measured from this event only. Without it, the difference would grow from the
                // first saved value.
                manageGroupDistributeProgramActivity.position = offset;
                return;
            default:
                // Every kind other than 0 goes here, so the activity has to be a
                // ManageCuratorsActivity.
                ManageCuratorsActivity.updateAddCuratorVisibility((ManageCuratorsActivity) activity, offset);
                return;
        }
    }
}
