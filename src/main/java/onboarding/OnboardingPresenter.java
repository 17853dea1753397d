package onboarding;

import com.instabug.bug.R;

import app.base.BasePresenter;
import app.control.ColorTheme;
import app.trace.capture.InvokerHub;

import features.FeatureFlags;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OnboardingPresenter extends BasePresenter<OnboardingView> {

    public final OnboardingView view;

    /**
     * @param view represents the view that is associated with the presenter and can be used to
     *             communicate.
     */
    public OnboardingPresenter(OnboardingView view) {
        super(view);
        // Caches the view held by the base reference; it may be null if that reference is already
        // cleared.
        this.view = viewRef.get();
    }


    /**
     * Each event maps to a light or dark icon by the current theme; any unlisted event gets the
     * shake icon.
     */
    public static int getIconResId(InstabugInvocationEvent type) {
        switch (type) {
            case FLOATING_BUTTON:
                return FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_floating_btn : R.drawable.ibg_bg_ic_onboarding_floating_btn_dark;

            case TWO_FINGER_SWIPE_LEFT:
                return FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_swipe : R.drawable.ibg_bg_ic_onboarding_swipe_dark;

            case SCREENSHOT:
                return FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_screenshot : R.drawable.ibg_bg_ic_onboarding_screenshot_dark;

            default:
                return FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_shake : R.drawable.ibg_bg_ic_onboarding_shake_dark;
        }

    }


    /**
     * Determine the default main activation method in following order
     * 1- if only one supported type is available select it
     * 2- If SHAKE is available select it
     * 3- If SCREENSHOT is available select it
     * 4- If TWO_FINGER_SWIPE_LEFT is available select it
     * 5- default to FLOATING_BUTTON
     */
    public static InstabugInvocationEvent chooseDefaultType(List<InstabugInvocationEvent> supportedTypes) {

        // A single supported type wins even if it is not one of the preferred ones.
        if (supportedTypes.size() == 1)
            return supportedTypes.get(0);

        if (supportedTypes.contains(InstabugInvocationEvent.SHAKE))
            return InstabugInvocationEvent.SHAKE;

        if (supportedTypes.contains(InstabugInvocationEvent.SCREENSHOT))
            return InstabugInvocationEvent.SCREENSHOT;

        if (supportedTypes.contains(InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT))
            return InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT;

        // Also returned for an empty list, so the caller always gets a type.
        return InstabugInvocationEvent.FLOATING_BUTTON;

    }


    public static List<InstabugInvocationEvent> getSupportedTypes() {
        // The event array is wrapped as a fixed-size list, so callers cannot add or remove from
        // it.
        return InvokerHub.getInstance().getInvocationEvents() != null ? Arrays.asList(InvokerHub.getInstance().getInvocationEvents()) : new ArrayList<>();
    }
}
