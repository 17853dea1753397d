/*
 * Holds one company object read from a GraphQL response as final fields, with two nested value
 * types: one for its organization and one for each entry of its distribution-parameter list. Each
 * of the three data classes pairs a FIELDS array, which describes the response keys, with a
 * mapper. The mapper reads those keys by index through a ResponseReader and passes the values to
 * the constructor, which throws on nulls in required fields. Nested objects come from the static
 * read methods of the nested mappers, called from anonymous reader callbacks inside
 * CompanyFragment.Mapper. The three data classes compare by value over all their fields and cache
 * their hash code and string form in volatile fields on first use.
 */
package app.fragments;

import app.chat.ChatMessageOptionUtil;
import app.course.ActivityCode;
import app.course.ContentUtils;
import app.course.CustomType;
import app.course.GroupFeature;
import app.course.PeerInvitationMode;
import app.dispatch.ObservableUtils;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;

public final class CompanyFragment {
    /**
     * Lists the response keys in the order Mapper.map reads them. The mapper refers to entries by
     * position (FIELDS[0] is __typename, FIELDS[16] is organization), so inserting or reordering
     * an entry means updating every index there. The fourth argument marks a field as optional;
     * groupName, certificateSigner and organization are the optional ones, matching the fields the
     * constructor leaves unchecked. companyType is declared as a string here although the class
     * stores an int.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("groupName", "groupName", null, true, Collections.emptyList()),
        ResponseField.forString("organizationId", "organizationId", null, false, Collections.emptyList()),
        ResponseField.forString("organizationName", "organizationName", null, false, Collections.emptyList()),
        ResponseField.forString("companyType", "companyType", null, false, Collections.emptyList()),
        ResponseField.forString("certificateSigner", "certificateSigner", null, true, Collections.emptyList()),
        ResponseField.forInt("usersCount", "usersCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("membersListEnabled", "membersListEnabled", null, false, Collections.emptyList()),
        ResponseField.forBoolean("greetingsDisabled", "greetingsDisabled", null, false, Collections.emptyList()),
        ResponseField.forBoolean("wallDisabled", "wallDisabled", null, false, Collections.emptyList()),
        ResponseField.forString("peerInvitationMode", "peerInvitationMode", null, false, Collections.emptyList()),
        ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.emptyList()),
        ResponseField.forBoolean("disabled", "disabled", null, false, Collections.emptyList()),
        ResponseField.forList("subsDistributionParams", "subsDistributionParams", null, false, Collections.emptyList()),
        ResponseField.forObject("organization", "organization", null, true, Collections.emptyList())
    };

    public final String certificateSigner;
    /**
     * Numeric code produced from the response string by ObservableUtils.companyTypeOf. toString
     * turns it back into text with ObservableUtils.companyTypeName. A missing response value
     * becomes 0.
     */
    public final int companyType;
    /**
     * Filled in by toString on first call; transient keeps it out of any serialized form, and
     * volatile makes a value written by one thread visible to others.
     */
    public transient volatile String cachedToString;
    /**
     * Meaningful only once hashCodeMemoized is true; hashCode stores this before it sets the flag.
     */
    public transient volatile int cachedHashCode;
    public final boolean disabled;
    public final String groupName;
    public final String id;
    /**
     * Set after cachedHashCode is stored, so a thread that reads true also sees the stored hash.
     * If two threads race on the first call, both compute the hash, which only repeats the work.
     */
    public transient volatile boolean hashCodeMemoized;
    public final boolean greetingsDisabled;
    public final boolean membersListEnabled;
    public final String name;
    /**
     * May be null: the field is optional in FIELDS and the constructor does not check it.
     */
    public final Organization organization;
    public final String organizationId;
    public final String organizationName;
    public final PeerInvitationMode peerInvitationMode;
    /**
     * Never null, because the constructor rejects null; StringReader reads the items one by one as
     * plain strings.
     */
    public final List<String> subscriptions;
    /**
     * Never null but may be empty; SubsDistributionParam.SubsDistributionParamMapper.read builds
     * each item.
     */
    public final List<SubsDistributionParam> subsDistributionParams;
    public final int usersCount;
    public final boolean wallDisabled;
    public final String typename;

