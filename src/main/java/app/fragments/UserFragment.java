/*
 * Holds one user record parsed from a GraphQL response in final fields, with nested value types
 * for its object and object-list fields. Most types pair a static FIELDS array with a nested
 * Mapper that reads those fields by index through an Apollo ResponseReader and passes them
 * straight to the constructor, which throws NullPointerException for null required values. Parent
 * mappers keep one child mapper per nested type and call it from ObjectReader, ListReader or
 * fragment callbacks, while string and enum lists go through the small reader classes of this
 * package. Every type caches its toString text and hash code on first use.
 */
package app.fragments;

import app.course.CustomType;
import app.course.GroupFeature;
import app.course.NotificationType;
import app.course.UserRole;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;

/**
 * FIELDS, Mapper and every nested type are static, so parsing needs only a new Mapper and a
 * ResponseReader, never an existing UserFragment.
 */
public final class UserFragment {
    
    /**
     * Lists the 31 response fields in the order Mapper.map reads them, so FIELDS[0] through
     * FIELDS[30] line up one for one with the constructor parameters from __typename to metadata.
     * The fourth factory argument marks a field optional, and the eight entries set to true are
     * exactly the reference parameters the constructor accepts as null. Inserting, removing or
     * reordering an entry shifts every later index used in map and must be mirrored in the
     * constructor call.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("email", "email", null, false, Collections.emptyList()),
            ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
            ResponseField.forString("language", "language", null, true, Collections.emptyList()),
            ResponseField.forObject("profile", "profile", null, false, Collections.emptyList()),
            ResponseField.forString("linkedInUrl", "linkedInUrl", null, true, Collections.emptyList()),
            ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.emptyList()),
            ResponseField.forList("archivedSubscriptions", "archivedSubscriptions", null, false, Collections.emptyList()),
            ResponseField.forList("disabledNotifications", "disabledNotifications", null, false, Collections.emptyList()),
            ResponseField.forList("pinnedCompanyIds", "pinnedCompanyIds", null, false, Collections.emptyList()),
            ResponseField.forList("anonymitySettings", "anonymitySettings", null, false, Collections.emptyList()),
            ResponseField.forList("roles", "roles", null, false, Collections.emptyList()),
            ResponseField.forList("managerOrganizations", "managerOrganizations", null, false, Collections.emptyList()),
            ResponseField.forList("editorOrganizations", "editorOrganizations", null, false, Collections.emptyList()),
            ResponseField.forList("billingManagerOrganizations", "billingManagerOrganizations", null, false, Collections.emptyList()),
            ResponseField.forList("agentCompanies", "agentCompanies", null, false, Collections.emptyList()),
            ResponseField.forList("disabledSubsNotifications", "disabledSubsNotifications", null, false, Collections.emptyList()),
            ResponseField.forList("editorCompanies", "editorCompanies", null, false, Collections.emptyList()),
            ResponseField.forList("editorCourses", "editorCourses", null, false, Collections.emptyList()),
            ResponseField.forBoolean("allowCourseCreation", "allowCourseCreation", null, false, Collections.emptyList()),
            ResponseField.forList("favoritedSubscriptions", "favoritedSubscriptions", null, false, Collections.emptyList()),
            ResponseField.forList("creatorInOrganizations", "creatorInOrganizations", null, true, Collections.emptyList()),
            ResponseField.forList("memberOfOrganizations", "memberOfOrganizations", null, true, Collections.emptyList()),
            ResponseField.forList("features", "features", null, false, Collections.emptyList()),
            ResponseField.forList("authProviders", "authProviders", null, true, Collections.emptyList()),
            ResponseField.forList("policies", "policies", null, false, Collections.emptyList()),
            ResponseField.forList("editorCourseNotifications", "editorCourseNotifications", null, false, Collections.emptyList()),
            ResponseField.forObject("purchases", "purchases", null, false, Collections.emptyList()),
            ResponseField.forObject("onboardingCourse", "onboardingCourse", null, true, Collections.emptyList()),
            ResponseField.forObject("metadata", "metadata", null, true, Collections.emptyList())
    };
    
    /**
     * Required in every type here; the constructor throws before any instance exists without it.
     */
    public final String __typename;
    
    /**
     * Filled through the CustomType.ID adapter and cast to String in Mapper.map, so an adapter
     * that produced anything other than a String would fail there with ClassCastException.
     */
    public final String id;
    
    public final String email;
    
    /**
     * Optional, like language below: may be null, equals treats two nulls as equal, and hashCode
     * folds in 0 for a null.
     */
    public final String phoneNumber;
    
    public final String language;
    
    /**
     * Required nested object built by Profile.Mapper; almost all of its own fields may still be
     * null.
     */
    public final Profile profile;
    
    /**
     * Marked deprecated on both the field and the constructor parameter, yet still read from
     * FIELDS[6], stored, compared and hashed like the other optional strings.
     */
    @Deprecated
    public final String linkedInUrl;
    
    /**
     * String list read with SubscriptionReader; unrelated in type to Purchases.subscriptions,
     * which holds Subscription objects.
     */
    public final List<String> subscriptions;
    
    public final List<String> archivedSubscriptions;
    
    /**
     * Filled by DisabledNotificationReader, so raw strings with no matching constant arrive as
     * NotificationType.$UNKNOWN instead of failing the whole parse.
     */
    public final List<NotificationType> disabledNotifications;
    
    public final List<String> pinnedCompanyIds;
    
    /**
     * One entry per company, each built by AnonymitySetting.Mapper and carrying its own list of
     * GroupFeature values.
     */
    public final List<AnonymitySetting> anonymitySettings;
    
    /**
     * Filled by RoleReader; equals compares this list in order, so the same roles in a different
     * order make two fragments unequal.
     */
    public final List<UserRole> roles;
    
    /**
     * The required id lists from here through editorCourses are each read by their own reader
     * class, and every one of those returns the item string unchanged.
     */
    public final List<String> managerOrganizations;
    
    public final List<String> editorOrganizations;
    
    public final List<String> billingManagerOrganizations;
    
