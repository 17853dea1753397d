/*
 * Operations the screen offers its presenter and submit path: validating and reading fields,
 * showing progress, errors or thanks, and setting or hiding fields.
 */
package app.bootstrap;

import app.base.ViewContract;

public interface NewFeatureView extends ViewContract {
    String validatedEmail();

    void showThanks();

    void dismissProgress();

    String getDescription();

    String getName();

    void setEmailText(String email);

    void showErrorMessage(int resId);

    void setEmailRequired(boolean required);

    void setNameText(String name);

    void showProgress();

    String getRawEmail();

    void hideNameFields();

    String validatedTitle();

    void hideEmailFields();
}
