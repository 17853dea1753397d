/*
 * View contract for string lookup and footer theming, called through the presenter.
 */
package app.survey.thanks;

import app.base.ViewContract;

public interface SurveyThanksView extends ViewContract {
    String getLocalizedString(int id);

    void applyFooterTheme();
}