    public final List<String> agentCompanies;
    
    public final List<String> disabledSubsNotifications;
    
    public final List<String> editorCompanies;
    
    public final List<String> editorCourses;
    
    /**
     * Primitive, so it has no null state and needs neither a constructor check nor a null branch
     * in equals or hashCode.
     */
    public final boolean allowCourseCreation;
    
    public final List<String> favoritedSubscriptions;
    
    /**
     * Optional, like memberOfOrganizations below, so null and an empty list are different values:
     * an empty list hashes to 1 through List.hashCode, while null contributes 0.
     */
    public final List<String> creatorInOrganizations;
    
    public final List<String> memberOfOrganizations;
    
    public final List<String> features;
    
    /**
     * Optional list of provider objects; when present, each element is decoded by
     * AuthProvider.Mapper.
     */
    public final List<AuthProvider> authProviders;
    
    /**
     * Required list; each Policy2 element reads its id through the same CustomType.ID adapter and
     * String cast as this class's id.
     */
    public final List<Policy2> policies;
    
    public final List<EditorCourseNotification> editorCourseNotifications;
    
    /**
     * Required object whose two lists are themselves required, so a parsed UserFragment always has
     * non-null purchase lists.
     */
    public final Purchases purchases;
    
    /**
     * Optional object, but when it is present all three of its fields are required.
     */
    public final OnboardingCourse onboardingCourse;
    
    /**
     * Optional object; when present, its general JSON value must be non-null or the Metadata
     * constructor throws.
     */
    public final Metadata metadata;
    
    /**
     * Lazily built text; null means not built yet. Transient keeps it out of Java serialization,
     * so a deserialized copy rebuilds it on the next call, and volatile makes a string stored by
     * one thread visible to others.
     */
    public transient volatile String $toString;
    
    /**
     * Meaningful only once $hashCodeMemoized is true; a separate flag is needed because 0 is
     * itself a possible hash value and cannot mark the not-yet-computed state.
     */
    public transient volatile int $hashCode;
    
