/*
 * Routes a click to one of many screens, dialogs or view holders: the constructor pairs an integer
 * kind with a target object, and onClick casts the target to the type that kind expects and calls
 * one action on it. Most kinds either dismiss a dialog fragment or call navigateBack on an
 * activity; the rest start an activity or open a link, show an error, open a full-size image
 * preview, toggle or open a list, or forward the click. A wrong pairing fails only at click time,
 * with a ClassCastException.
 */
package app.curators.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import actions.ItemActionHandler;
import app.billing.view.BillingItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.view.explore.main.ExploreFragment;
import com.mivetor.app.view.explore.main.ExploreHeaderListener;
import com.mivetor.app.view.explore.search.ExploreSearchActivity;
import com.mivetor.app.view.ellazo.curators.dialogs.ResourcesLinkOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.UserActionDialogFragment;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsHeaderViewHolder;
import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.home.InviteCoCuratorFragment;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.initial.RegisterProfileActivity;
import com.mivetor.app.view.journey.viewholders.PostBigJourneyViewHolder;
import com.mivetor.app.view.landingPages.LandingPageActivity;
import com.mivetor.app.view.main.ArchiveActivity;
import com.mivetor.app.view.main.CourseSessionsActivity;
import com.mivetor.app.view.main.GroupOptionsDialogFragment;
import com.mivetor.app.view.main.GroupsSortByDialogFragment;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramsSortByDialogFragment;
import com.mivetor.app.view.main.RightDrawerListener;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.mivetor.app.view.main.viewholders.HomeCompanyCategoryViewHolder;
import com.mivetor.app.view.main.viewholders.HomeExploreMoreViewHolder;
import com.mivetor.app.view.maps.MapsFeedbackActivity;
import com.mivetor.app.view.messages.viewholders.PeerViewHolder;
import com.mivetor.app.view.misc.CountryCodeActivity;
import com.mivetor.app.view.misc.WebViewActivity;
import com.mivetor.app.view.profile.CreditsActivity;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.profile.notifications.NotificationSettingsActivity;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;
import com.mivetor.app.view.profile.subscriptions.ManagePlanSubscriptionsActivity;
import com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener;

import java.util.ArrayList;

import app.util.IntentUtils;
import imagepreview.ImagePreviewDialog;
import imagepreview.PreviewDismissListener;

