/*
 * Serves as either the success or the error callback of the country lookup that
 * CountryCodePresenter subscribes to, depending on the kind given to the constructor. On success
 * it looks through the presenter's parsed country list for the entry whose code equals the
 * server's code, then passes that entry's name and prefix to the view. On error it only ends the
 * view's progress.
 */
package app.login2;

import io.reactivex.functions.Consumer;
import com.mivetor.app.models.api.Country;
import com.mivetor.app.models.country.CountryCode;

// kind 0 shows the matching country code, any other kind ends the progress
public final class CountryCodeConsumer implements Consumer {
    public final int kind;
    public final CountryCodePresenter presenter;

    public CountryCodeConsumer(CountryCodePresenter countryCodePresenter, int kind) {
        this.kind = kind;
        this.presenter = countryCodePresenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        CountryCodePresenter countryCodePresenter = this.presenter;
        switch (kind) {
            case 0: {
                Country country = (Country) object;
                String countryCode = country.getCountryCode();
                // Only the first matching entry is shown. If no entry matches, or the list is
                // empty, the view is left as it was.
                for (CountryCode code : countryCodePresenter.countryCodes) {
                    if (code.getCountryCode().equals(countryCode)) {
                        countryCodePresenter.view.showCountryCode(
                                code.getCountryName(), code.getCountryPrefix());
                        break;
                    }
                }
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                CountryCodeView countryCodeView = countryCodePresenter.view;
                // The view is null after onDestroyView, so a failure that arrives once the screen
                // is gone is dropped here.
                if (countryCodeView != null) {
                    countryCodeView.onProgressDone();
                }
                return;
            }
        }
    }
}
