package app.publish;

/**
 * Told when a group or organization's publish switch is flipped in the publish list (the
 * BillingItemViewHolder publish rows); the id is that item's id.
 */
public interface PublishListener {
    void onPublishToggled(String id);
}
