/*
 * Holds an immutable permission result: a type name, a required organization, whether publishing
 * to that organization is allowed, and an optional list of companies. The mapper reads the four
 * FIELDS entries in order and builds the organization and each company with their nested mappers.
 * Each class rejects null for its required references. Company2 and Organization share the same
 * three-field shape but are separate classes, so an instance of one never equals an instance of
 * the other. Every class caches its hash code and string after first use.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.course.ContentUtils;
import app.course.CustomType;
import java.util.Collections;
import java.util.List;

public final class OrganizationAllowedToPublishIdsFragment {
    /**
     * The response name allowedToPublishToOrg feeds the allowedToPublish field; companies is the
     * only optional entry (true), so it may be null while the others are required.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("organization", "organization", null, false, Collections.emptyList()),
            ResponseField.forBoolean("allowedToPublishToOrg", "allowedToPublishToOrg", null, false, Collections.emptyList()),
            ResponseField.forList("companies", "companies", null, true, Collections.emptyList())};
    public final String typename;
    public final Organization organization;
    public final boolean allowedToPublish;
    public final List<Company2> companies;
    /**
     * Lazily filled caches; the flag keeps a computed hash of 0 from being recomputed, and
     * concurrent first calls compute equal values since every field is final.
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;
    public transient volatile String cachedToString;

    /**
     * The boolean needs no check and companies may be null; a null typename or organization throws
     * NullPointerException naming the field.
     */
    public OrganizationAllowedToPublishIdsFragment(final String typename, final Organization organization, final boolean allowedToPublish, final List<Company2> companies) {
        // touches the shared utility class ahead of the null checks
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (organization == null) {
            throw new NullPointerException("organization == null");
        }
        this.organization = organization;
        this.allowedToPublish = allowedToPublish;
        this.companies = companies;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganizationAllowedToPublishIdsFragment) {
            final OrganizationAllowedToPublishIdsFragment organizationAllowedToPublishIdsFragment = (OrganizationAllowedToPublishIdsFragment)o;
            // The required fields and the flag must match first; then a null companies list equals
            // only another null list, and otherwise List.equals compares the companies in order
            // through Company2.equals.
            if (this.typename.equals(organizationAllowedToPublishIdsFragment.typename) && this.organization.equals(organizationAllowedToPublishIdsFragment.organization) && this.allowedToPublish == organizationAllowedToPublishIdsFragment.allowedToPublish) {
                final List<Company2> companies = this.companies;
                if (companies == null) {
                    if (organizationAllowedToPublishIdsFragment.companies != null) {
                        return false;
                    }
                    return true;
                }
                else if (companies.equals(organizationAllowedToPublishIdsFragment.companies)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        if (!this.hashCodeCalculated) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two results differing
            // only in the flag differ in that step's XOR; a null companies list then enters as 0.
            final int cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.organization.hashCode()) * 1000003 ^ Boolean.valueOf(this.allowedToPublish).hashCode();
            final List<Company2> companies = this.companies;
            this.cachedHashCode = (cachedHashCode * 1000003 ^ ((companies == null) ? 0 : companies.hashCode()));
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        // The flag is printed under its response name allowedToPublishToOrg; the possibly null
        // companies list is appended by ContentUtils.appendListAndToString together with the
        // closing brace.
        if (this.cachedToString == null) {
            final StringBuilder sb = new StringBuilder("OrganizationAllowedToPublishIdsFragment{__typename=");
            sb.append(this.typename).append(", ");
            sb.append("organization=").append(this.organization).append(", ");
            sb.append("allowedToPublishToOrg=").append(this.allowedToPublish).append(", ");
            sb.append("companies=");
            this.cachedToString = ContentUtils.appendListAndToString(sb, this.companies, "}");
        }
        return this.cachedToString;
    }

    /**
     * Builds the fragment from a reader on its object; companyMapper is reused for every list
     * item.
     */
    public static final class OrganizationAllowedToPublishIdsFragmentMapper implements ResponseFieldMapper<OrganizationAllowedToPublishIdsFragment>
    {
        public final Organization.OrganizationMapper organizationMapper;
        public final Company2.CompanyMapper companyMapper;

        public OrganizationAllowedToPublishIdsFragmentMapper() {
            this.organizationMapper = new Organization.OrganizationMapper();
            this.companyMapper = new Company2.CompanyMapper();
        }

        @Override
        public final OrganizationAllowedToPublishIdsFragment map(final ResponseReader responseReader) {
            // Fields are read in FIELDS order: typename, the organization object, the flag, then
            // the companies list; a null typename or organization from the reader ends in the
            // constructor's NullPointerException.
            return new OrganizationAllowedToPublishIdsFragment(responseReader.readString(OrganizationAllowedToPublishIdsFragment.FIELDS[0]), (Organization) responseReader.readObject(OrganizationAllowedToPublishIdsFragment.FIELDS[1], new ResponseReader.ObjectReader() {
                @Override
                public final Object read(final ResponseReader responsereader) {
                    return Organization.OrganizationMapper.read(responsereader);
                }
            }), responseReader.readBoolean(OrganizationAllowedToPublishIdsFragment.FIELDS[2]), responseReader.readList(OrganizationAllowedToPublishIdsFragment.FIELDS[3], new ResponseReader.ListReader<Company2>() {
                @Override
                public final Company2 read(final ResponseReader.ListItemReader listItemSource) {
                    // Each list item is read as an object through FieldReaders.of around
                    // companyMapper, giving one Company2 per item in response order.
                    return listItemSource.readObject(FieldReaders.of(companyMapper));
                }
            }));
        }
    }

    /**
     * One company entry: a type name, a custom-typed ID and a disabled flag; its toString labels
     * it Company, not Company2.
     */
    public static final class Company2
    {
        /**
         * The id entry is a custom type using CustomType.ID, so it is read with readCustomType
         * rather than readString.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forBoolean("disabled", "disabled", null, false, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final boolean disabled;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;
        public transient volatile String cachedToString;

        public Company2(final String typename, final String id, final boolean disabled) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.disabled = disabled;
        }

        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Company2) {
                final Company2 company2 = (Company2)o;
                return this.typename.equals(company2.typename) && this.id.equals(company2.id) && this.disabled == company2.disabled;
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeCalculated) {
                // Example: two companies equal in typename and id but with disabled true and false
                // hash apart through the XOR with 1231 versus 1237 in the last step.
                this.cachedHashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ Boolean.valueOf(this.disabled).hashCode());
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = new StringBuilder("Company{__typename=").append(this.typename).append(", ").append("id=").append(this.id).append(", ").append("disabled=").append(this.disabled).append("}").toString();
            }
            return this.cachedToString;
        }

        public static final class CompanyMapper implements ResponseFieldMapper<Company2>
        {
            @Override
            public final Company2 map(final ResponseReader responseReader) {
                return read(responseReader);
            }

            public static Company2 read(final ResponseReader responseReader) {
                // The FIELDS[1] cast holds because forCustomType builds a CustomTypeField; the
                // value must come back as a String or the cast throws ClassCastException, and a
                // null id throws in the constructor.
                return new Company2(responseReader.readString(Company2.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Company2.FIELDS[1]), responseReader.readBoolean(Company2.FIELDS[2]));
            }
        }
    }

    /**
     * Same fields and rules as Company2, but a distinct class, so an Organization never equals a
     * Company2 with identical values.
     */
    public static final class Organization
    {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forBoolean("disabled", "disabled", null, false, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final boolean disabled;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;
        public transient volatile String cachedToString;

        public Organization(final String typename, final String id, final boolean disabled) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.disabled = disabled;
        }

        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Organization) {
                final Organization organization = (Organization)o;
                return this.typename.equals(organization.typename) && this.id.equals(organization.id) && this.disabled == organization.disabled;
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeCalculated) {
                this.cachedHashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ Boolean.valueOf(this.disabled).hashCode());
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = new StringBuilder("Organization{__typename=").append(this.typename).append(", ").append("id=").append(this.id).append(", ").append("disabled=").append(this.disabled).append("}").toString();
            }
            return this.cachedToString;
        }

        public static final class OrganizationMapper implements ResponseFieldMapper<Organization>
        {
            @Override
            public final Organization map(final ResponseReader responseReader) {
                return read(responseReader);
            }

            public static Organization read(final ResponseReader responseReader) {
                // Reads the three fields in FIELDS order; readCustomType must return a String for
                // the id, and a null typename or id fails in the constructor.
                return new Organization(responseReader.readString(Organization.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Organization.FIELDS[1]), responseReader.readBoolean(Organization.FIELDS[2]));
            }
        }
    }
}
