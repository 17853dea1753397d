/*
 * Shows the thank-you screen after a survey, filling its title and subtitle from the Survey stored
 * in the fragment arguments. onCreate wraps the fragment in a WeakViewHolder presenter, and
 * onViewReady later reads the fragment back through that presenter's viewRef to look up localized
 * strings and theme the footer. When there is no presenter or no survey, built-in title and
 * subtitle strings are used instead. onViewReady then colors and tints the image, starts entry
 * animations through a layout listener, adjusts the image margin from the host controller's state
 * and builds a TalkBack announcement.
 */
package app.survey.thanks;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import app.base.BaseFragment;
import app.base.Presenter;

import app.control.ColorTheme;
import app.control.ReportKind;

import app.support.AccessibilityUtils;
import app.support.DrawableTintUtils;
import app.support.LocalizedStrings;
import app.support.RealmSchema;

import models.Survey;
import features.FeatureFlags;
import controller.SurveyControllerImpl;
import androidx.core.content.ContextCompat;
import helpers.LayoutHelper;
import listeners.SurveyThanksLayoutListener;

import java.lang.ref.Reference;
import java.util.Locale;

public abstract class SurveyThanksFragment extends BaseFragment implements SurveyThanksView {
    /**
     * Only used in the host controller state check in onViewReady.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * These views are null until onViewReady finds them; pbiContainer is only looked up partway
     * through that method.
     */
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout pbiContainer;
    public ImageView thanksImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewReady relies on this presenter, so if it is absent the title and subtitle fall
        // back to the built-in strings.
        presenter = new WeakViewHolder(this);
    }

    @Override
    public final String getLocalizedString(int id) {
        // The locale is read on every call and passed with a null last argument.
        Locale locale = FeatureFlags.getLocale(getContext());
        return RealmSchema.localize(id, getContext(), locale, null);
    }

    @Override
    public final void applyFooterTheme() {
        // Footer theming waits for a context and for onViewReady to have found pbiContainer.
        if (getContext() == null) return;
        if (pbiContainer != null) {
            // The background is reset before the dark/light color pair is applied.
            FeatureFlags.resetBackground(pbiContainer);
            FeatureFlags.applyColorByTheme(pbiContainer, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        thanksImage = (ImageView) findView(R.id.instabug_img_thanks);
        titleView = (TextView) findView(R.id.txt_thanks_title);
        subtitleView = (TextView) findView(R.id.txtSubTitle);

        // Later lines call methods on titleView and thanksImage directly, so stopping here when
        // any of the three views is missing avoids a null dereference.
        if (titleView == null || thanksImage == null || subtitleView == null) {
            return;
        }

        // The close button appears only under TalkBack, where tapping it finishes the host
        // activity; otherwise it is removed from the layout.
        ImageView btnClose = (ImageView) findView(R.id.survey_partial_close_btn);
        if (btnClose != null) {
            if (AccessibilityUtils.isTalkBackEnabled()) {
                //Show close button
                btnClose.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // setAccessibilityTraversalBefore exists only from API 22, hence the version
                    // check.
                    btnClose.setAccessibilityTraversalBefore(btnClose.getRootView().getId());
                }
                btnClose.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                btnClose.setOnClickListener(clickedView -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
            } else {
                btnClose.setVisibility(View.GONE);
            }
        }

        WeakViewHolder presenter = (WeakViewHolder) this.presenter;
        if (presenter != null && getSurvey() != null) {
            Survey survey = getSurvey();
            SurveyThanksView thanksView = (SurveyThanksView) presenter.viewRef.get();
            String title;
            // Title by survey type: for type 0 it is the survey title, or "" if that is null. For
            // type 1 it is the title as stored, possibly null. For type 2 it is the
            // SURVEYS_STORE_RATING_THANKS_TITLE override or the localized default. Any other type
            // gives "".
            if (thanksView != null && survey != null) {
                int type = survey.type;
                if (type != 0) {
                    if (type == 1) {
                        title = survey.getTitle();
                    } else if (type == 2) {
                        title = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.SURVEYS_STORE_RATING_THANKS_TITLE,
                                thanksView.getLocalizedString(R.string.instabug_store_rating_survey_thanks_title));
                    } else {
                        title = "";
                    }
                } else {
                    title = survey.getTitle();
                    if (title == null) {
                        title = "";
                    }
                }
            } else {
                title = "";
            }
            // A null title, which only type 1 can produce, leaves the layout's text unchanged.
            if (title != null) {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        } else if (titleView != null) {
            titleView.setText(R.string.instabug_custom_survey_thanks_title);
        }
        // This lookup must happen before applyFooterTheme is reached through the presenter below.
        pbiContainer = (LinearLayout) findView(R.id.instabug_pbi_container);
        LayoutHelper.prepare();
        presenter = (WeakViewHolder) this.presenter;

        if (presenter != null && getSurvey() != null) {
            Survey survey = getSurvey();
            SurveyThanksView thanksView = (SurveyThanksView) presenter.viewRef.get();
            // Starting from "" means unknown types and a missing view clear the subtitle. For type
            // 1, a null subtitle skips setText.
            String subtitle = "";
            if (thanksView != null && survey != null) {
                int type = survey.type;
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            subtitle = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.SURVEYS_STORE_RATING_THANKS_SUBTITLE,
                                    thanksView.getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle));
                        }
                    } else {
                        subtitle = survey.getSubtitle();
                    }
                } else {
                    String surveySubtitle = survey.getSubtitle();
                    if (surveySubtitle != null) {
                        subtitle = surveySubtitle;
                    }
                }
            }

            if (subtitle != null) {
                if (subtitleView != null) {
                    subtitleView.setText(subtitle);
                }
            }

        } else if (subtitleView != null) {
            subtitleView.setText(R.string.instabug_custom_survey_thanks_subtitle);
        }
        // In the light theme the title uses the primary color; in any other theme it is white.
        titleView.setTextColor(FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight ? FeatureFlags.getPrimaryColor() :
                ContextCompat.getColor(requireContext(), android.R.color.white));
        thanksImage.setColorFilter(FeatureFlags.getPrimaryColor());
        if (getContext() != null) {
            // The background drawable is tinted before being attached, so the image shows the
            // tinted version.
            final Drawable mTintDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
            if (mTintDrawable != null) {
                DrawableTintUtils.tintDrawable(mTintDrawable);
                thanksImage.setBackgroundDrawable(mTintDrawable);
            }
        }

        // Footer theming goes through the presenter's view reference and reaches this fragment's
        // applyFooterTheme only while that reference still resolves.
        Presenter basePresenter = this.presenter;
        if (basePresenter != null) {
            Reference viewRef = ((WeakViewHolder) basePresenter).viewRef;
            if (viewRef != null) {
                SurveyThanksView thanksView = (SurveyThanksView) viewRef.get();
                if (thanksView != null) {
                    thanksView.applyFooterTheme();
                }
            }
        }
        if (getContext() != null) {
            Animation cascade = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation flyInLeft = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            Animation flyInRight = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            // Both fly-in animations load the same resource and differ only in start offset: 300
            // ms versus 400 ms. The listener receives them on titleView's layout pass.
            flyInLeft.setStartOffset(300);
            flyInRight.setStartOffset(400);
            if (titleView != null) {
                titleView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new SurveyThanksLayoutListener(this, cascade, flyInLeft, flyInRight, 1));
            }
        }

        // The host must be a SurveyActivity or these casts throw. The margin applies when the
        // controller presenter is null or its state is 3. For example, state 3 passes both checks,
        // while state 0 or 1 fails one.
        if (getActivity() != null && (((SurveyActivity) getActivity()).presenter == null || ((SurveyControllerImpl) ((SurveyActivity) getActivity()).presenter).state != DEFAULT_STATE) && thanksImage != null &&
                (((SurveyActivity) getActivity()).presenter == null || ((SurveyControllerImpl) ((SurveyActivity) getActivity()).presenter).state == 3)) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();
            // This sets only a bottom margin of 16 in raw layout units.
            params.setMargins(0, 0, 0, 16);
            thanksImage.setLayoutParams(params);
        }
        //Announcing thanks survey name and text for accessibility
        if (AccessibilityUtils.isTalkBackEnabled() && titleView != null && subtitleView != null) {
            // The announcement joins the title and subtitle with a newline and becomes the root
            // view's content description.
            StringBuilder announceText = new StringBuilder();
            if (titleView.getText() != null) {
                announceText.append(titleView.getText()).append("\n");
            }
            if (subtitleView.getText() != null) {
                announceText.append(subtitleView.getText());
            }
            if (announceText.length() > 0) {
                view.setContentDescription(announceText);
            }
        }
    }

    /**
     * Returns null without arguments; the cast fails if "key_survey" holds something other than a
     * Survey.
     */
    public final Survey getSurvey() {
        if (getArguments() != null) {
            return (Survey) getArguments().getSerializable("key_survey");
        }
        return null;
    }
}