/**
 * Shared click listener; the kind selects which target and action handle the click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the case in onClick; each case casts target to its own type, so kind and target must
     * be created as a matching pair.
     */
    public final int kind;
    /**
     * Held as Object because the cases need unrelated types: fragments, activities, view holders
     * and listeners.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((ResourcesLinkOptionsDialogFragment) target).dismiss();
                break;
            case 1:
                ((UserActionDialogFragment) target).dismiss();
                break;
            case 2: {
                BillingItemViewHolder holder = (BillingItemViewHolder) target;
                ((ItemActionHandler) holder.getListener()).handleItemClick();
                break;
            }
            case 3:
                // This case and kinds 4 and 6 pass the target to a static method of its own class
                // instead of calling a method on it.
                ManageCuratorsHeaderViewHolder.toggleExpanded((ManageCuratorsHeaderViewHolder) target);
                break;
            case 4:
                EditSessionActivity.openSessionList((EditSessionActivity) target);
                break;
            case 5: {
                InviteCoCuratorFragment fragment = (InviteCoCuratorFragment) target;
                // Opens a fixed support-site article through IntentUtils with a VIEW intent built
                // on the fragment's context.
                IntentUtils.openIntent(fragment.requireContext(),
                        new Intent("android.intent.action.VIEW",
                        Uri.parse("https://support.example/hc/en-us/articles/6310803406099-Update-We-have-upgraded-our-program-sharing-experience-")));
                break;
            }
            case 6:
                HomeFragment.openCreateProgram((HomeFragment) target);
                break;
            case 7: {
                RegisterProfileActivity activity = (RegisterProfileActivity) target;
                // Changing the name on this screen is refused: the click only shows the
                // forbidden-name-change message as an error dialog.
                activity.showErrorDialog(activity.getString(R.string.forbidden_name_change));
                break;
            }
            case 8: {
                // Show the post image full size in a borderless dialog
                PostBigJourneyViewHolder holder = (PostBigJourneyViewHolder) target;
                // Posts whose image URL is null or empty ignore the click.
                if (!TextUtils.isEmpty(holder.item.imageUrl)) {
                    String imageUrl = holder.item.imageUrl;
                    Context context = holder.context;
                    Dialog dialog = new ImagePreviewDialog(context);
                    // The title feature has to be requested before setContentView is called, or
                    // the dialog throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so only the image shows with no dialog
                        // background; a null window skips this step.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    ImageView imageView = new ImageView(context);
                    // Both -2 values are WRAP_CONTENT, so the dialog sizes itself to the loaded
                    // image.
                    dialog.setContentView(imageView, new ViewGroup.LayoutParams(-2, -2));
                    dialog.setOnDismissListener(new PreviewDismissListener());
                    // Tapping the image is routed to SubscriptionClickListener with code 9 and
                    // this dialog.
                    imageView.setOnClickListener(new SubscriptionClickListener(9, dialog));
                    ((RequestBuilder) Glide.with(context).load(imageUrl).centerCrop()).into(imageView);
                    dialog.show();
                }
                break;
            }
            case 9:
                ((LandingPageActivity) target).navigateBack();
                break;
            case 10:
                ((ArchiveActivity) target).navigateBack();
                break;
            case 11:
                ((CourseSessionsActivity) target).navigateBack();
                break;
            case 12:
                ((GroupOptionsDialogFragment) target).dismiss();
                break;
            case 13:
                ((GroupsSortByDialogFragment) target).dismiss();
                break;
            case 14:
                ((ProgramOptionsDialogFragment) target).dismiss();
                break;
            case 15:
                ((ProgramsSortByDialogFragment) target).dismiss();
                break;
            case 16:
                ((ShareProgramActivity) target).navigateBack();
                break;
            case 17: {
                ExploreHeaderListener listener = (ExploreHeaderListener) target;
                // The target must be both an ExploreHeaderListener and an ExploreFragment, since
                // it is cast to each in turn.
                ExploreFragment fragment = (ExploreFragment) listener;
                ArrayList categoryIds = new ArrayList<>();
                ArrayList bundleIds = new ArrayList<>();
                // The search screen is started with both id lists empty.
                Intent intent = new Intent(fragment.requireContext(), ExploreSearchActivity.class);
                intent.putExtra("extra_categoty_ids", categoryIds);
                intent.putExtra("extra_bundle_ids", bundleIds);
                fragment.startActivity(intent);
                break;
            }
            case 18:
                ((HomeFragment) ((HomeCompanyCategoryViewHolder) target).listener).showViewAllGroups();
                break;
            case 19:
                ((HomeFragment) ((HomeExploreMoreViewHolder) target).listener).showExploreAll();
                break;
            case 20: {
                RightDrawerListener listener = (RightDrawerListener) target;
                ((HomeFragment) listener).showViewAll(ProgramFilter.ALL);
                break;
            }
            case 21:
                ((MapsFeedbackActivity) target).navigateBack();
                break;
            case 22:
                ((PeerViewHolder) target).onClick(v);
                break;
            case 23:
                ((CountryCodeActivity) target).navigateBack();
                break;
            case 24:
                ((WebViewActivity) target).navigateBack();
                break;
            case 25:
                ((CreditsActivity) target).navigateBack();
                break;
            case 26:
                ((ProfileActivity) target).navigateBack();
                break;
            case 27:
                ((NotificationSettingsActivity) target).navigateBack();
                break;
            case 28:
                ((ProgramOwnerDialogFragment) target).dismiss();
                break;
            default:
                ((ManagePlanSubscriptionsActivity) target).navigateBack();
        }
    }
}
