/*
 * One onboarding page showing a title, a subtitle and an image. newInstance packs these into the
 * fragment arguments, onCreate reads them back into fields, and onViewReady binds them to the
 * layout. The arguments must therefore be set before the fragment is created.
 */
package onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.bug.R;

import app.base.BaseFragment;
import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;
import app.support.RealmSchema;

import features.FeatureFlags;

import app.video.ViewInflater;

import progressdialog.DimensionUtils;

public class OnboardingPageFragment extends BaseFragment {

    public String subtitle;
    public String title;
    public int imageRes;
    public boolean livePadding = false;

    /**
     * The keys written here must match those read in onCreate. setLivePadding is not written, so
     * pages made here keep livePadding false.
     */
    public static OnboardingPageFragment newInstance(String title, int res, String subtitle) {
        Bundle args = new Bundle();
        args.putInt("img", res);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle r = getArguments();
        if (r != null) {
            title = r.getString("title");
            subtitle = r.getString("subtitle");
            imageRes = r.getInt("img");
            livePadding = r.getBoolean("setLivePadding");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ib_bug_reporting_lyt_onboarding_pager_fragment;
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        TextView titleTv = (TextView) findView(R.id.ib_bg_tv_title);
        TextView subtitleTv = (TextView) findView(R.id.ib_bg_tv_subtitle);
        ImageView imgView = (ImageView) findView(R.id.ib_bg_img_onboarding);
        RelativeLayout lytOnboardigPager = (RelativeLayout) findView(R.id.ib_bg_lyt_onboarding_pager_fragment);
        Context ctx = getContext();
        if (lytOnboardigPager != null && ctx != null) {

                // Rotates the whole page 180 degrees for right-to-left locales.
                if (RealmSchema.isRtl(FeatureFlags.getLocale(ctx)))
                    lytOnboardigPager.setRotation(180f);

                if (livePadding) {
                    // Uses 16dp on the sides and bottom and 24dp on top, converted to pixels for
                    // the current density.
                    lytOnboardigPager.setPadding(DimensionUtils.dpToPx(16f, ctx), DimensionUtils.dpToPx(24f, ctx), DimensionUtils.dpToPx(16f, ctx), DimensionUtils.dpToPx(16f, ctx));
                }


        }

        if (titleTv != null) titleTv.setText(title);
        if (subtitleTv != null) subtitleTv.setText(subtitle);
        if (imgView != null) {
            // Any failure while setting the image or reading SDK settings is logged under IBG-BR
            // instead of crashing the page.
            try {
                imgView.setImageResource(imageRes);
                ProcessInfo.getInstance().getClass();
                imgView.setBackgroundColor(SdkSettings.getInstance().primaryColor);
                // Negative padding lets the image spill past its bounds by one dp on each side; at
                // density 2 this is -2 pixels per side.
                int padding = -DimensionUtils.dpToPx(1f, ctx);
                imgView.setPadding(padding, padding, padding, padding);
            } catch (Exception e) {
                ViewInflater.logException(e, new StringBuilder("something went wrong"), "IBG-BR");
            }
        }

    }

}
