/*
 * Presenter for the settings screen, built by injection with a marketing metadata updater, a
 * RealmRepository, a disposable container and a scheduler. It owns three ResultConsumers in modes
 * 0, 1 and 2, which show the item list, show an error dialog or show a load error, each through
 * the view field. Settings and SettingsUpdate are plain value holders for the notification flags.
 */
package app.settings2;

import app.adapters.SuccessConsumer;
import app.config.RealmRepository;
import app.dispatch.MarketingMetadataUpdater;
import app.listitems.ListItem;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public final class SettingsPresenter extends BasePresenter<SettingsPresenter.SettingsView> {
    public final MarketingMetadataUpdater repository;
    public final RealmRepository api;
    /**
     * Read by the ResultConsumers when each result is delivered; while it is null, their results
     * are dropped.
     */
    public SettingsView view;

    /**
     * The mode number selects ResultConsumer's branch, so these three values must keep matching
     * its switch: 0 for items, 1 for the error dialog, 2 for the load error.
     */
    public final ResultConsumer listHandler = new ResultConsumer(this, 0);
    public final ResultConsumer errorHandler = new ResultConsumer(this, 1);
    public final SuccessConsumer updates = new SuccessConsumer(16);
    public final ResultConsumer hideHandler = new ResultConsumer(this, 2);

    public interface SettingsView extends BaseView {
        void showLoadError();
        void showItems(List<ListItem> list);
    }

    @Inject
    public SettingsPresenter(MarketingMetadataUpdater repository,
                             RealmRepository api,
                             CompositeDisposable disposables,
                             Scheduler scheduler){
        this.repository = repository;
        this.api = api;
        // disposables and scheduler are not declared in this class, so they are fields inherited
        // from BasePresenter; NotificationMapper reads the scheduler back for the stats request.
        this.disposables = disposables;
        this.scheduler = scheduler;
    }
    /** The user's notification settings: e-mail and push on, marketing hidden, and whether the
     * user is a member (not a guest) of the company the settings are shown for. */
    public static final class Settings {
        public final boolean emailEnabled;
        public final boolean pushEnabled;
        public final boolean marketingHidden;
        public final boolean companyMember;

        public Settings(boolean emailEnabled, boolean pushEnabled, boolean marketingHidden, boolean companyMember) {
            this.emailEnabled = emailEnabled;
            this.pushEnabled = pushEnabled;
            this.marketingHidden = marketingHidden;
            this.companyMember = companyMember;
        }
    }

    /** The settings together with the flag that came with them. */
    public static final class SettingsUpdate {
        public final Settings settings;
        /**
         * A boxed Boolean, so it can be null as well as true or false.
         */
        public final Boolean flag;

        public SettingsUpdate(Settings settings, Boolean flag) {
            this.settings = settings;
            this.flag = flag;
        }
    }
}
