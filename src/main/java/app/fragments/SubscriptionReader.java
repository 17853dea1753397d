/*
 * One class fills two Apollo reader roles, and which one runs depends on the read overload the
 * caller invokes; only the object role uses the stored mapper.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that builds a UserFragment.Subscription through the outer mapper chain.
 * Reads each list element as a string without any conversion.
 */
public final class SubscriptionReader implements ResponseReader.ObjectReader, ResponseReader.ListReader<String> {
    public final UserFragment.Subscription.Mapper fieldReader;

    public SubscriptionReader(UserFragment.Subscription.Mapper fieldReader) {
        this.fieldReader = fieldReader;
    }

    /**
     * The no-argument form leaves fieldReader null, so an instance made this way suits only the
     * list read.
     */
    public SubscriptionReader() {
        this.fieldReader = null;
    }

    @Override
    public String read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }

    @Override
    public final Object read(ResponseReader responseReader) {

        UserFragment.Subscription.Mapper mapper = fieldReader;

        // The type name is read first, using entry 0 of UserFragment.Subscription.FIELDS, and the
        // fragment after it, using the fragments mapper's single field entry.
        String typename = responseReader.readString(UserFragment.Subscription.FIELDS[0]);

        UserFragment.Subscription.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;

        // FieldReaders.of wraps the PurchaseSubscription mapper owned by the fragments mapper,
        // which is reached through Subscription.Mapper.fragmentsFieldMapper.
        PurchaseSubscription purchaseSubscription = responseReader.readFragment(UserFragment.Subscription.Fragments.Mapper.FIELDS[0], FieldReaders.of(fragmentsMapper.purchaseSubscriptionFragmentFieldMapper));

        UserFragment.Subscription.Fragments fragments = new UserFragment.Subscription.Fragments(purchaseSubscription);

        return new UserFragment.Subscription(typename, fragments);
    }
}
