/*
 * Carries a subscription id with two flags, archive and openMainScreen. All three are set once in
 * the constructor and read through final getters, with no setters.
 */
package com.mivetor.app.models.other;

public class ChangeSubscriptionData {
    private final String subscriptionId;
    private final boolean archive;
    private final boolean openMainScreen;

    public final String getSubscriptionId() {
        return subscriptionId;
    }

    public final boolean isArchive() {
        return archive;
    }

    public final boolean isOpenMainScreen() {
        return openMainScreen;
    }

    public ChangeSubscriptionData(String subscriptionId, boolean archive, boolean openMainScreen) {
        this.subscriptionId = subscriptionId;
        this.archive = archive;
        this.openMainScreen = openMainScreen;
    }
}
