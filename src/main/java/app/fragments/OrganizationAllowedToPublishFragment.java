/*
 * Holds one parsed GraphQL fragment: a typename, a required organization object, a
 * publish-permission flag and an optional list of companies, together with the mappers that build
 * it from a ResponseReader. The top-level mapper reads the four fields in fieldDefs order. It
 * reads the organization through an inline object reader and each company list item through an
 * ObjectFieldMapper built with that mapper. Organization and Company2 each pair a typename with a
 * wrapper that must hold one nested fragment, and each wrapper has its own mapper that reads that
 * fragment under a __typename fragment field. Every value class has final fields and caches its
 * hash code and string form lazily in transient volatile fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;

public final class OrganizationAllowedToPublishFragment {

    /**
     * The mapper reads these by index: 0 is typename, 1 is organization, 2 is the flag and 3 is
     * companies. Only companies is declared optional, through the fourth argument true.
     */
    public static final ResponseField[] fieldDefs = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("organization", "organization", null, false, Collections.emptyList()),
            ResponseField.forBoolean("allowedToPublishToOrg", "allowedToPublishToOrg", null, false, Collections.emptyList()),
            ResponseField.forList("companies", "companies", null, true, Collections.emptyList())
    };

    public final String typename;
    public final Organization organization;
    public final boolean allowedToPublishToOrg;
    /**
     * Nullable and stored as passed in, not copied; equals, hashCode and toString all accept null
     * here.
     */
    public final List<Company2> companies;
    /**
     * Filled on the first toString call. It is volatile so other threads see the written string,
     * and transient so it stays out of any serialized form.
     */
    public transient volatile String cachedToString;
    /**
     * Meaningful only after hashCodeComputed is true; until then it holds 0.
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Checks typename first and then organization, throwing NullPointerException with the matching
     * message. The flag and the companies list are assigned without checks.
     */
    public OrganizationAllowedToPublishFragment(String typename, Organization organization, boolean allowedToPublishToOrg, List<Company2> companies) {
        if (typename != null) {
            this.typename = typename;
            if (organization != null) {
                this.organization = organization;
                this.allowedToPublishToOrg = allowedToPublishToOrg;
                this.companies = companies;
                return;
            }
            throw new NullPointerException("organization == null");
        }
        throw new NullPointerException("__typename == null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrganizationAllowedToPublishFragment)) {
            return false;
        }
        OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment = (OrganizationAllowedToPublishFragment) obj;
        // The required fields and the flag are compared first. Companies is compared last with a
        // null-safe check, so two instances that both lack companies can still be equal.
        if (this.typename.equals(organizationAllowedToPublishFragment.typename) && this.organization.equals(organizationAllowedToPublishFragment.organization) && this.allowedToPublishToOrg == organizationAllowedToPublishFragment.allowedToPublishToOrg) {
            List<Company2> list = this.companies;
            List<Company2> otherList = organizationAllowedToPublishFragment.companies;
            if (list != null ? !list.equals(otherList) : otherList != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // hashCodeComputed is written after cachedHashCode, and both are volatile, so a thread
        // that sees the flag as true also sees the stored hash.
        if (!this.hashCodeComputed) {
            // Folds the fields in declared order by XOR and then multiplying by 1000003, wrapping
            // on int overflow. The flag contributes Boolean's hash, which is 1231 for true and
            // 1237 for false.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.organization.hashCode()) * 1000003) ^ Boolean.valueOf(this.allowedToPublishToOrg).hashCode()) * 1000003;
            List<Company2> list = this.companies;
            // The companies hash is XORed in last with no further multiply; a null list
            // contributes 0.
            this.cachedHashCode = (list == null ? 0 : list.hashCode()) ^ hashCode;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            StringBuilder builder = new StringBuilder("OrganizationAllowedToPublishFragment{__typename=");
            builder.append(this.typename);
            builder.append(", organization=");
            builder.append(this.organization);
            builder.append(", allowedToPublishToOrg=");
            builder.append(this.allowedToPublishToOrg);
            builder.append(", companies=");
            // ContentUtils.appendListAndToString receives the builder, the companies list and the
            // closing brace, and its result is what gets cached.
            this.cachedToString = ContentUtils.appendListAndToString(builder, this.companies, "}");
        }
        return this.cachedToString;
    }

    /**
     * The organization object as read from the response: its own typename plus a wrapper for the
     * fragment read inside it.
     */
    public static final class Organization {

        /**
         * The mappers in this file read only index 0.
         */
        public static final ResponseField[] fieldDefs = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        public final String typename;
        public final OrganizationFragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked here. equals and hashCode dereference fragments, so a null
         * wrapper makes them throw NullPointerException.
         */
        public Organization(String typename, OrganizationFragments organizationFragments) {
            if (typename != null) {
                this.typename = typename;
                this.fragments = organizationFragments;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Organization)) {
                return false;
            }
            Organization organization = (Organization) obj;
            if (this.typename.equals(organization.typename) && this.fragments.equals(organization.fragments)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same XOR-multiply fold over typename and then fragments, with fragments
                // XORed in last.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder("Organization{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }

        /**
         * A wrapper that requires exactly one OrganizationFragment; its constructor throws
         * NullPointerException when the fragment is null.
         */
        public static final class OrganizationFragments {

            public final OrganizationFragment organizationFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public OrganizationFragments(OrganizationFragment organizationFragment) {
                if (organizationFragment != null) {
                    this.organizationFragment = organizationFragment;
                    return;
                }
                throw new NullPointerException("organizationFragment == null");
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof OrganizationFragments)) {
                    return false;
                }
                OrganizationFragments organizationFragments = (OrganizationFragments) obj;
                if (this.organizationFragment.equals(organizationFragments.organizationFragment)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // With only one field, the hash is that fragment's hash XOR 1000003, with no
                    // multiply step.
                    this.cachedHashCode = this.organizationFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public final String toString() {
                if (this.cachedToString == null) {
                    // The label is Fragments{ rather than the class name.
                    StringBuilder builder = new StringBuilder("Fragments{organizationFragment=");
                    builder.append(this.organizationFragment);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }
                return this.cachedToString;
            }

            public static final class OrganizationFragmentsMapper implements ResponseFieldMapper<OrganizationFragments> {

                /**
                 * The single fragment field, keyed by __typename, that map passes to readFragment.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * Created once for each fragments mapper. map passes this whole mapper, not this
                 * field, to ChapterDelegateReader.
                 */
                public final OrganizationFragment.Mapper mapper = new OrganizationFragment.Mapper();

                public final OrganizationFragments map(ResponseReader responseReader) {
                    // The reader's result is cast to OrganizationFragment. A null result makes the
                    // wrapper constructor throw NullPointerException.
                    return new OrganizationFragments((OrganizationFragment) responseReader.readFragment(FIELDS[0], new ChapterDelegateReader(this)));
                }
            }
        }

        /**
         * Builds an Organization from the reader of the organization object. It reads the typename
         * first and then the fragments wrapper from the same reader.
         */
        public static final class OrganizationMapper implements ResponseFieldMapper<Organization> {

            public final OrganizationFragments.OrganizationFragmentsMapper organizationFragmentsMapper = new OrganizationFragments.OrganizationFragmentsMapper();

            public final Organization map(ResponseReader responseReader) {
                return new Organization(responseReader.readString(Organization.fieldDefs[0]), this.organizationFragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * One entry of the companies list. It has the same shape and null rules as Organization but
     * wraps a CompanyFragment.
     */
    public static final class Company2 {

        public static final ResponseField[] fieldDefs = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        public final String typename;
        public final CompanyFragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked. equals and hashCode dereference fragments, so a null
         * wrapper makes them throw NullPointerException.
         */
        public Company2(String typename, CompanyFragments companyFragments) {
            if (typename != null) {
                this.typename = typename;
                this.fragments = companyFragments;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Company2)) {
                return false;
            }
            Company2 company2 = (Company2) obj;
            if (this.typename.equals(company2.typename) && this.fragments.equals(company2.fragments)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                // The label reads Company, without the 2.
                StringBuilder builder = new StringBuilder("Company{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }

        /**
         * A wrapper that requires exactly one CompanyFragment; its constructor throws
         * NullPointerException when the fragment is null.
         */
        public static final class CompanyFragments {

            public final CompanyFragment companyFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public CompanyFragments(CompanyFragment companyFragment) {
                if (companyFragment != null) {
                    this.companyFragment = companyFragment;
                    return;
                }
                throw new NullPointerException("companyFragment == null");
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CompanyFragments)) {
                    return false;
                }
                CompanyFragments companyFragments = (CompanyFragments) obj;
                if (this.companyFragment.equals(companyFragments.companyFragment)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // The hash is the company fragment's hash XOR 1000003, with no multiply.
                    this.cachedHashCode = this.companyFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public final String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder("Fragments{companyFragment=");
                    builder.append(this.companyFragment);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }
                return this.cachedToString;
            }

            public static final class CompanyFragmentsMapper implements ResponseFieldMapper<CompanyFragments> {

                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                public final CompanyFragment.Mapper mapper = new CompanyFragment.Mapper();

                public final CompanyFragments map(ResponseReader responseReader) {
                    // Works like the organization fragments mapper, but reads through
                    // ChapterFragmentReader2 and casts the result to CompanyFragment.
                    return new CompanyFragments((CompanyFragment) responseReader.readFragment(FIELDS[0], new ChapterFragmentReader2(this)));
                }
            }
        }

        /**
         * Builds one Company2 from a list item's object reader. It reads the typename first and
         * then the fragments wrapper.
         */
        public static final class CompanyMapper implements ResponseFieldMapper<Company2> {

            public final CompanyFragments.CompanyFragmentsMapper companyFragmentsMapper = new CompanyFragments.CompanyFragmentsMapper();

            public final Company2 map(ResponseReader responseReader) {
                return new Company2(responseReader.readString(Company2.fieldDefs[0]), this.companyFragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Holds one nested mapper per object field. Both are created with this mapper and reused on
     * every map call.
     */
    public static final class OrganizationAllowedToPublishFragmentMapper implements ResponseFieldMapper<OrganizationAllowedToPublishFragment> {

        public final Organization.OrganizationMapper organizationMapper = new Organization.OrganizationMapper();
        public final Company2.CompanyMapper companyMapper = new Company2.CompanyMapper();

        @Override
        public final OrganizationAllowedToPublishFragment map(ResponseReader responseReader) {
            // Every read below picks its field by a fixed index into fieldDefs, so changing the
            // order of that array changes what each read returns.
            ResponseField[] responseFieldArr = OrganizationAllowedToPublishFragment.fieldDefs;
            String typename = responseReader.readString(responseFieldArr[0]);
            // The organization is built by an inline reader rather than organizationMapper.map,
            // but the result is the same kind of Organization. The inline reader reads the
            // typename, then reads the fragment through NestedFragmentReader5 using the
            // organization fragments mapper, and wraps the fragment.
            Organization organization = (Organization) responseReader.readObject(responseFieldArr[1], new ResponseReader.ObjectReader() {
                public final Object read(ResponseReader reader) {
                    String organizationTypename = reader.readString(Organization.fieldDefs[0]);
                    OrganizationFragment organizationFragment = reader.readFragment(Organization.OrganizationFragments.OrganizationFragmentsMapper.FIELDS[0], new NestedFragmentReader5(organizationMapper.organizationFragmentsMapper));
                    // A null fragment from readFragment makes the OrganizationFragments
                    // constructor throw NullPointerException.
                    return new Organization(organizationTypename, new Organization.OrganizationFragments(organizationFragment));
                }
            });
            boolean allowedToPublishToOrg = responseReader.readBoolean(responseFieldArr[2]);
            // Each list element is read as an object by a new ObjectFieldMapper, which is given
            // this outer mapper instance.
            List<Company2> companies = responseReader.readList(responseFieldArr[3], new ResponseReader.ListReader<Company2>() {
                public final Company2 read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ObjectFieldMapper(OrganizationAllowedToPublishFragmentMapper.this));
                }
            });
            // A null typename or organization coming from the reader surfaces here as
            // NullPointerException from the constructor.
            return new OrganizationAllowedToPublishFragment(typename, organization, allowedToPublishToOrg, companies);
        }
    }
}