    /**
     * Written after $hashCode, so with both fields volatile a thread that reads true here also
     * sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * Checks each required reference argument in parameter order and throws NullPointerException
     * naming the first null one, for example "email == null" when __typename and id are set but
     * email is missing. Lists are assigned as given rather than copied, so a caller that later
     * changes one also changes this object, and any toString text or hash code cached earlier no
     * longer reflects the new contents.
     */
    public UserFragment(String __typename, String id, String email, String phoneNumber, String language, Profile profile, @Deprecated String linkedInUrl, List<String> subscriptions, List<String> archivedSubscriptions, List<NotificationType> disabledNotifications, List<String> pinnedCompanyIds, List<AnonymitySetting> anonymitySettings, List<UserRole> roles, List<String> managerOrganizations, List<String> editorOrganizations, List<String> billingManagerOrganizations, List<String> agentCompanies, List<String> disabledSubsNotifications, List<String> editorCompanies, List<String> editorCourses, boolean allowCourseCreation, List<String> favoritedSubscriptions, List<String> creatorInOrganizations, List<String> memberOfOrganizations, List<String> features, List<AuthProvider> authProviders, List<Policy2> policies, List<EditorCourseNotification> editorCourseNotifications, Purchases purchases, OnboardingCourse onboardingCourse, Metadata metadata) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (email == null) {
            throw new NullPointerException("email == null");
        }
        this.email = email;
        // phoneNumber and language are optional in FIELDS, so they are stored without a null
        // check.
        this.phoneNumber = phoneNumber;
        this.language = language;
        if (profile == null) {
            throw new NullPointerException("profile == null");
        }
        this.profile = profile;
        this.linkedInUrl = linkedInUrl;
        if (subscriptions == null) {
            throw new NullPointerException("subscriptions == null");
        }
        this.subscriptions = subscriptions;
        if (archivedSubscriptions == null) {
            throw new NullPointerException("archivedSubscriptions == null");
        }
        this.archivedSubscriptions = archivedSubscriptions;
        if (disabledNotifications == null) {
            throw new NullPointerException("disabledNotifications == null");
        }
        this.disabledNotifications = disabledNotifications;
        if (pinnedCompanyIds == null) {
            throw new NullPointerException("pinnedCompanyIds == null");
        }
        this.pinnedCompanyIds = pinnedCompanyIds;
        if (anonymitySettings == null) {
            throw new NullPointerException("anonymitySettings == null");
        }
        this.anonymitySettings = anonymitySettings;
        if (roles == null) {
            throw new NullPointerException("roles == null");
        }
        this.roles = roles;
        if (managerOrganizations == null) {
            throw new NullPointerException("managerOrganizations == null");
        }
        this.managerOrganizations = managerOrganizations;
        if (editorOrganizations == null) {
            throw new NullPointerException("editorOrganizations == null");
        }
        this.editorOrganizations = editorOrganizations;
        if (billingManagerOrganizations == null) {
            throw new NullPointerException("billingManagerOrganizations == null");
        }
        this.billingManagerOrganizations = billingManagerOrganizations;
        if (agentCompanies == null) {
            throw new NullPointerException("agentCompanies == null");
        }
        this.agentCompanies = agentCompanies;
        if (disabledSubsNotifications == null) {
            throw new NullPointerException("disabledSubsNotifications == null");
        }
        this.disabledSubsNotifications = disabledSubsNotifications;
        if (editorCompanies == null) {
            throw new NullPointerException("editorCompanies == null");
        }
        this.editorCompanies = editorCompanies;
        if (editorCourses == null) {
            throw new NullPointerException("editorCourses == null");
        }
        this.editorCourses = editorCourses;
        // allowCourseCreation is a primitive, which is why it is the only non-optional field
        // stored without a check.
        this.allowCourseCreation = allowCourseCreation;
        if (favoritedSubscriptions == null) {
            throw new NullPointerException("favoritedSubscriptions == null");
        }
        this.favoritedSubscriptions = favoritedSubscriptions;
        // Optional in FIELDS, as are authProviders, onboardingCourse and metadata further down;
        // each may be stored as null.
        this.creatorInOrganizations = creatorInOrganizations;
        this.memberOfOrganizations = memberOfOrganizations;
        if (features == null) {
            throw new NullPointerException("features == null");
        }
        this.features = features;
        this.authProviders = authProviders;
        if (policies == null) {
            throw new NullPointerException("policies == null");
        }
        this.policies = policies;
        if (editorCourseNotifications == null) {
            throw new NullPointerException("editorCourseNotifications == null");
        }
        this.editorCourseNotifications = editorCourseNotifications;
        if (purchases == null) {
            throw new NullPointerException("purchases == null");
        }
        this.purchases = purchases;
        // The last two optional objects; keeping these unchecked matches the null-aware branches
        // used for them in equals and hashCode.
        this.onboardingCourse = onboardingCourse;
        this.metadata = metadata;
    }
    
    /**
     * Builds the text once and returns the cached string afterwards; concatenation calls each
     * nested value's own toString, which caches in turn, and a null optional field prints as
     * "null". Two threads calling at once may each build an equal string, and whichever write
     * lands last is kept.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "UserFragment{"
                    + "__typename=" + this.__typename + ", "
                    + "id=" + this.id + ", "
                    + "email=" + this.email + ", "
                    + "phoneNumber=" + this.phoneNumber + ", "
                    + "language=" + this.language + ", "
                    + "profile=" + this.profile + ", "
                    + "linkedInUrl=" + this.linkedInUrl + ", "
                    + "subscriptions=" + this.subscriptions + ", "
                    + "archivedSubscriptions=" + this.archivedSubscriptions + ", "
                    + "disabledNotifications=" + this.disabledNotifications + ", "
                    + "pinnedCompanyIds=" + this.pinnedCompanyIds + ", "
                    + "anonymitySettings=" + this.anonymitySettings + ", "
                    + "roles=" + this.roles + ", "
                    + "managerOrganizations=" + this.managerOrganizations + ", "
                    + "editorOrganizations=" + this.editorOrganizations + ", "
                    + "billingManagerOrganizations=" + this.billingManagerOrganizations + ", "
                    + "agentCompanies=" + this.agentCompanies + ", "
                    + "disabledSubsNotifications=" + this.disabledSubsNotifications + ", "
                    + "editorCompanies=" + this.editorCompanies + ", "
                    + "editorCourses=" + this.editorCourses + ", "
                    + "allowCourseCreation=" + this.allowCourseCreation + ", "
                    + "favoritedSubscriptions=" + this.favoritedSubscriptions + ", "
                    + "creatorInOrganizations=" + this.creatorInOrganizations + ", "
                    + "memberOfOrganizations=" + this.memberOfOrganizations + ", "
                    + "features=" + this.features + ", "
                    + "authProviders=" + this.authProviders + ", "
                    + "policies=" + this.policies + ", "
                    + "editorCourseNotifications=" + this.editorCourseNotifications + ", "
                    + "purchases=" + this.purchases + ", "
                    + "onboardingCourse=" + this.onboardingCourse + ", "
                    + "metadata=" + this.metadata
                    + "}";
        }
        return this.$toString;
    }
    
    /**
     * Compares every field, using the null-aware ternary only for the optional ones; required
     * fields are dereferenced directly because the constructor guaranteed them. Lists are compared
     * element by element in order through List.equals. Because instanceof is false for null,
     * equals(null) returns false.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips comparing 31 fields when both references are the same
        // object.
        if (o == this) {
            return true;
        }
        if (o instanceof UserFragment) {
            UserFragment that = (UserFragment) o;
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.email.equals(that.email)
                    && (this.phoneNumber == null ? that.phoneNumber == null : this.phoneNumber.equals(that.phoneNumber))
                    && (this.language == null ? that.language == null : this.language.equals(that.language))
                    && this.profile.equals(that.profile)
                    && (this.linkedInUrl == null ? that.linkedInUrl == null : this.linkedInUrl.equals(that.linkedInUrl))
                    && this.subscriptions.equals(that.subscriptions)
                    && this.archivedSubscriptions.equals(that.archivedSubscriptions)
                    && this.disabledNotifications.equals(that.disabledNotifications)
                    && this.pinnedCompanyIds.equals(that.pinnedCompanyIds)
                    && this.anonymitySettings.equals(that.anonymitySettings)
                    && this.roles.equals(that.roles)
                    && this.managerOrganizations.equals(that.managerOrganizations)
                    && this.editorOrganizations.equals(that.editorOrganizations)
                    && this.billingManagerOrganizations.equals(that.billingManagerOrganizations)
                    && this.agentCompanies.equals(that.agentCompanies)
                    && this.disabledSubsNotifications.equals(that.disabledSubsNotifications)
                    && this.editorCompanies.equals(that.editorCompanies)
                    && this.editorCourses.equals(that.editorCourses)
                    && this.allowCourseCreation == that.allowCourseCreation
                    && this.favoritedSubscriptions.equals(that.favoritedSubscriptions)
                    && (this.creatorInOrganizations == null ? that.creatorInOrganizations == null : this.creatorInOrganizations.equals(that.creatorInOrganizations))
                    && (this.memberOfOrganizations == null ? that.memberOfOrganizations == null : this.memberOfOrganizations.equals(that.memberOfOrganizations))
                    && this.features.equals(that.features)
                    && (this.authProviders == null ? that.authProviders == null : this.authProviders.equals(that.authProviders))
                    && this.policies.equals(that.policies)
                    && this.editorCourseNotifications.equals(that.editorCourseNotifications)
                    && this.purchases.equals(that.purchases)
                    && (this.onboardingCourse == null ? that.onboardingCourse == null : this.onboardingCourse.equals(that.onboardingCourse))
                    && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata));
        }
        return false;
    }
    
    /**
     * Folds the fields in declaration order with h = (h * 1000003) ^ fieldHash, letting int
     * overflow wrap. Starting from h = 1, the first multiply gives 1000003, and if __typename
     * hashed to 5 the xor would give 1000006 before the next multiply. Null optional fields
     * contribute 0, and the same fields that equals compares are hashed, so equal fragments get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.email.hashCode();
            h *= 1000003;
            h ^= (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
            h *= 1000003;
            h ^= (this.language == null) ? 0 : this.language.hashCode();
            h *= 1000003;
            h ^= this.profile.hashCode();
            h *= 1000003;
            h ^= (this.linkedInUrl == null) ? 0 : this.linkedInUrl.hashCode();
            h *= 1000003;
            h ^= this.subscriptions.hashCode();
            h *= 1000003;
            h ^= this.archivedSubscriptions.hashCode();
            h *= 1000003;
            h ^= this.disabledNotifications.hashCode();
            h *= 1000003;
            h ^= this.pinnedCompanyIds.hashCode();
            h *= 1000003;
            h ^= this.anonymitySettings.hashCode();
            h *= 1000003;
            h ^= this.roles.hashCode();
            h *= 1000003;
            h ^= this.managerOrganizations.hashCode();
            h *= 1000003;
            h ^= this.editorOrganizations.hashCode();
            h *= 1000003;
            h ^= this.billingManagerOrganizations.hashCode();
            h *= 1000003;
            h ^= this.agentCompanies.hashCode();
            h *= 1000003;
            h ^= this.disabledSubsNotifications.hashCode();
            h *= 1000003;
            h ^= this.editorCompanies.hashCode();
            h *= 1000003;
            h ^= this.editorCourses.hashCode();
            h *= 1000003;
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag always changes
            // the fold.
            h ^= Boolean.valueOf(this.allowCourseCreation).hashCode();
            h *= 1000003;
            h ^= this.favoritedSubscriptions.hashCode();
            h *= 1000003;
            h ^= (this.creatorInOrganizations == null) ? 0 : this.creatorInOrganizations.hashCode();
            h *= 1000003;
            h ^= (this.memberOfOrganizations == null) ? 0 : this.memberOfOrganizations.hashCode();
            h *= 1000003;
            h ^= this.features.hashCode();
            h *= 1000003;
            h ^= (this.authProviders == null) ? 0 : this.authProviders.hashCode();
            h *= 1000003;
            h ^= this.policies.hashCode();
            h *= 1000003;
            h ^= this.editorCourseNotifications.hashCode();
            h *= 1000003;
            h ^= this.purchases.hashCode();
            h *= 1000003;
            h ^= (this.onboardingCourse == null) ? 0 : this.onboardingCourse.hashCode();
            h *= 1000003;
            h ^= (this.metadata == null) ? 0 : this.metadata.hashCode();
            // The hash is stored before the flag is raised; concurrent first calls may each
            // compute it, but they produce the same value from the same fields.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    /**
     * Turns one response object into a UserFragment in a single constructor call. Java evaluates
     * the arguments left to right, so fields are read in FIELDS index order. The child mappers
     * below are created once per Mapper and reused for every nested object and list element, while
     * the string and enum list readers are constructed anew on each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<UserFragment> {
        /**
         * One mapper per nested type, shared by every callback below through Mapper.this.
         */
        public final Profile.Mapper profileFieldMapper = new Profile.Mapper();
        
        public final AnonymitySetting.Mapper anonymitySettingsFieldMapper = new AnonymitySetting.Mapper();
        
        public final AuthProvider.Mapper authProvidersFieldMapper = new AuthProvider.Mapper();
        
        public final Policy2.Mapper policiesFieldMapper = new Policy2.Mapper();
        
        public final EditorCourseNotification.Mapper editorCourseNotificationsFieldMapper = new EditorCourseNotification.Mapper();
        
        public final Purchases.Mapper purchasesFieldMapper = new Purchases.Mapper();
        
        public final OnboardingCourse.Mapper onboardingCourseFieldMapper = new OnboardingCourse.Mapper();
        
        public final Metadata.Mapper metadataFieldMapper = new Metadata.Mapper();
        
        public Mapper() {
        }
        
        /**
         * Returns a complete UserFragment or nothing: a required field that comes back null from
         * the reader makes the constructor throw NullPointerException out of this method.
         */
        @Override
        public UserFragment map(ResponseReader reader) {
            return new UserFragment(
                    reader.readString(FIELDS[0]),
                    (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                    reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]),
                    reader.readString(FIELDS[4]),
                    reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Profile>() {
                        // Delegates the profile object to the shared profileFieldMapper;
                        // Mapper.this names the enclosing Mapper from inside the anonymous class.
                        @Override
                        public Profile read(ResponseReader reader) {
                            return Mapper.this.profileFieldMapper.map(reader);
                        }
                    }),
                    reader.readString(FIELDS[6]),
                    reader.readList(FIELDS[7], new SubscriptionReader()),
                    reader.readList(FIELDS[8], new ArchivedSubscriptionReader()),
                    reader.readList(FIELDS[9], new DisabledNotificationReader()),
                    reader.readList(FIELDS[10], new PinnedCompanyIdReader()),
                    reader.readList(FIELDS[11], new ResponseReader.ListReader<AnonymitySetting>() {
                        // Each anonymitySettings element is itself an object, so the list callback
                        // opens it with readObject and hands the nested reader to
                        // anonymitySettingsFieldMapper.
                        @Override
                        public AnonymitySetting read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<AnonymitySetting>() {
                                @Override
                                public AnonymitySetting read(ResponseReader reader) {
                                    return Mapper.this.anonymitySettingsFieldMapper.map(reader);
                                }
                            });
                        }
                    }),
                    reader.readList(FIELDS[12], new RoleReader()),
                    reader.readList(FIELDS[13], new ManagerOrganizationReader()),
                    reader.readList(FIELDS[14], new EditorOrganizationReader()),
                    reader.readList(FIELDS[15], new BillingManagerOrganizationReader()),
                    reader.readList(FIELDS[16], new AgentCompanyReader()),
                    reader.readList(FIELDS[17], new DisabledSubsNotificationReader()),
                    reader.readList(FIELDS[18], new EditorCompanyReader()),
                    reader.readList(FIELDS[19], new EditorCourseReader()),
                    reader.readBoolean(FIELDS[20]),
                    reader.readList(FIELDS[21], new FavoritedSubscriptionReader()),
                    reader.readList(FIELDS[22], new CreatorOrganizationReader()),
                    reader.readList(FIELDS[23], new MemberOrganizationReader()),
                    reader.readList(FIELDS[24], new FeatureReader()),
                    reader.readList(FIELDS[25], new ResponseReader.ListReader<AuthProvider>() {
                        // authProviders is optional in FIELDS, so the constructor accepts whatever
                        // readList returns here, including null; elements are decoded by the
                        // shared authProvidersFieldMapper.
                        @Override
                        public AuthProvider read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<AuthProvider>() {
                                @Override
                                public AuthProvider read(ResponseReader reader) {
                                    return Mapper.this.authProvidersFieldMapper.map(reader);
                                }
                            });
                        }
                    }),
                    reader.readList(FIELDS[26], new ResponseReader.ListReader<Policy2>() {
                        // Same list-of-objects pattern for policies, with each element decoded by
                        // policiesFieldMapper into a Policy2.
                        @Override
                        public Policy2 read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<Policy2>() {
                                @Override
                                public Policy2 read(ResponseReader reader) {
                                    return Mapper.this.policiesFieldMapper.map(reader);
                                }
                            });
                        }
                    }),
                    reader.readList(FIELDS[27], new ResponseReader.ListReader<EditorCourseNotification>() {
                        // Same pattern for editorCourseNotifications; every element needs a
                        // non-null courseId or its constructor throws.
                        @Override
                        public EditorCourseNotification read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<EditorCourseNotification>() {
                                @Override
                                public EditorCourseNotification read(ResponseReader reader) {
                                    return Mapper.this.editorCourseNotificationsFieldMapper.map(reader);
                                }
                            });
                        }
                    }),
                    reader.readObject(FIELDS[28], new ResponseReader.ObjectReader<Purchases>() {
                        // purchases is required, so a null here makes the UserFragment constructor
                        // throw.
                        @Override
                        public Purchases read(ResponseReader reader) {
                            return Mapper.this.purchasesFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject(FIELDS[29], new ResponseReader.ObjectReader<OnboardingCourse>() {
                        // onboardingCourse is optional; when present its mapper still requires
                        // title and joinLink.
                        @Override
                        public OnboardingCourse read(ResponseReader reader) {
                            return Mapper.this.onboardingCourseFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject(FIELDS[30], new ResponseReader.ObjectReader<Metadata>() {
                        // metadata is optional; when present its mapper requires the general
                        // value.
                        @Override
                        public Metadata read(ResponseReader reader) {
                            return Mapper.this.metadataFieldMapper.map(reader);
                        }
                    })
            );
        }
    }
    
    /**
     * Display data for the user in which only __typename is required; names, image, timezone and
     * current subscription may each be absent.
     */
    public static final class Profile {
        /**
         * Seven entries read by index in Profile.Mapper; only index 0 is non-optional, and
         * timezone is declared with forInt.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList())
                , ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList())
                , ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())
                , ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())
                , ResponseField.forInt("timezone", "timezone", null, true, Collections.emptyList())
                , ResponseField.forString("currentSubscription", "currentSubscription", null, true, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final String fullName;
        
        public final String firstName;
        
        public final String lastName;
        
        public final String imageUrl;
        
        /**
         * Boxed so a missing timezone stays null rather than becoming 0; equals compares it with
         * Integer.equals, never by identity.
         */
        public final Integer timezone;
        
        public final String currentSubscription;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * Only __typename is checked, matching the single non-optional entry in FIELDS.
         */
        public Profile(String __typename, String fullName, String firstName, String lastName, String imageUrl, Integer timezone, String currentSubscription) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fullName = fullName;
            this.firstName = firstName;
            this.lastName = lastName;
            this.imageUrl = imageUrl;
            this.timezone = timezone;
            this.currentSubscription = currentSubscription;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Profile{"
                        + "__typename=" + this.__typename + ", "
                        + "fullName=" + this.fullName + ", "
                        + "firstName=" + this.firstName + ", "
                        + "lastName=" + this.lastName + ", "
                        + "imageUrl=" + this.imageUrl + ", "
                        + "timezone=" + this.timezone + ", "
                        + "currentSubscription=" + this.currentSubscription
                        + "}";
            }
            return this.$toString;
        }
        
        /**
         * Every field after __typename is optional, so each later comparison uses the null-aware
         * form.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile) {
                Profile that = (Profile) o;
                return this.__typename.equals(that.__typename)
                        && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName))
                        && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
                        && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
                        && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
                        && (this.timezone == null ? that.timezone == null : this.timezone.equals(that.timezone))
                        && (this.currentSubscription == null ? that.currentSubscription == null : this.currentSubscription.equals(that.currentSubscription));
            }
            return false;
        }
        
        /**
         * Same multiply-and-xor fold as UserFragment over seven fields; an Integer hashes to its
         * own value, so a timezone of 60 contributes 60 and a null one contributes 0.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.fullName == null) ? 0 : this.fullName.hashCode();
                h *= 1000003;
                h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
                h *= 1000003;
                h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
                h *= 1000003;
                h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
                h *= 1000003;
                h ^= (this.timezone == null) ? 0 : this.timezone.hashCode();
                h *= 1000003;
                h ^= (this.currentSubscription == null) ? 0 : this.currentSubscription.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Profile> {
            public Mapper() {
            }
            
            /**
             * The only integer read in this class; the possibly null Integer from readInt goes
             * straight to the constructor.
             */
            @Override
            public Profile map(ResponseReader reader) {
                return new Profile(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readString(FIELDS[3]),
                        reader.readString(FIELDS[4]),
                        reader.readInt(FIELDS[5]),
                        reader.readString(FIELDS[6])
                );
            }
        }
    }
    
    /**
     * Container for the user's purchases, holding one required list of Onetime entries and one
     * required list of Subscription entries.
     */
    public static final class Purchases {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forList("onetime", "onetime", null, false, Collections.emptyList())
                , ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final List<Onetime> onetime;
        
        /**
         * Holds Subscription objects, whereas UserFragment.subscriptions is a list of strings.
         */
        public final List<Subscription> subscriptions;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * All three arguments are required; an empty list passes the checks, only null is
         * rejected.
         */
        public Purchases(String __typename, List<Onetime> onetime, List<Subscription> subscriptions) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (onetime == null) {
                throw new NullPointerException("onetime == null");
            }
            this.onetime = onetime;
            if (subscriptions == null) {
                throw new NullPointerException("subscriptions == null");
            }
            this.subscriptions = subscriptions;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Purchases{"
                        + "__typename=" + this.__typename + ", "
                        + "onetime=" + this.onetime + ", "
                        + "subscriptions=" + this.subscriptions
                        + "}";
            }
            return this.$toString;
        }
        
        /**
         * Both lists are compared element by element in order, so the same purchases listed in a
         * different order are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Purchases) {
                Purchases that = (Purchases) o;
                return this.__typename.equals(that.__typename)
                        && this.onetime.equals(that.onetime)
                        && this.subscriptions.equals(that.subscriptions);
            }
            return false;
        }
        
        /**
         * An empty list hashes to 1 through List.hashCode, so two empty lists still change the
         * fold through the multiplications.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.onetime.hashCode();
                h *= 1000003;
                h ^= this.subscriptions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Holds one Onetime.Mapper and one Subscription.Mapper, reused for every element of the
         * respective lists.
         */
        public static final class Mapper implements ResponseFieldMapper<Purchases> {
            public final Onetime.Mapper onetimeFieldMapper = new Onetime.Mapper();
            
            public final Subscription.Mapper subscriptionFieldMapper = new Subscription.Mapper();
            
            public Mapper() {
            }
            
            /**
             * Each list callback opens its element with readObject and passes that nested reader
             * to the shared child mapper.
             */
            @Override
            public Purchases map(ResponseReader reader) {
                return new Purchases(
                        reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Onetime>() {
                            // Decodes each onetime element with onetimeFieldMapper, which in turn
                            // reads the onetime fragment from the same element.
                            @Override
                            public Onetime read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Onetime>() {
                                    @Override
                                    public Onetime read(ResponseReader reader) {
                                        return Mapper.this.onetimeFieldMapper.map(reader);
                                    }
                                });
                            }
                        }),
                        reader.readList(FIELDS[2], new ResponseReader.ListReader<Subscription>() {
                            @Override
                            public Subscription read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Subscription>() {
                                    @Override
                                    public Subscription read(ResponseReader reader) {
                                        return Mapper.this.subscriptionFieldMapper.map(reader);
                                    }
                                });
                            }
                        })
                );
            }
        }
    }
    
    /**
     * Wraps a single JSON value under general, read through the CustomType.JSON adapter and kept
     * as an untyped Object.
     */
    public static final class Metadata {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forCustomType("general", "general", null, false, CustomType.JSON, Collections.emptyList())
        };
        
        public final String __typename;
        
        /**
         * Its runtime type comes from whatever adapter handles CustomType.JSON; equals and
         * hashCode defer to that object's own implementations.
         */
        public final Object general;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * Both arguments are required, so an optional metadata object that is present must carry a
         * general value.
         */
        public Metadata(String __typename, Object general) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (general == null) {
                throw new NullPointerException("general == null");
            }
            this.general = general;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Metadata{"
                        + "__typename=" + this.__typename + ", "
                        + "general=" + this.general
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Metadata) {
                Metadata that = (Metadata) o;
                return this.__typename.equals(that.__typename)
                        && this.general.equals(that.general);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.general.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Metadata> {
            public Mapper() {
            }
            
            /**
             * No cast is applied to the custom-type result here, unlike id, because the field is
             * typed Object.
             */
            @Override
            public Metadata map(ResponseReader reader) {
                return new Metadata(
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1])
                );
            }
        }
    }
    
    /**
     * One subscription purchase whose data comes from a PurchaseSubscription fragment read from
     * the same response object as its __typename.
     */
    public static final class Subscription {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final Fragments fragments;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        public Subscription(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Subscription{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subscription) {
                Subscription that = (Subscription) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Passes its own reader to fragmentsFieldMapper rather than opening a nested object,
         * because the fragment's fields sit on the same response object as __typename.
         */
        public static final class Mapper implements ResponseFieldMapper<Subscription> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            
            public Mapper() {
            }
            
            /**
             * __typename is read first, then the fragment mapper reads from the same reader.
             */
            @Override
            public Subscription map(ResponseReader reader) {
                return new Subscription(
                        reader.readString(FIELDS[0]),
                        fragmentsFieldMapper.map(reader)
                );
            }
        }
        
        /**
         * Holds the decoded PurchaseSubscription fragment; the constructor requires it, so a
         * fragment read that yields null fails here with NullPointerException.
         */
        public static final class Fragments {
            public final PurchaseSubscription purchaseSubcriptionFragment;
            
            public transient volatile String $toString;
            
            public transient volatile int $hashCode;
            
            public transient volatile boolean $hashCodeMemoized;
            
            public Fragments(PurchaseSubscription purchaseSubcriptionFragment) {
                if (purchaseSubcriptionFragment == null) {
                    throw new NullPointerException("purchaseSubcriptionFragment == null");
                }
                this.purchaseSubcriptionFragment = purchaseSubcriptionFragment;
            }
            
            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "purchaseSubcriptionFragment=" + this.purchaseSubcriptionFragment
                            + "}";
                }
                return this.$toString;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.purchaseSubcriptionFragment.equals(that.purchaseSubcriptionFragment);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.purchaseSubcriptionFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            
            /**
             * Declares its own one-entry FIELDS with forFragment and keeps one
             * PurchaseSubscription.Mapper that is reused for every element.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                
                public final PurchaseSubscription.Mapper purchaseSubscriptionFragmentFieldMapper = new PurchaseSubscription.Mapper();
                
                public Mapper() {
                }
                
                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment receives the fragment field and a callback that delegates to
                    // purchaseSubscriptionFragmentFieldMapper; its result goes straight into the
                    // Fragments constructor.
                    return new Fragments(
                            reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PurchaseSubscription>() {
                                @Override
                                public PurchaseSubscription read(ResponseReader reader) {
                                    return Mapper.this.purchaseSubscriptionFragmentFieldMapper.map(reader);
                                }
                            })
                    );
                }
            }
        }
    }
    
    /**
     * Optional course object in UserFragment whose three fields are all required whenever the
     * object is present.
     */
    public static final class OnboardingCourse {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("title", "title", null, false, Collections.emptyList())
                , ResponseField.forString("joinLink", "joinLink", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final String title;
        
        public final String joinLink;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * Each argument is checked in order, so a missing title is reported before a missing
         * joinLink.
         */
        public OnboardingCourse(String __typename, String title, String joinLink) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (joinLink == null) {
                throw new NullPointerException("joinLink == null");
            }
            this.joinLink = joinLink;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OnboardingCourse{"
                        + "__typename=" + this.__typename + ", "
                        + "title=" + this.title + ", "
                        + "joinLink=" + this.joinLink
                        + "}";
            }
            return this.$toString;
        }
        
        /**
         * All fields are required, so every comparison dereferences directly without null
         * branches.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OnboardingCourse) {
                OnboardingCourse that = (OnboardingCourse) o;
                return this.__typename.equals(that.__typename)
                        && this.title.equals(that.title)
                        && this.joinLink.equals(that.joinLink);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.joinLink.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<OnboardingCourse> {
            public Mapper() {
            }
            
            @Override
            public OnboardingCourse map(ResponseReader reader) {
                return new OnboardingCourse(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2])
                );
            }
        }
    }
    
    /**
     * One one-time purchase, built the same way as Subscription but from a PurchaseOnetimeFragment
     * read off the same response object.
     */
    public static final class Onetime {
        
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final Fragments fragments;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        public Onetime(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Onetime{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Onetime) {
                Onetime that = (Onetime) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Reads __typename from FIELDS[0] and then lets fragmentsFieldMapper read the fragment
         * from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Onetime> {
            
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            
            public Mapper() {
            }
            
            @Override
            public Onetime map(ResponseReader reader) {
                return new Onetime(
                        reader.readString(FIELDS[0]),
                        fragmentsFieldMapper.map(reader)
                );
            }
        }
        
        /**
         * Holds the decoded PurchaseOnetimeFragment; the constructor rejects null, so every
         * Onetime that passes through this mapper carries one.
         */
        public static final class Fragments {
            public final PurchaseOnetimeFragment purchaseOnetimeFragment;
            
            public transient volatile String $toString;
            
            public transient volatile int $hashCode;
            
            public transient volatile boolean $hashCodeMemoized;
            
            public Fragments(PurchaseOnetimeFragment purchaseOnetimeFragment) {
                if (purchaseOnetimeFragment == null) {
                    throw new NullPointerException("purchaseOnetimeFragment == null");
                }
                this.purchaseOnetimeFragment = purchaseOnetimeFragment;
            }
            
            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "purchaseOnetimeFragment=" + this.purchaseOnetimeFragment
                            + "}";
                }
                return this.$toString;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.purchaseOnetimeFragment.equals(that.purchaseOnetimeFragment);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.purchaseOnetimeFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            
            /**
             * Keeps one PurchaseOnetimeFragment.PurchaseOnetimeFragmentMapper for every element
             * and passes readFragment's result straight to the Fragments constructor.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                
                public final PurchaseOnetimeFragment.PurchaseOnetimeFragmentMapper purchaseOnetimeFragmentFieldMapper = new PurchaseOnetimeFragment.PurchaseOnetimeFragmentMapper();
                
                public Mapper() {
                }
                
                @Override
                public Fragments map(ResponseReader reader) {
                    return new Fragments(
                            reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PurchaseOnetimeFragment>() {
                                @Override
                                public PurchaseOnetimeFragment read(ResponseReader reader) {
                                    return Mapper.this.purchaseOnetimeFragmentFieldMapper.map(reader);
                                }
                            })
                    );
                }
            }
        }
    }
    
    /**
     * Per-course setting pairing a required courseId with a primitive distributionStatusUpdates
     * flag.
     */
    public static final class EditorCourseNotification {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList())
                , ResponseField.forBoolean("distributionStatusUpdates", "distributionStatusUpdates", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final String courseId;
        
        /**
         * Primitive, so it is compared with == in equals and has no null state.
         */
        public final boolean distributionStatusUpdates;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        public EditorCourseNotification(String __typename, String courseId, boolean distributionStatusUpdates) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (courseId == null) {
                throw new NullPointerException("courseId == null");
            }
            this.courseId = courseId;
            this.distributionStatusUpdates = distributionStatusUpdates;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "EditorCourseNotification{"
                        + "__typename=" + this.__typename + ", "
                        + "courseId=" + this.courseId + ", "
                        + "distributionStatusUpdates=" + this.distributionStatusUpdates
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EditorCourseNotification) {
                EditorCourseNotification that = (EditorCourseNotification) o;
                return this.__typename.equals(that.__typename)
                        && this.courseId.equals(that.courseId)
                        && this.distributionStatusUpdates == that.distributionStatusUpdates;
            }
            return false;
        }
        
        /**
         * The flag contributes 1231 when true and 1237 when false through Boolean.hashCode, so two
         * notifications for the same course with opposite flags hash differently.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.courseId.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.distributionStatusUpdates).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<EditorCourseNotification> {
            public Mapper() {
            }
            
            @Override
            public EditorCourseNotification map(ResponseReader reader) {
                return new EditorCourseNotification(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readBoolean(FIELDS[2])
                );
            }
        }
    }
    
    /**
     * Policy entry with id, title and document URL, all required.
     */
    public static final class Policy2 {
        /**
         * id is declared as a CustomType.ID field, so Policy2.Mapper reads it with readCustomType
         * and casts it to String.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
                , ResponseField.forString("title", "title", null, false, Collections.emptyList())
                , ResponseField.forString("documentUrl", "documentUrl", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final String id;
        
        public final String title;
        
        public final String documentUrl;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        public Policy2(String __typename, String id, String title, String documentUrl) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (documentUrl == null) {
                throw new NullPointerException("documentUrl == null");
            }
            this.documentUrl = documentUrl;
        }
        
        /**
         * The text is labelled Policy rather than Policy2, so log output shows that name.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Policy{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "title=" + this.title + ", "
                        + "documentUrl=" + this.documentUrl
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Policy2) {
                Policy2 that = (Policy2) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title)
                        && this.documentUrl.equals(that.documentUrl);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.documentUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Policy2> {
            public Mapper() {
            }
            
            /**
             * The String cast needs the CustomType.ID adapter to yield a String, as with
             * UserFragment.id.
             */
            @Override
            public Policy2 map(ResponseReader reader) {
                return new Policy2(
                        reader.readString(FIELDS[0]),
                        (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readString(FIELDS[3])
                );
            }
        }
    }
    
    /**
     * Linked sign-in provider with required name and id, an optional profileUrl and two primitive
     * flags.
     */
    public static final class AuthProvider {
        /**
         * Unlike UserFragment and Policy2, id is declared here with forString, so it is read as a
         * plain string without any custom adapter.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("name", "name", null, false, Collections.emptyList())
                , ResponseField.forString("id", "id", null, false, Collections.emptyList())
                , ResponseField.forString("profileUrl", "profileUrl", null, true, Collections.emptyList())
                , ResponseField.forBoolean("forbidEmailChange", "forbidEmailChange", null, false, Collections.emptyList())
                , ResponseField.forBoolean("forbidNameChange", "forbidNameChange", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final String name;
        
        public final String id;
        
        public final String profileUrl;
        
        /**
         * This flag and forbidNameChange are primitives, so they are read with readBoolean and
         * compared with ==.
         */
        public final boolean forbidEmailChange;
        
        public final boolean forbidNameChange;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        public AuthProvider(String __typename, String name, String id, String profileUrl, boolean forbidEmailChange, boolean forbidNameChange) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.profileUrl = profileUrl;
            this.forbidEmailChange = forbidEmailChange;
            this.forbidNameChange = forbidNameChange;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AuthProvider{"
                        + "__typename=" + this.__typename + ", "
                        + "name=" + this.name + ", "
                        + "id=" + this.id + ", "
                        + "profileUrl=" + this.profileUrl + ", "
                        + "forbidEmailChange=" + this.forbidEmailChange + ", "
                        + "forbidNameChange=" + this.forbidNameChange
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AuthProvider) {
                AuthProvider that = (AuthProvider) o;
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.id.equals(that.id)
                        && (this.profileUrl == null ? that.profileUrl == null : this.profileUrl.equals(that.profileUrl))
                        && this.forbidEmailChange == that.forbidEmailChange
                        && this.forbidNameChange == that.forbidNameChange;
            }
            return false;
        }
        
        /**
         * Folds six fields; for example both flags true contribute 1231 twice through
         * Boolean.hashCode, and a null profileUrl contributes 0.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.profileUrl == null) ? 0 : this.profileUrl.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.forbidEmailChange).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.forbidNameChange).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<AuthProvider> {
            public Mapper() {
            }
            
            @Override
            public AuthProvider map(ResponseReader reader) {
                return new AuthProvider(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readString(FIELDS[3]),
                        reader.readBoolean(FIELDS[4]),
                        reader.readBoolean(FIELDS[5])
                );
            }
        }
    }
    
    /**
     * Links a required companyId to a required list of GroupFeature values for that company.
     */
    public static final class AnonymitySetting {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList())
                , ResponseField.forList("anonymitySettings", "anonymitySettings", null, false, Collections.emptyList())
        };
        
        public final String __typename;
        
        public final String companyId;
        
        /**
         * Shares its name with UserFragment.anonymitySettings, but holds GroupFeature constants
         * rather than AnonymitySetting objects.
         */
        public final List<GroupFeature> anonymitySettings;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * An empty feature list passes the check; only null is rejected.
         */
        public AnonymitySetting(String __typename, String companyId, List<GroupFeature> anonymitySettings) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (companyId == null) {
                throw new NullPointerException("companyId == null");
            }
            this.companyId = companyId;
            if (anonymitySettings == null) {
                throw new NullPointerException("anonymitySettings == null");
            }
            this.anonymitySettings = anonymitySettings;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AnonymitySetting{"
                        + "__typename=" + this.__typename + ", "
                        + "companyId=" + this.companyId + ", "
                        + "anonymitySettings=" + this.anonymitySettings
                        + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnonymitySetting) {
                AnonymitySetting that = (AnonymitySetting) o;
                return this.__typename.equals(that.__typename)
                        && this.companyId.equals(that.companyId)
                        && this.anonymitySettings.equals(that.anonymitySettings);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.companyId.hashCode();
                h *= 1000003;
                h ^= this.anonymitySettings.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Has no child mapper fields, since its only list holds enum constants decoded inline from
         * strings.
         */
        public static final class Mapper implements ResponseFieldMapper<AnonymitySetting> {
            public Mapper() {
            }
            
            @Override
            public AnonymitySetting map(ResponseReader reader) {
                return new AnonymitySetting(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readList(FIELDS[2], new ResponseReader.ListReader<GroupFeature>() {
                            // Converts each string item to a GroupFeature by scanning values() in
                            // declaration order and returning the first match.
                            @Override
                            public GroupFeature read(ResponseReader.ListItemReader listItemReader) {
                                String rawValue = listItemReader.readString();
                                // Raw values without a matching constant map to $UNKNOWN.
                                for (GroupFeature feature : GroupFeature.values()) {
                                    // Compares against each constant's value field, while the
                                    // package's other enum readers compare rawValue.
                                    if (feature.value.equals(rawValue)) {
                                        return feature;
                                    }
                                }
                                return GroupFeature.$UNKNOWN;
                            }
                        })
                );
            }
        }
    }
}
