/*
 * Screen contract for onboarding; DismissTask calls dismiss to close it.
 */
package onboarding;

import app.base.ViewContract;

import java.util.List;

public interface OnboardingView extends ViewContract {

    void dismiss();

    void showEmptyState();

    void showContent();

    void showSupportedTypes(List list);

    String getTitleForPage(int position);
}
