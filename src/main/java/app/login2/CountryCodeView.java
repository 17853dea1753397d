/*
 * Callbacks through which the country-code presenter and its consumer update the screen.
 */
package app.login2;

import com.mivetor.app.presentation.base.BaseView;

public interface CountryCodeView extends BaseView {
    void showCountryCode(String countryName, String countryCode);

    void onProgressDone();
}
