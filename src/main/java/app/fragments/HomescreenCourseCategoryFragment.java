/*
 * Holds one parsed homescreen category with a typename, id, integer order, title and a list of
 * subscription objects, and builds it from an Apollo response reader. The category mapper reads
 * the four scalars and then the list. For each list item, readObject receives a
 * ChannelMemberReader built around a SubscriptionReader that refers back to the mapper. Each
 * Subscription wraps its typename and a SubscriptionFragments holding a UserSubscription, which
 * FragmentsMapper reads from the fragment spread through a DelegatingFragmentReader. The value
 * classes keep final fields, compare and hash by all of them, and cache hashCode and toString
 * after the first call.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;

/**
 * Two categories are equal only if typename, id, order, title and the whole subscription list are
 * equal.
 */
public final class HomescreenCourseCategoryFragment {
    /**
     * Indexes 0 to 4 are typename, id, order, title and subscriptions; the mapper reads them by
     * these indexes.
     */
    public static final ResponseField[] FIELDS;
    public final String __typename;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public final String id;
    public final int order;
    /**
     * Required: the constructor rejects null, but an empty list is accepted and compares equal to
     * any other empty list.
     */
    public final List<Subscription> subscriptions;
    public transient volatile String $toString;
    public final String title;
    
    /**
     * The order parameter comes first here although it is the third response field, so callers
     * must pass it positionally first. As a primitive int it needs no null check.
     */
    public HomescreenCourseCategoryFragment(final int order, final String __typename, final String id, final String title, final List<Subscription> subscriptions) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.order = order;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        if (subscriptions == null) {
            throw new NullPointerException("subscriptions == null");
        }
        this.subscriptions = subscriptions;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Starts from true for the same reference. A non-instance or null gives false. Otherwise
        // the strings and list use equals and order uses !=, stopping at the first difference.
        boolean b = true;
        if (o != this) {
            if (o instanceof HomescreenCourseCategoryFragment) {
                final HomescreenCourseCategoryFragment homescreenCourseCategoryFragment = (HomescreenCourseCategoryFragment)o;
                if (!this.__typename.equals(homescreenCourseCategoryFragment.__typename) || !this.id.equals(homescreenCourseCategoryFragment.id) || this.order != homescreenCourseCategoryFragment.order || !this.title.equals(homescreenCourseCategoryFragment.title) || !this.subscriptions.equals(homescreenCourseCategoryFragment.subscriptions)) {
                    b = false;
                }
                return b;
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        int $hashCode;
        // Computed once and then cached. Racing threads would store the same value because every
        // input field is final.
        if (!this.$hashCodeMemoized) {
            // Unlike the strings, order is xored in as its own int value. For example, order 5
            // xors 5 into the running product before the next multiply by 1000003.
            this.$hashCode = (((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.order) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.subscriptions.hashCode());
            // Set after the value so a thread that sees the flag never reads an unset hash.
            this.$hashCodeMemoized = true;
            $hashCode = this.$hashCode;
        }
        else {
            $hashCode = this.$hashCode;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            // Builds the scalar part with a StringBuilder, then passes the builder, the
            // subscription list and the closing brace to ContentUtils.appendListAndToString, whose
            // result is cached.
            this.$toString = ContentUtils.appendListAndToString(new StringBuilder("HomescreenCourseCategoryFragment{__typename=").append(this.__typename).append(", id=").append(this.id).append(", order=").append(this.order).append(", title=").append(this.title).append(", subscriptions="), this.subscriptions, "}");
        }
        return this.$toString;
    }
    
    static {
        // All five fields are required. order is declared with forInt and subscriptions with
        // forList, which matches readInt and readList in the mapper.
        FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forInt("order", "order", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.emptyList()) };
    }
    
    /**
     * Builds a category from a reader positioned on one category object; the subscription mapper
     * it owns is created once per instance.
     */
    public static final class HomescreenCourseCategoryFragmentMapper implements ResponseFieldMapper<HomescreenCourseCategoryFragment>
    {
        /**
         * Built once in the constructor and reachable from each SubscriptionReader through its
         * mapper field.
         */
        public final Subscription.SubscriptionMapper subscriptionMapper;

        /** Reads each subscription of the list through ChannelMemberReader, with the mapper's subscription mapper. */
        public static final class SubscriptionReader implements ResponseReader.ListReader<Subscription> {
            /**
             * Back reference to the owning mapper, set at construction and never changed.
             */
            public final HomescreenCourseCategoryFragmentMapper mapper;

            public SubscriptionReader(HomescreenCourseCategoryFragmentMapper mapper) {
                this.mapper = mapper;
            }

            @Override
            public Subscription read(final ResponseReader.ListItemReader listItemSource) {
                // The value returned by readObject is cast to Subscription, so any other type
                // would throw ClassCastException here.
                return (Subscription) listItemSource.readObject(new ChannelMemberReader(this));
            }
        }
        
        /**
         * Creating the subscription mapper also creates its fragments mapper and the
         * UserSubscription mapper below it.
         */
        public HomescreenCourseCategoryFragmentMapper() {
            this.subscriptionMapper = new Subscription.SubscriptionMapper();
        }
        
        @Override
        public HomescreenCourseCategoryFragment map(final ResponseReader responseReader) {
            // Fields are read in declaration order
            final String __typename = responseReader.readString(HomescreenCourseCategoryFragment.FIELDS[0]);
            final String id = responseReader.readString(HomescreenCourseCategoryFragment.FIELDS[1]);
            // readInt returns a boxed Integer that is unboxed into int here, so a null order
            // throws NullPointerException at this line rather than in the constructor.
            final int order = responseReader.readInt(HomescreenCourseCategoryFragment.FIELDS[2]);
            final String title = responseReader.readString(HomescreenCourseCategoryFragment.FIELDS[3]);
            // The list is read last, from FIELDS[4], with a new SubscriptionReader built for this
            // call around this mapper.
            return new HomescreenCourseCategoryFragment(order, __typename, id, title, responseReader.readList(HomescreenCourseCategoryFragment.FIELDS[4], new SubscriptionReader(this)));
        }
    }
    
    /**
     * One element of the subscriptions list: its typename plus the fragment data read from the
     * same object.
     */
    public static final class Subscription
    {
        /**
         * Both entries are required __typename strings; SubscriptionMapper reads index 0.
         */
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final SubscriptionFragments fragments;
        public transient volatile String $toString;
        
        /**
         * Only the typename is null-checked; fragments is stored as given.
         */
        public Subscription(final String __typename, final SubscriptionFragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }
        
        @Override
        public boolean equals(final Object o) {
            boolean b = true;
            if (o != this) {
                // A non-Subscription, including null, is unequal. Otherwise the typename and
                // fragments must both be equal.
                if (!(o instanceof Subscription)) {
                    b = false;
                }
                else {
                    final Subscription subscription = (Subscription)o;
                    if (!this.__typename.equals(subscription.__typename) || !this.fragments.equals(subscription.fragments)) {
                        b = false;
                    }
                }
            }
            return b;
        }
        
        @Override
        public int hashCode() {
            int $hashCode;
            if (!this.$hashCodeMemoized) {
                // Two fields: (typename hash ^ 1000003) * 1000003, then xor the fragments hash,
                // with int wrap-around.
                this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
                $hashCode = this.$hashCode;
            }
            else {
                $hashCode = this.$hashCode;
            }
            return $hashCode;
        }
        
        @Override
        public String toString() {
            // Cached after the first call; the nested text comes from
            // SubscriptionFragments.toString.
            if (this.$toString == null) {
                this.$toString = "Subscription{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
        
        static {
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
        }
        
        /**
         * Holds the UserSubscription parsed from the subscription's fragment spread. It is the
         * only field, so equality and hash follow it.
         */
        public static final class SubscriptionFragments
        {
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public final UserSubscription userSubscriptionFragment;
            public transient volatile String $toString;
            
            public SubscriptionFragments(final UserSubscription userSubscriptionFragment) {
                if (userSubscriptionFragment == null) {
                    throw new NullPointerException("userSubscriptionFragment == null");
                }
                this.userSubscriptionFragment = userSubscriptionFragment;
            }
            
            @Override
            public boolean equals(final Object o) {
                // Identity first, then type, then the UserSubscription's own equals.
                return o == this || (o instanceof SubscriptionFragments && this.userSubscriptionFragment.equals(((SubscriptionFragments)o).userSubscriptionFragment));
            }
            
            @Override
            public int hashCode() {
                int $hashCode;
                if (!this.$hashCodeMemoized) {
                    // A single field, so the hash is that field's hash xor 1000003; an inner hash
                    // of 0 gives 1000003.
                    this.$hashCode = (this.userSubscriptionFragment.hashCode() ^ 0xF4243);
                    this.$hashCodeMemoized = true;
                    $hashCode = this.$hashCode;
                }
                else {
                    $hashCode = this.$hashCode;
                }
                return $hashCode;
            }
            
            @Override
            public String toString() {
                if (this.$toString == null) {
                    // Prints under the label Fragments rather than the class name.
                    this.$toString = "Fragments{userSubscriptionFragment=" + this.userSubscriptionFragment + "}";
                }
                return this.$toString;
            }
            
            /**
             * Reads the UserSubscription spread from the reader that is on a subscription object.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<SubscriptionFragments>
            {
                public static final ResponseField[] FIELDS;
                public final UserSubscription.Mapper userSubscriptionFragmentMapper;
                
                public FragmentsMapper() {
                    this.userSubscriptionFragmentMapper = new UserSubscription.Mapper();
                }
                
                @Override
                public SubscriptionFragments map(final ResponseReader fieldValueReader) {
                    // readFragment receives a DelegatingFragmentReader built around this mapper,
                    // and the result is cast to UserSubscription. A null result makes the
                    // SubscriptionFragments constructor throw.
                    return new SubscriptionFragments((UserSubscription)fieldValueReader.readFragment(FragmentsMapper.FIELDS[0], new DelegatingFragmentReader(this)));
                }
                
                static {
                    // A single fragment-spread field with no conditions, used by map above.
                    FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                }
            }
        }
        
        /**
         * Turns the reader on one subscription object into a Subscription.
         */
        public static final class SubscriptionMapper implements ResponseFieldMapper<Subscription>
        {
            /**
             * Built once per SubscriptionMapper and reused for every map call.
             */
            public final SubscriptionFragments.FragmentsMapper fragmentsMapper;
            
            public SubscriptionMapper() {
                this.fragmentsMapper = new SubscriptionFragments.FragmentsMapper();
            }
            
            @Override
            public Subscription map(final ResponseReader fieldValueReader) {
                // Reads the typename first and then passes the same reader to the fragments
                // mapper, so both come from the one subscription object.
                return new Subscription(fieldValueReader.readString(Subscription.FIELDS[0]), this.fragmentsMapper.map(fieldValueReader));
            }
        }
    }
}
