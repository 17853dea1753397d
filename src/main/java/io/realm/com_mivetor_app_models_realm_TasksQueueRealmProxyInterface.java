package io.realm;

/**
 * The accessors the Realm plugin generates for TasksQueue: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_TasksQueueRealmProxyInterface {
    RealmList realmGet$tasks();
    void realmSet$tasks(RealmList tasks);
}
