package sdkcore;

/**
 * The SDK core; its class is the lock the core's lazily made parts are created under.
 */
public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    /** The same core, under the name the events code reads. */
    public static final SdkCore INSTANCE = instance;
    /** The core's configuration handler. */
    private final configuration.ConfigurationHandler configurationHandler = new configuration.ConfigurationHandler() {
    };

    public configuration.ConfigurationHandler getConfigurationHandler() {
        return configurationHandler;
    }

    private SdkCore() {
    }

    private app.tracking.Repository eventsHolder;
    private app.wrapper.PublishOrganizationCompanyBinding settings;
    private app.wrapper.PublishOrganizationCompanyBinding eventStore;

    /** Runs the SDK events' database work. */
    public app.events3.EventExecutorProvider getEventExecutorProvider() {
        return new app.events3.EventExecutorProvider();
    }

    /** The SDK events count store's holder: the diagnostics database it reads and writes. */
    public synchronized app.tracking.SdkEventStoreHolder getEventsHolder() {
        if (eventsHolder == null || eventsHolder.source == null) {
            eventsHolder = new app.tracking.Repository(new app.events5.EventCountReader(), diagnostics.db.DiagnosticsDatabase.getInstance());
        }
        return eventsHolder;
    }

    /** The SDK events settings: whether they are on ("SDK_EVENTS") and the keys allowed. */
    public synchronized app.wrapper.PublishOrganizationCompanyBinding getSettings() {
        app.settings5.PrefsEditor editor = app.settings5.PrefsEditor.getInstance();
        if (settings == null || settings.primary == null && editor != null) {
            // made again once the SDK's preferences are there
            settings = new app.wrapper.PublishOrganizationCompanyBinding(app.settings5.ProcessInfo.getInstance(), editor != null ? editor.preferences : null);
            eventStore = null;
        }
        return settings;
    }

    /** The SDK events store: adds counts of allowed keys to the holder's table. */
    public synchronized app.wrapper.PublishOrganizationCompanyBinding getEventStore() {
        getSettings();
        if (eventStore == null || eventStore.secondary != getEventsHolder()) {
            eventStore = new app.wrapper.PublishOrganizationCompanyBinding((app.tracking.Repository) getEventsHolder(), new filter.MultiRoleWrapper(getSettings()));
        }
        return eventStore;
    }
}
