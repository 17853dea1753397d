package app.fragments;

import app.course.ContentUtils;
import app.course.CustomType;
import app.dispatch.ObservableUtils;
import java.util.Collections;
import java.util.List;

/**
 * Organization publish permission result: type name and organization required, companies may be
 * null.
 */
public final class OrganizationAllowedToPublishIdsFragment {
    /**
     * Read by index in the mapper: 0 type name, 1 organization, 2 the boolean flag, 3 the nullable
     * companies list.
     */
    public static final h2.q_2[] FIELDS = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            h2.q_2.g("organization", "organization", null, false, Collections.emptyList()),
            h2.q_2.a("allowedToPublishToOrg", "allowedToPublishToOrg", null, false, Collections.emptyList()),
            h2.q_2.f("companies", "companies", null, true, Collections.emptyList())};
    public final String typename;
    public final Organization organization;
    /**
     * Named allowedToPublish but filled from the allowedToPublishToOrg field, which toString
     * prints.
     */
    public final boolean allowedToPublish;
    public final List<Company2> companies;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;
    public transient volatile String cachedToString;

    public OrganizationAllowedToPublishIdsFragment(final String typename, final Organization organization, final boolean allowedToPublish, final List<Company2> companies) {
        // touches the shared utility class ahead of the null checks
        int ignored = j2.o_2.a;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (organization == null) {
            throw new NullPointerException("organization == null");
        }
        this.organization = organization;
        // A primitive, so a missing value cannot reach here as null.
        this.allowedToPublish = allowedToPublish;
        this.companies = companies;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganizationAllowedToPublishIdsFragment) {
            final OrganizationAllowedToPublishIdsFragment organizationAllowedToPublishIdsFragment = (OrganizationAllowedToPublishIdsFragment)o;
            // Scalar and required fields are compared first; the nullable list is handled after.
            if (this.typename.equals(organizationAllowedToPublishIdsFragment.typename) && this.organization.equals(organizationAllowedToPublishIdsFragment.organization) && this.allowedToPublish == organizationAllowedToPublishIdsFragment.allowedToPublish) {
                final List<Company2> companies = this.companies;
                // Null companies equal only null companies.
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
            // Boolean.hashCode gives 1231 for true and 1237 for false before mixing.
            final int cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.organization.hashCode()) * 1000003 ^ Boolean.valueOf(this.allowedToPublish).hashCode();
            final List<Company2> companies = this.companies;
            // Null companies contribute 0 to the hash.
            this.cachedHashCode = (cachedHashCode * 1000003 ^ ((companies == null) ? 0 : companies.hashCode()));
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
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

    public static final class OrganizationAllowedToPublishIdsFragmentMapper implements j2.l_2<OrganizationAllowedToPublishIdsFragment>
    {
        public final Organization.OrganizationMapper organizationMapper;
        public final Company2.CompanyMapper companyMapper;

        public OrganizationAllowedToPublishIdsFragmentMapper() {
            this.organizationMapper = new Organization.OrganizationMapper();
            this.companyMapper = new Company2.CompanyMapper();
        }

        @Override
        public final OrganizationAllowedToPublishIdsFragment a(final j2.m_2 responseReader) {
            // Argument order must follow the constructor: type name, organization, flag, then
            // companies.
            return new OrganizationAllowedToPublishIdsFragment(responseReader.c(OrganizationAllowedToPublishIdsFragment.FIELDS[0]), (Organization) responseReader.b(OrganizationAllowedToPublishIdsFragment.FIELDS[1], new j2.m_2.b_2() {
                @Override
                public final Object a(final j2.m_2 responsereader) {
                    return Organization.OrganizationMapper.read(responsereader);
                }
            }), responseReader.g(OrganizationAllowedToPublishIdsFragment.FIELDS[2]), responseReader.a(OrganizationAllowedToPublishIdsFragment.FIELDS[3], new j2.m_2.a_2<Company2>() {
                @Override
                public final Company2 a(final x2.a_2.a_3 listItemSource) {
                    // Each list item is read as an object through a CompanyReader bound to this
                    // callback.
                    return (Company2)listItemSource.a(new CompanyReader(this));
                }
            }));
        }
    }

    /**
     * A company entry; type name and id are required, disabled is a primitive flag.
     */
    public static final class Company2
    {
        public static final h2.q_2[] FIELDS = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList()),
                h2.q_2.a("disabled", "disabled", null, false, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final boolean disabled;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;
        public transient volatile String cachedToString;

        public Company2(final String typename, final String id, final boolean disabled) {
            int ignored = j2.o_2.a;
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
                // Same three-term chain as Organization, so equal field values give equal hashes
                // across the two types.
                this.cachedHashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ Boolean.valueOf(this.disabled).hashCode());
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = ObservableUtils.appendBooleanAndToString(new StringBuilder("Company{__typename=").append(this.typename).append(", ").append("id=").append(this.id).append(", ").append("disabled="), this.disabled, "}");
            }
            return this.cachedToString;
        }

        public static final class CompanyMapper implements j2.l_2<Company2>
        {
            @Override
            public final Company2 a(final x2.a_2 responseReader) {
                return read(responseReader);
            }

            public static Company2 read(final j2.m_2 responseReader) {
                // Reads type name, custom-typed id and flag in FIELDS order.
                return new Company2(responseReader.c(Company2.FIELDS[0]), (String) responseReader.e((h2.q_2.d_2) Company2.FIELDS[1]), responseReader.g(Company2.FIELDS[2]));
            }
        }
    }

    /**
     * Same shape as Company2 but a separate type, so an Organization never equals a Company2.
     */
    public static final class Organization
    {
        public static final h2.q_2[] FIELDS = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList()),
                h2.q_2.a("disabled", "disabled", null, false, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final boolean disabled;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;
        public transient volatile String cachedToString;

        public Organization(final String typename, final String id, final boolean disabled) {
            int ignored = j2.o_2.a;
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
                this.cachedToString = ObservableUtils.appendBooleanAndToString(new StringBuilder("Organization{__typename=").append(this.typename).append(", ").append("id=").append(this.id).append(", ").append("disabled="), this.disabled, "}");
            }
            return this.cachedToString;
        }

        public static final class OrganizationMapper implements j2.l_2<Organization>
        {
            @Override
            public final Organization a(final x2.a_2 responseReader) {
                return read(responseReader);
            }

            public static Organization read(final j2.m_2 responseReader) {
                // Reads in FIELDS order; a null id throws in the constructor.
                return new Organization(responseReader.c(Organization.FIELDS[0]), (String) responseReader.e((h2.q_2.d_2) Organization.FIELDS[1]), responseReader.g(Organization.FIELDS[2]));
            }
        }
    }
}
