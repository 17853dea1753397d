/*
 * Handles the end of an onboarding tour on the distribute-program screen, with the type field
 * choosing what happens. Type 0 shows the changes panel, hides the create-group button and starts
 * a second tour over the save button and the current row's more-menu, passing it a new callback of
 * type 1. Any other type ends the guide: it pushes false to the presenter's guideShowing subject,
 * puts the two views back to their earlier visibility and clears the stored view holder. The two
 * types therefore chain, so that the follow-up tour's finish always runs the closing branch.
 */
package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;

import app.util.OnboardingTourHelper;

import kotlin.jvm.internal.Intrinsics;

import ui.ActivityDistributeProgramBinding;

public final class DistributeGuideCallback implements OnboardingTourHelper.OnboardingCallback {
    /**
     * Picks the branch in onEmpty: 0 starts the follow-up tour, and every other value closes the
     * guide.
     */
    public final int type;

    public final ManageGroupDistributeProgramActivity activity;

    public DistributeGuideCallback(ManageGroupDistributeProgramActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        ActivityDistributeProgramBinding binding;
        View view = null;
        switch (this.type) {
            case 0:
                ManageGroupDistributeProgramActivity owner = this.activity;
                // Throws if the callback was built with a null activity.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                binding = owner.binding;
                // A null binding means the activity's view is not set up yet, so this throws
                // instead of touching views.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View changesParent = binding.distributeProgramChangesParent;
                Intrinsics.checkNotNullExpressionValue(changesParent, "binding.distributeProgramChangesParent");
                changesParent.setVisibility(View.VISIBLE);
                binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View createGroupBtnParent = binding.createGroupBtnParent;
                Intrinsics.checkNotNullExpressionValue(createGroupBtnParent, "binding.createGroupBtnParent");
                createGroupBtnParent.setVisibility(View.GONE);
                OnboardingTourHelper onboardingTourHelper = owner.interactiveGuideHelper;
                if (onboardingTourHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactiveGuideHelper");
                    throw null;
                }
                // The tour has exactly two stops, in order: the save button first, then the row's
                // more-menu.
                OnboardingTourHelper.TourTarget[] targets = new OnboardingTourHelper.TourTarget[2];
                targets[0] = new OnboardingTourHelper.TourTarget(
                        owner.findViewById(R.id.saveChanges), OnboardingTourHelper.TourStage.DISTRIBUTE_SAVE_CHANGES, 0);
                // With no stored view holder, or one without an item view, view stays null and the
                // second target is built with a null view.
                RecyclerView.ViewHolder holder = owner.viewHolder;
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        view = itemView.findViewById(R.id.moreMenu);
                    }
                }
                targets[1] = new OnboardingTourHelper.TourTarget(view, OnboardingTourHelper.TourStage.DISTRIBUTE_MORE_ACTION, 0);
                // The follow-up tour gets a type 1 callback, so when it finishes the default
                // branch below restores the screen.
                onboardingTourHelper.createTour(
                        owner, CollectionsKt.listOf(targets), false, new DistributeGuideCallback(owner, 1)).start();
                break;
            default:
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Tells the presenter the guide is no longer on screen before the views are reset.
                owner.getPresenter().guideShowing.onNext(Boolean.FALSE);

                binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View changesParent2 = binding.distributeProgramChangesParent;
                Intrinsics.checkNotNullExpressionValue(changesParent2, "binding.distributeProgramChangesParent");
                changesParent2.setVisibility(View.GONE);

                binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View createGroupBtnParent2 = binding.createGroupBtnParent;

                Intrinsics.checkNotNullExpressionValue(createGroupBtnParent2, "binding.createGroupBtnParent");
                createGroupBtnParent2.setVisibility(View.VISIBLE);
                // Dropping the reference means a later type 0 run finds no holder unless one is
                // stored again.
                owner.viewHolder = null;
                break;
        }
    }
}