    /**
     * Checks the required references in parameter order and throws NullPointerException naming the
     * first null one. For example, with both typename and id null the message is "__typename ==
     * null". groupName, certificateSigner and organization may be null.
     */
    public CompanyFragment(String typename, String id, String name, String groupName, String organizationId, String organizationName, int companyType, String certificateSigner, int usersCount, boolean membersListEnabled, boolean greetingsDisabled, boolean wallDisabled, PeerInvitationMode peerInvitationMode, List<String> subscriptions, boolean disabled, List<SubsDistributionParam> subsDistributionParams, Organization organization) {
        // Reads the utility class field; the value is not used.
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        } else {
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            } else {
                this.id = id;
                if (name == null) {
                    throw new NullPointerException("name == null");
                } else {
                    this.name = name;
                    this.groupName = groupName;
                    if (organizationId == null) {
                        throw new NullPointerException("organizationId == null");
                    } else {
                        this.organizationId = organizationId;
                        if (organizationName == null) {
                            throw new NullPointerException("organizationName == null");
                        } else {
                            this.organizationName = organizationName;
                            ObservableUtils.checkNotNull(companyType, "companyType == null");
                            this.companyType = companyType;
                            this.certificateSigner = certificateSigner;
                            this.usersCount = usersCount;
                            this.membersListEnabled = membersListEnabled;
                            this.greetingsDisabled = greetingsDisabled;
                            this.wallDisabled = wallDisabled;
                            // Mapper.map passes null here when the response has no
                            // peerInvitationMode string, so such a response fails construction at
                            // this check.
                            if (peerInvitationMode == null) {
                                throw new NullPointerException("peerInvitationMode == null");
                            } else {
                                this.peerInvitationMode = peerInvitationMode;
                                if (subscriptions == null) {
                                    throw new NullPointerException("subscriptions == null");
                                } else {
                                    this.subscriptions = subscriptions;
                                    this.disabled = disabled;
                                    if (subsDistributionParams == null) {
                                        throw new NullPointerException("subsDistributionParams == null");
                                    } else {
                                        this.subsDistributionParams = subsDistributionParams;
                                        this.organization = organization;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares every field by value. Required fields use equals directly, since the constructor
     * guarantees they are non-null. groupName, certificateSigner and organization go through
     * explicit null checks in which two nulls count as equal. companyType, usersCount and the
     * booleans are compared with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean result = false;
            // A failed check on an optional field breaks out of this labeled block to the false
            // result below; a full match returns true from inside the block.
            notEqual: {
                if (other instanceof CompanyFragment) {
                    CompanyFragment that = (CompanyFragment)other;
                    // Fields are checked in FIELDS order, and && stops at the first mismatch.
                    if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name)) {
                        String mine = this.groupName;
                        String theirs = that.groupName;
                        if (mine == null) {
                            if (theirs != null) {
                                break notEqual;
                            }
                        } else if (!mine.equals(theirs)) {
                            break notEqual;
                        }

                        if (this.organizationId.equals(that.organizationId) && this.organizationName.equals(that.organizationName) && (this.companyType == that.companyType)) {
                            mine = this.certificateSigner;
                            theirs = that.certificateSigner;
                            if (mine == null) {
                                if (theirs != null) {
                                    break notEqual;
                                }
                            } else if (!mine.equals(theirs)) {
                                break notEqual;
                            }

                            // The two lists use List.equals, which compares sizes and then items
                            // pairwise in order, so the same items in a different order are
                            // unequal; each SubsDistributionParam item is compared with its own
                            // equals.
                            if (this.usersCount == that.usersCount && this.membersListEnabled == that.membersListEnabled && this.greetingsDisabled == that.greetingsDisabled && this.wallDisabled == that.wallDisabled && this.peerInvitationMode.equals(that.peerInvitationMode) && this.subscriptions.equals(that.subscriptions) && this.disabled == that.disabled && this.subsDistributionParams.equals(that.subsDistributionParams)) {
                                Organization ownOrganization = this.organization;
                                Organization otherOrganization = that.organization;
                                // Last check: two null organizations match; otherwise
                                // Organization.equals decides.
                                if (ownOrganization == null) {
                                    if (otherOrganization == null) {
                                        result = true;
                                        return result;
                                    }
                                } else if (ownOrganization.equals(otherOrganization)) {
                                    result = true;
                                    return result;
                                }
                            }
                        }
                    }
                }

                result = false;
            }

            return result;
        }
    }

    /**
     * Mixes the fields in the same order that equals checks them, using h = (h ^ fieldHash) *
     * 1000003 at each step, so instances that are equal get the same hash. A null optional field
     * contributes 0, and a boolean contributes Boolean.hashCode, which is 1231 for true and 1237
     * for false. The int multiplication wraps on overflow, so the result can be any int, including
     * a negative one.
     */
    @Override
    public final int hashCode() {
        // Computed once per instance; later calls return the cached value even if the contents of
        // a list field change afterwards.
        if (!this.hashCodeMemoized) {
            // Seeds the chain: the typename hash is XORed with the multiplier before the first
            // multiplication.
            int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
            int combined = this.id.hashCode();
            int nameHash = this.name.hashCode();
            String optionalValue = this.groupName;
            // Starts at 0 so that a null certificateSigner contributes nothing.
            int certificateSignerHash = 0;
            int groupNameHash;
            if (optionalValue == null) {
                groupNameHash = 0;
            } else {
                groupNameHash = optionalValue.hashCode();
            }

            optionalValue = this.certificateSigner;
            if (optionalValue != null) {
                certificateSignerHash = optionalValue.hashCode();
            }

            // companyType and usersCount are XORed in as raw ints; the chain continues in the next
            // statement with combined as the running value.
            combined = ((((((((hash ^ combined) * 1000003 ^ nameHash) * 1000003 ^ groupNameHash) * 1000003 ^ this.organizationId.hashCode()) * 1000003 ^ this.organizationName.hashCode()) * 1000003 ^ this.companyType) * 1000003 ^ certificateSignerHash) * 1000003 ^ this.usersCount) * 1000003 ^ Boolean.valueOf(this.membersListEnabled).hashCode();
            // Ends with a multiplication so that the organization hash, computed below, is the
            // final XOR term.
            combined = ((((((combined * 1000003 ^ Boolean.valueOf(this.greetingsDisabled).hashCode()) * 1000003 ^ Boolean.valueOf(this.wallDisabled).hashCode()) * 1000003 ^ this.peerInvitationMode.hashCode()) * 1000003 ^ this.subscriptions.hashCode()) * 1000003 ^ Boolean.valueOf(this.disabled).hashCode()) * 1000003 ^ this.subsDistributionParams.hashCode()) * 1000003;
            Organization ownOrganization = this.organization;
            int organizationHash = 0;
            if (ownOrganization != null) {
                organizationHash = ownOrganization.hashCode();
            }

            // Stored before the flag is set, so a thread that sees hashCodeMemoized true reads
            // this value.
            this.cachedHashCode = combined ^ organizationHash;
            this.hashCodeMemoized = true;
        }

        return this.cachedHashCode;
    }

    /**
     * Builds the text once and caches it. companyType appears as the name returned by
     * ObservableUtils.companyTypeName rather than as the int. The nested lists and organization
     * appear through their own toString, and a null optional field prints as "null".
     */
    @Override
    public final String toString() {
        // Concurrent first calls may each build the string; the last write is kept, and every call
        // yields the same text for the same field values.
        if (this.cachedToString == null) {
            this.cachedToString = "CompanyFragment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name
                    + ", groupName=" + this.groupName + ", organizationId=" + this.organizationId
                    + ", organizationName=" + this.organizationName + ", companyType="
                    + ObservableUtils.companyTypeName(this.companyType) + ", certificateSigner=" + this.certificateSigner
                    + ", usersCount=" + this.usersCount + ", membersListEnabled=" + this.membersListEnabled
                    + ", greetingsDisabled=" + this.greetingsDisabled + ", wallDisabled=" + this.wallDisabled
                    + ", peerInvitationMode=" + this.peerInvitationMode + ", subscriptions=" + this.subscriptions
                    + ", disabled=" + this.disabled + ", subsDistributionParams=" + this.subsDistributionParams
                    + ", organization=" + this.organization + "}";
        }

        return this.cachedToString;
    }

    /**
     * Turns one response object into a CompanyFragment by reading each FIELDS entry by index and
     * passing the results to the constructor.
     */
    public final static class Mapper implements ResponseFieldMapper<CompanyFragment> {
        public final Organization.OrganizationMapper organizationMapper = new Organization.OrganizationMapper();
        public final SubsDistributionParam.SubsDistributionParamMapper subsDistributionParamMapper = new SubsDistributionParam.SubsDistributionParamMapper();

        @Override
        public final CompanyFragment map(ResponseReader reader) {
            // Every index here must match a position in FIELDS; a shifted index would read the
            // wrong key with the wrong type.
            String __typename = reader.readString(CompanyFragment.FIELDS[0]);
            // id is declared as a custom type, so it is read through readCustomType and cast to
            // String.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField)CompanyFragment.FIELDS[1]);
            String name = reader.readString(CompanyFragment.FIELDS[2]);
            String groupName = reader.readString(CompanyFragment.FIELDS[3]);
            String organizationId = reader.readString(CompanyFragment.FIELDS[4]);
            String organizationName = reader.readString(CompanyFragment.FIELDS[5]);
            // companyType arrives as a string (FIELDS[6] is forString) and is converted to the
            // stored int; when it is absent the code falls back to 0.
            String rawValue = reader.readString(CompanyFragment.FIELDS[6]);
            int companyType;
            if (rawValue != null) {
                companyType = ObservableUtils.companyTypeOf(rawValue);
            } else {
                companyType = 0;
            }

            String certificateSigner = reader.readString(CompanyFragment.FIELDS[7]);
            int usersCount = reader.readInt(CompanyFragment.FIELDS[8]);
            boolean membersListEnabled = reader.readBoolean(CompanyFragment.FIELDS[9]);
            boolean greetingsDisabled = reader.readBoolean(CompanyFragment.FIELDS[10]);
            boolean wallDisabled = reader.readBoolean(CompanyFragment.FIELDS[11]);
            // rawValue is reused here for the peerInvitationMode string.
            // PeerInvitationMode.fromValue converts it; a missing value leaves null, which the
            // constructor then rejects with NullPointerException.
            rawValue = reader.readString(CompanyFragment.FIELDS[12]);
            PeerInvitationMode peerInvitationMode;
            if (rawValue != null) {
                peerInvitationMode = PeerInvitationMode.fromValue(rawValue);
            } else {
                peerInvitationMode = null;
            }

            // Each list item is read as a plain string by StringReader.
            List subscriptions = reader.readList(CompanyFragment.FIELDS[13], new StringReader());
            boolean disabled = reader.readBoolean(CompanyFragment.FIELDS[14]);
            // Each item is an object: the outer callback asks the item reader for an object, and
            // the inner callback builds it with SubsDistributionParamMapper.read.
            List subsDistributionParams = reader.readList(CompanyFragment.FIELDS[15], new ResponseReader.ListReader<SubsDistributionParam>() {
                @Override
                public final SubsDistributionParam read(ResponseReader.ListItemReader listItemSource) {
                    return listItemSource.readObject(new ResponseReader.ObjectReader<SubsDistributionParam>() {
                        @Override
                        public final SubsDistributionParam read(ResponseReader reader) {
                            return SubsDistributionParam.SubsDistributionParamMapper.read(reader);
                        }
                    });
                }
            });
            // organization is optional in FIELDS; the constructor accepts whatever readObject
            // returns here, null included.
            Organization organization = reader.readObject(CompanyFragment.FIELDS[16], new ResponseReader.ObjectReader<Organization>() {
                @Override
                public final Organization read(ResponseReader reader) {
                    return Organization.OrganizationMapper.read(reader);
                }
            });
            // The argument order must match the constructor signature. Several neighbouring
            // parameters share a type (String, boolean), so a swap would still compile.
            return new CompanyFragment(__typename, id, name, groupName, organizationId, organizationName, companyType, certificateSigner, usersCount, membersListEnabled, greetingsDisabled, wallDisabled, peerInvitationMode, subscriptions, disabled, subsDistributionParams, organization);
        }
    }

    /**
     * Nested organization value of a company: a required typename plus an optional product code
     * and an optional list of features, compared and hashed by value.
     */
    public static final class Organization {
        /**
         * FIELDS[1] and FIELDS[2] are optional, matching the two fields the constructor leaves
         * unchecked.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("product", "product", null, true, Collections.emptyList()),
            ResponseField.forList("allowUserAnonymity", "allowUserAnonymity", null, true, Collections.emptyList())
        };
        /**
         * Null when the response omits the list; items that match no GroupFeature value are stored
         * as GroupFeature.$UNKNOWN.
         */
        public final List<GroupFeature> allowUserAnonymity;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;
        /**
         * Null when the response has no product string; otherwise the result of
         * ActivityCode.fromValue.
         */
        public final ActivityCode product;
        public final String typename;

        /**
         * Only typename is required; product and the list are stored as given, null included.
         */
        public Organization(String typename, ActivityCode product, List<GroupFeature> allowUserAnonymity) {
            // Reads the utility class field; the value is not used.
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                this.product = product;
                this.allowUserAnonymity = allowUserAnonymity;
            }
        }

        /**
         * Equal when typename matches and product and allowUserAnonymity each match, with two
         * nulls counting as a match. A failed product check breaks out to false; a matching list
         * returns true directly.
         */
        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                boolean result = false;
                notEqual: {
                    if (other instanceof Organization) {
                        Organization that = (Organization)other;
                        if (this.typename.equals(that.typename)) {
                            ActivityCode ownProduct = this.product;
                            ActivityCode otherProduct = that.product;
                            if (ownProduct == null) {
                                if (otherProduct != null) {
                                    break notEqual;
                                }
                            } else if (!ownProduct.equals(otherProduct)) {
                                break notEqual;
                            }

                            List<GroupFeature> ownFeatures = this.allowUserAnonymity;
                            List<GroupFeature> otherFeatures = that.allowUserAnonymity;
                            if (ownFeatures == null) {
                                if (otherFeatures == null) {
                                    result = true;
                                    return result;
                                }
                            } else if (ownFeatures.equals(otherFeatures)) {
                                result = true;
                                return result;
                            }
                        }
                    }

                    result = false;
                }

                return result;
            }
        }

        /**
         * Uses the same 1000003 chain as the outer class over typename, product and the feature
         * list, with null fields contributing 0. With both optional fields null, the result is
         * ((typename.hashCode() ^ 1000003) * 1000003 ^ 0) * 1000003 ^ 0, computed with int
         * wrap-around.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                ActivityCode ownProduct = this.product;
                // Starts at 0 so that a null list adds nothing to the last XOR.
                int featuresHash = 0;
                int productHash;
                if (ownProduct == null) {
                    productHash = 0;
                } else {
                    productHash = ownProduct.hashCode();
                }

                hash = (hash ^ productHash) * 1000003;
                List<GroupFeature> ownFeatures = this.allowUserAnonymity;
                if (ownFeatures != null) {
                    featuresHash = ownFeatures.hashCode();
                }

                // Written before the flag, for the same visibility reason as in the outer
                // hashCode.
                this.cachedHashCode = hash ^ featuresHash;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Cached like the outer toString. The prefix with typename and product is built here, and
         * ContentUtils.appendListAndToString receives the builder, the feature list and the
         * closing brace to finish the text.
         */
        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = ContentUtils.appendListAndToString(new StringBuilder("Organization{__typename=").append(this.typename)
                        .append(", product=").append(this.product).append(", allowUserAnonymity="), this.allowUserAnonymity, "}");
            }

