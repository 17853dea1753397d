/*
 * Consumer behind CountryPresenter's callbacks, chosen by kind. Kind 0 matches a typed phone
 * prefix against the presenter's country codes and falls back to fetching the country from the
 * API. Kind 2 maps that fetched country to a code, kind 1 opens the picker, kind 3 logs and shows
 * an error, and other kinds report a load error.
 */
package account;

import android.text.TextUtils;

import app.util.ActionErrorCode;

import app.view.dialog.ThemedDialog;

import com.mivetor.app.models.api.Country;

import com.mivetor.app.models.country.CountryCode;

import events2.Logger2;

public final class CountryCodeConsumer implements io.reactivex.functions.Consumer {

	public final CountryPresenter presenter;

	public final int kind;

	public CountryCodeConsumer(CountryPresenter presenter, int timeout) {
		this.presenter = presenter;
		this.kind = timeout;
	}

	@Override
	public void accept(Object input) {

		CountryCode found;

		switch (kind) {

			case 0: {

				String prefix = (String) input;

				found = null;

				// Only input that is non-empty, starts with "+" and contains a space qualifies;
				// for "+1 555" the part before the first space, "+1", is compared with each
				// country prefix.
				if ((!TextUtils.isEmpty(prefix)) && prefix.contains(" ") &&
					prefix.startsWith("+")) {

					String countryPrefix = prefix.split(" ")[0];

					for (CountryCode code : presenter.countryCodes) {
						// The first code with that prefix whose country name is not in
						// RESTRICTED_COUNTRIES wins, so a restricted match is skipped and the
						// search continues.
						if ((code.getCountryPrefix().equals(countryPrefix)) && (!ActionErrorCode.RESTRICTED_COUNTRIES.contains(code.getCountryName()))) {
							found = code;
							break;
						}
					}
				}

				if (found == null) {
					// With no local match, the country is fetched on an io thread and delivered on
					// the main thread to countryConsumer (kind 2), with debouncer receiving
					// errors; the subscription goes into disposables.
					presenter.disposables.add(presenter.prefixService.client.api.getCountry()
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(presenter.countryConsumer, presenter.debouncer));
				} else if (presenter.view != null) {
					presenter.view.showCountry(found, prefix);
				}

				break;
			}

			case 1: {
				presenter.view.showCountryPicker();
				break;
			}

			case 2: {

				Country country = (Country) input;
				String alpha2Code = country.getCountryCode();

				found = null;

				for (CountryCode code : presenter.countryCodes) {
					if (code.getCountryCode().equals(alpha2Code)) {
						found = code;
						break;
					}
				}

				if (presenter.view != null && found != null) {
					presenter.view.showCountry(found, found.getCountryPrefix());
				}

				break;

			}

			case 3: {

				Throwable error = (Throwable) input;

				if (presenter.view != null) {
					Logger2.log(String.format("Error happened %s", error.getMessage()));
					presenter.view.showException(error, ThemedDialog.DialogStyle.EDIT_DIALOG);
				}

				break;

			}

			default: {

				if (presenter.view != null) {
					presenter.view.showLoadError();
				}

				break;

			}

		}

	}

}
