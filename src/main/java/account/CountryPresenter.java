/*
 * Presenter that picks a country from a phone prefix. It owns the list of country codes and five
 * CountryCodeConsumer callbacks, all sharing this presenter's view and list. Lookups only match
 * entries already in countryCodes, so an empty list sends every prefix to the remote country
 * lookup.
 */
package account;

import app.adapters.SuccessConsumer;

import app.config.ContentRepository;

import app.dispatch.AccountService;

import com.mivetor.app.models.country.CountryCode;

import com.mivetor.app.presentation.base.BasePresenter;

import com.mivetor.app.presentation.base.BaseView;

import java.util.ArrayList;

import javax.inject.Inject;

public final class CountryPresenter extends BasePresenter<CountryPresenter.CountryView> {

	/**
	 * The consumers scan this list in order and stop at the first match, so when two entries share
	 * a prefix or code, the earlier one is chosen.
	 */
	public final ArrayList<CountryCode> countryCodes = new ArrayList<>();

	public final ContentRepository countryService;
	public final AccountService prefixService;

	public final CountryCodeConsumer prefixConsumer =
		new CountryCodeConsumer(this, 0);

	public final CountryCodeConsumer pickerConsumer =
		new CountryCodeConsumer(this, 1);

	public final CountryCodeConsumer countryConsumer =
		new CountryCodeConsumer(this, 2);

	public final CountryCodeConsumer errorConsumer =
		new CountryCodeConsumer(this, 3);

	public final CountryCodeConsumer loadErrorConsumer =
		new CountryCodeConsumer(this, 4);

	public final SuccessConsumer debouncer =
		new SuccessConsumer(12);

	public CountryView view;

	public interface CountryView extends BaseView {

		void showCountry(CountryCode code, String prefix);

		void showCountryPicker();

		void showLoadError();

	}

	@Inject
	public CountryPresenter(ContentRepository countryService, AccountService prefixService, io.reactivex.disposables.CompositeDisposable disposables) {
		this.countryService = countryService;
		this.prefixService = prefixService;
		this.disposables = disposables;
	}

}
