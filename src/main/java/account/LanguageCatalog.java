package account;

import app.dispatch.MarketingMetadataUpdater;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Presenter of the change-language screen: the languages the app offers, the stored choice
 * (preferences) and the server call that saves it (provider's API).
 */
public final class LanguageCatalog extends BasePresenter<LanguageCatalog.ChangeLanguageView> {

    /**
     * The languages the app is offered in: the display name, the language code sent to the server
     * and the locale code the request headers carry ("in" is sent as id_ID).
     */
    public enum Language {
        ENGLISH("English", "English", "en", "en_US"),
        INDONESIAN("Indonesian", "Bahasa Indonesia", "id", "id_ID");

        public final String name;
        public final String displayName;
        public final String languageCode;
        public final String localeCode;

        Language(String name, String displayName, String languageCode, String localeCode) {
            this.name = name;
            this.displayName = displayName;
            this.languageCode = languageCode;
            this.localeCode = localeCode;
        }
    }

    public interface ChangeLanguageView extends BaseView {
        void setLanguages(List<Language> languages);
    }

    public final PreferencesStore preferences;
    public final MarketingMetadataUpdater provider;
    public ChangeLanguageView view;

    /** The saved language needs no answer on screen; a failure is shown as an error. */
    public final Consumer successHandler = response -> { };
    public final Consumer errorHandler = error -> {
        if (view != null) {
            view.showException((Throwable) error, app.view.dialog.ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
    };
    public final Consumer errorConsumer = errorHandler;

    public LanguageCatalog(PreferencesStore preferences, MarketingMetadataUpdater provider, CompositeDisposable disposables) {
        this.preferences = preferences;
        this.provider = provider;
        this.disposables = disposables;
    }

    public final void bindView(BaseView baseView) {
        ChangeLanguageView languageView = (ChangeLanguageView) baseView;
        this.attachedView = languageView;
        this.view = languageView;
    }
}