            return this.cachedToString;
        }

        /**
         * The static read does the work, so anonymous readers elsewhere can call it without a
         * mapper instance; map only forwards to it.
         */
        public static final class OrganizationMapper implements ResponseFieldMapper<Organization> {
            public static Organization read(ResponseReader reader) {
                String __typename = reader.readString(Organization.FIELDS[0]);
                String productValue = reader.readString(Organization.FIELDS[1]);
                ActivityCode product;
                if (productValue != null) {
                    product = ActivityCode.fromValue(productValue);
                } else {
                    product = null;
                }

                // Each item is read as a string and matched to a GroupFeature by the constant's
                // value field.
                List allowUserAnonymity = reader.readList(Organization.FIELDS[2], new ResponseReader.ListReader<GroupFeature>() {
                    @Override
                    public final GroupFeature read(ResponseReader.ListItemReader listItemSource) {
                        String value = listItemSource.readString();
                        GroupFeature defaultValue;

                        // The default for any string that matches no constant, including a null
                        // item, because equals with a null argument returns false.
                        defaultValue = GroupFeature.$UNKNOWN;
                        // Scans values() in declaration order and stops at the first match, so if
                        // two constants shared a value the earlier one would win. For example, an
                        // item whose string equals no constant's value returns $UNKNOWN.
                        for (GroupFeature verifyField : GroupFeature.values()) {
                            if (verifyField.value.equals(value)) {
                                defaultValue = verifyField;
                                break;
                            }
                        }
                        return defaultValue;
                    }
                });
                return new Organization(__typename, product, allowUserAnonymity);
            }

            @Override
            public final Organization map(ResponseReader reader) {
                return read(reader);
            }
        }
    }

    /**
     * One entry of a company's subsDistributionParams list: three required flags, three optional
     * numeric deadlines and a required courseId.
     */
    public static final class SubsDistributionParam {
        /**
         * The deadlines are optional doubles read with readDouble into a Double that can be null;
         * the three booleans and courseId are required.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("manualReviewsSkipEndorsment", "manualReviewsSkipEndorsment", null, false, Collections.emptyList()),
            ResponseField.forBoolean("showHintsAfterAssessmentsCompleted", "showHintsAfterAssessmentsCompleted", null, false, Collections.emptyList()),
            ResponseField.forBoolean("hideAssessmentsAfterCompleted", "hideAssessmentsAfterCompleted", null, false, Collections.emptyList()),
            ResponseField.forDouble("absoluteDeadline", "absoluteDeadline", null, true, Collections.emptyList()),
            ResponseField.forDouble("relativeDeadline", "relativeDeadline", null, true, Collections.emptyList()),
            ResponseField.forDouble("dueDate", "dueDate", null, true, Collections.emptyList()),
            ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList())
        };
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        /**
         * Boxed so that an absent deadline is stored as null rather than 0.
         */
        public final Double absoluteDeadline;
        public final String courseId;
        public final Double dueDate;
        public final boolean hideAssessmentsAfterCompleted;
        public final boolean manualReviewsSkipEndorsment;
        public transient volatile boolean hashCodeMemoized;
        public final Double relativeDeadline;
        public final boolean showHintsAfterAssessmentsCompleted;
        public final String typename;

        /**
         * Checks typename first and courseId last; the booleans and the three deadlines are stored
         * as given, and the deadlines may be null.
         */
        public SubsDistributionParam(String typename, boolean manualReviewsSkipEndorsment, boolean showHintsAfterAssessmentsCompleted, boolean hideAssessmentsAfterCompleted, Double absoluteDeadline, Double relativeDeadline, Double dueDate, String courseId) {
            // Reads the utility class field; the value is not used.
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                this.manualReviewsSkipEndorsment = manualReviewsSkipEndorsment;
                this.showHintsAfterAssessmentsCompleted = showHintsAfterAssessmentsCompleted;
                this.hideAssessmentsAfterCompleted = hideAssessmentsAfterCompleted;
                this.absoluteDeadline = absoluteDeadline;
                this.relativeDeadline = relativeDeadline;
                this.dueDate = dueDate;
                if (courseId == null) {
                    throw new NullPointerException("courseId == null");
                } else {
                    this.courseId = courseId;
                }
            }
        }

        /**
         * Compares the booleans with ==, each deadline with null-aware Double.equals, and courseId
         * last. Double.equals compares bit patterns, so NaN equals NaN while 0.0 does not equal
         * -0.0.
         */
        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                boolean result = false;
                notEqual: {
                    if (other instanceof SubsDistributionParam) {
                        SubsDistributionParam that = (SubsDistributionParam)other;
                        if (this.typename.equals(that.typename) && this.manualReviewsSkipEndorsment == that.manualReviewsSkipEndorsment && this.showHintsAfterAssessmentsCompleted == that.showHintsAfterAssessmentsCompleted && this.hideAssessmentsAfterCompleted == that.hideAssessmentsAfterCompleted) {
                            // mine and theirs are reused for each of the three deadlines in turn;
                            // any mismatch breaks out of the labeled block to false.
                            Double mine = this.absoluteDeadline;
                            Double theirs = that.absoluteDeadline;
                            if (mine == null) {
                                if (theirs != null) {
                                    break notEqual;
                                }
                            } else if (!mine.equals(theirs)) {
                                break notEqual;
                            }

                            mine = this.relativeDeadline;
                            theirs = that.relativeDeadline;
                            if (mine == null) {
                                if (theirs != null) {
                                    break notEqual;
                                }
                            } else if (!mine.equals(theirs)) {
                                break notEqual;
                            }

                            mine = this.dueDate;
                            theirs = that.dueDate;
                            if (mine == null) {
                                if (theirs != null) {
                                    break notEqual;
                                }
                            } else if (!mine.equals(theirs)) {
                                break notEqual;
                            }

                            if (this.courseId.equals(that.courseId)) {
                                result = true;
                                return result;
                            }
                        }
                    }

                    result = false;
                }

                return result;
            }
        }

        /**
         * Mixes typename, the three booleans, absoluteDeadline, relativeDeadline, dueDate and
         * courseId in that order, matching equals. Double.hashCode is derived from the value's
         * bits, which is consistent with Double.equals.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                // part first holds the first boolean's hash; it is reset to 0 below and reused for
                // dueDate.
                int part = Boolean.valueOf(this.manualReviewsSkipEndorsment).hashCode();
                hash = (((hash ^ part) * 1000003 ^ Boolean.valueOf(this.showHintsAfterAssessmentsCompleted).hashCode()) * 1000003 ^ Boolean.valueOf(this.hideAssessmentsAfterCompleted).hashCode()) * 1000003;
                Double deadline = this.absoluteDeadline;
                part = 0;
                int absoluteDeadlineHash;
                if (deadline == null) {
                    absoluteDeadlineHash = 0;
                } else {
                    absoluteDeadlineHash = deadline.hashCode();
                }

                // The hash of relativeDeadline is computed here, but it is mixed in only after
                // absoluteDeadline, which keeps the field order.
                deadline = this.relativeDeadline;
                int relativeDeadlineHash;
                if (deadline == null) {
                    relativeDeadlineHash = 0;
                } else {
                    relativeDeadlineHash = deadline.hashCode();
                }

                hash = (hash ^ absoluteDeadlineHash) * 1000003;
                deadline = this.dueDate;
                if (deadline != null) {
                    part = deadline.hashCode();
                }

                // Final chain: relativeDeadline, then dueDate (0 if null), then courseId, with no
                // trailing multiplication.
                this.cachedHashCode = ((hash ^ relativeDeadlineHash) * 1000003 ^ part) * 1000003 ^ this.courseId.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Built once with a StringBuilder and cached; a null deadline prints as "null".
         */
        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = new StringBuilder("SubsDistributionParam{__typename=").append(this.typename)
                        .append(", manualReviewsSkipEndorsment=").append(this.manualReviewsSkipEndorsment)
                        .append(", showHintsAfterAssessmentsCompleted=").append(this.showHintsAfterAssessmentsCompleted)
                        .append(", hideAssessmentsAfterCompleted=").append(this.hideAssessmentsAfterCompleted)
                        .append(", absoluteDeadline=").append(this.absoluteDeadline)
                        .append(", relativeDeadline=").append(this.relativeDeadline)
                        .append(", dueDate=").append(this.dueDate).append(", courseId=").append(this.courseId).append("}").toString();
            }

            return this.cachedToString;
        }

        /**
         * read takes the eight FIELDS entries in index order and hands them to the constructor,
         * which throws if typename or courseId is null; map forwards to read.
         */
        public final static class SubsDistributionParamMapper implements ResponseFieldMapper<SubsDistributionParam> {
            public static SubsDistributionParam read(ResponseReader reader) {
                String __typename = reader.readString(SubsDistributionParam.FIELDS[0]);
                boolean manualReviewsSkipEndorsment = reader.readBoolean(SubsDistributionParam.FIELDS[1]);
                boolean showHintsAfterAssessmentsCompleted = reader.readBoolean(SubsDistributionParam.FIELDS[2]);
                boolean hideAssessmentsAfterCompleted = reader.readBoolean(SubsDistributionParam.FIELDS[3]);
                Double absoluteDeadline = reader.readDouble(SubsDistributionParam.FIELDS[4]);
                Double relativeDeadline = reader.readDouble(SubsDistributionParam.FIELDS[5]);
                Double dueDate = reader.readDouble(SubsDistributionParam.FIELDS[6]);
                String courseId = reader.readString(SubsDistributionParam.FIELDS[7]);
                return new SubsDistributionParam(__typename, manualReviewsSkipEndorsment, showHintsAfterAssessmentsCompleted, hideAssessmentsAfterCompleted, absoluteDeadline, relativeDeadline, dueDate, courseId);
            }

            @Override
            public final SubsDistributionParam map(ResponseReader reader) {
                return read(reader);
            }
        }
    }
}
