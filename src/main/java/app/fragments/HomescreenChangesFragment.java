/*
 * Immutable model of a homescreen-changes response fragment, with mappers that build it from an
 * Apollo ResponseReader. HomescreenChangesFragmentMapper.map reads the typename, then a list of
 * course categories, then a list of company categories, then an optional queryStateId. Company and
 * course entries each carry a typename plus a wrapper holding one fragment. Each mapper creates
 * its child mappers once and holds them as final fields. Every value type compares by its fields
 * and caches its hashCode and toString in volatile fields on first use.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;

public final class HomescreenChangesFragment {
    /**
     * Index order is what map relies on: 0 typename, 1 course categories, 2 company categories, 3
     * queryStateId. Only queryStateId passes true for the optional flag, which matches the
     * constructor rejecting null for the other three.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("updatedCourseCategories", "updatedCourseCategories", null, false, Collections.emptyList()), ResponseField.forList("updatedCompanyCategories", "updatedCompanyCategories", null, false, Collections.emptyList()), ResponseField.forString("queryStateId", "queryStateId", null, true, Collections.emptyList())};
    // lazily cached results of hashCode() and toString()
    public transient volatile boolean hashCodeComputed;
    /**
     * Only meaningful once hashCodeComputed is true; hashCode writes this before setting the flag.
     */
    public transient volatile int hashCodeValue;
    /**
     * Null until toString first runs.
     */
    public transient volatile String stringValue;
    /**
     * Element types are unchecked, because the constructor takes raw Lists and stores the given
     * references.
     */
    public final List<UpdatedCompanyCategory> updatedCompanyCategories;
    public final List<UpdatedCourseCategory> updatedCourseCategories;
    public final String typename;
    /**
     * The only nullable field, so equals and hashCode treat it specially.
     */
    public final String queryStateId;

    /**
     * Parameter order differs from FIELDS order, with queryStateId before the two lists. Null
     * typename or either null list throws NullPointerException. Fields are checked and assigned
     * one at a time, so a later null still fails construction.
     */
    public HomescreenChangesFragment(String typename, String queryStateId, List updatedCourseCategories, List updatedCompanyCategories) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (updatedCourseCategories == null) {
            throw new NullPointerException("updatedCourseCategories == null");
        }
        this.updatedCourseCategories = updatedCourseCategories;
        if (updatedCompanyCategories == null) {
            throw new NullPointerException("updatedCompanyCategories == null");
        }
        this.updatedCompanyCategories = updatedCompanyCategories;
        this.queryStateId = queryStateId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            boolean result;
            if (obj instanceof HomescreenChangesFragment) {
                HomescreenChangesFragment that = (HomescreenChangesFragment) obj;
                // Strings and lists are compared with equals, so lists compare element by element;
                // queryStateId is compared null-safely.
                if (this.typename.equals(that.typename) && this.updatedCourseCategories.equals(that.updatedCourseCategories) && this.updatedCompanyCategories.equals(that.updatedCompanyCategories) && (this.queryStateId == null ? that.queryStateId == null : this.queryStateId.equals(that.queryStateId))) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            int typenameHash = this.typename.hashCode();
            int courseCategoriesHash = this.updatedCourseCategories.hashCode();
            int companyCategoriesHash = this.updatedCompanyCategories.hashCode();
            // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
            // wrapping silently. If typenameHash were 0 and the course list empty (List hashCode
            // 1): 0 ^ 1000003 = 1000003, then 1000003 * 1000003 wraps to -721379959, then XOR 1
            // gives -721379960.
            int hash = typenameHash ^ 1000003;
            hash = hash * 1000003 ^ courseCategoriesHash;
            hash = hash * 1000003 ^ companyCategoriesHash;
            // A null queryStateId contributes 0.
            int queryStateIdHash = this.queryStateId == null ? 0 : this.queryStateId.hashCode();
            // The value is stored before the volatile flag, so any thread that sees the flag set
            // also sees the value. A race only recomputes the same number.
            this.hashCodeValue = hash * 1000003 ^ queryStateIdHash;
            this.hashCodeComputed = true;
        }

        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        if (this.stringValue == null) {
            StringBuilder builder = new StringBuilder();
            // Built once and reused, so later calls skip the StringBuilder work.
            this.stringValue = builder.append("HomescreenChangesFragment{__typename=").append(this.typename).append(", updatedCourseCategories=").append(this.updatedCourseCategories).append(", updatedCompanyCategories=").append(this.updatedCompanyCategories).append(", queryStateId=").append(this.queryStateId).append("}").toString();
        }

        return this.stringValue;
    }

    /**
     * One company category: id, display order, title and its companies, each company read through
     * Company2.CompanyMapper.
     */
    public static final class UpdatedCompanyCategory {
        /**
         * Index order used by the mapper: 0 typename, 1 id, 2 order (an int), 3 title, 4
         * companies. None is marked optional.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forInt("order", "order", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forList("companies", "companies", null, false, Collections.emptyList())};
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCodeValue;
        public transient volatile String stringValue;
        public final List<Company2> companies;
        public final String id;
        public final String typename;
        public final String title;
        public final int order;

        /**
         * order is a primitive and needs no null check. The other four arguments throw
         * NullPointerException when null.
         */
        public UpdatedCompanyCategory(int order, String typename, String id, String title, List companies) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.order = order;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (companies == null) {
                throw new NullPointerException("companies == null");
            }
            this.companies = companies;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                boolean result;
                if (obj instanceof UpdatedCompanyCategory) {
                    UpdatedCompanyCategory that = (UpdatedCompanyCategory) obj;
                    // order is compared with == as an int; the other fields use equals.
                    if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.order == that.order && this.title.equals(that.title) && this.companies.equals(that.companies)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int idHash = this.id.hashCode();
                // An int's own value serves as its hash, as Integer.hashCode does.
                int orderHash = this.order;
                int titleHash = this.title.hashCode();
                int companiesHash = this.companies.hashCode();
                // Same multiply-and-XOR fold over typename, id, order, title, companies in that
                // order; reordering the steps changes the values but not which objects are equal.
                this.hashCodeValue = ((((typenameHash ^ 1000003) * 1000003 ^ idHash) * 1000003 ^ orderHash) * 1000003 ^ titleHash) * 1000003 ^ companiesHash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public final String toString() {
            if (this.stringValue == null) {
                StringBuilder builder = new StringBuilder();
                this.stringValue = builder.append("UpdatedCompanyCategory{__typename=").append(this.typename).append(", id=").append(this.id).append(", order=").append(this.order).append(", title=").append(this.title).append(", companies=").append(this.companies).append("}").toString();
            }

            return this.stringValue;
        }

        public static final class UpdatedCompanyCategoryMapper implements ResponseFieldMapper<UpdatedCompanyCategory> {
            /**
             * Created once per category mapper and reused for every company in every category it
             * maps.
             */
            public final Company2.CompanyMapper companyMapper = new Company2.CompanyMapper();

            @Override
            public final UpdatedCompanyCategory map(ResponseReader reader) {
                // Fields are read strictly by index from FIELDS, so reordering that array changes
                // which value lands in which variable.
                ResponseField[] fields = UpdatedCompanyCategory.FIELDS;
                String typename = reader.readString(fields[0]);
                String id = reader.readString(fields[1]);
                int order = reader.readInt(fields[2]);
                String title = reader.readString(fields[3]);
                // Each list item is read as a nested object. FieldReaders.of adapts the shared
                // companyMapper to the item reader's callback type.
                List companies = reader.readList(fields[4], new ResponseReader.ListReader<HomescreenChangesFragment.Company2>() {
                    @Override
                    public final HomescreenChangesFragment.Company2 read(ResponseReader.ListItemReader item) {
                        return item.readObject(FieldReaders.of(companyMapper));
                    }
                });
                // The constructor takes order first, unlike the read order.
                return new UpdatedCompanyCategory(order, typename, id, title, companies);
            }
        }
    }

    /**
     * One company entry: a typename plus a wrapper holding its CompanyFragment.
     */
    public static final class Company2 {
        /**
         * CompanyMapper reads only index 0 of this table.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final CompanyFragments fragments;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCodeValue;
        public transient volatile String stringValue;
        public final String typename;

        /**
         * Only typename is null-checked; fragments is stored as given.
         */
        public Company2(String typename, CompanyFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object objToCompare) {
            if (objToCompare == this) {
                return true;
            } else {
                boolean result;
                if (objToCompare instanceof Company2) {
                    Company2 that = (Company2) objToCompare;
                    if (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                // Two-field form of the same fold: (typenameHash ^ 1000003) * 1000003, then XOR
                // the fragments hash.
                this.hashCodeValue = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public final String toString() {
            if (this.stringValue == null) {
                StringBuilder builder = new StringBuilder();
                // The label reads Company, not the class name Company2.
                this.stringValue = builder.append("Company{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }

            return this.stringValue;
        }

        /**
         * Reads the typename, then hands the same reader to fragmentsMapper, so the fragment is
         * read from this object's own fields rather than from a nested object.
         */
        public static final class CompanyMapper implements ResponseFieldMapper<Company2> {
            public final CompanyFragments.CompanyFragmentsMapper fragmentsMapper = new CompanyFragments.CompanyFragmentsMapper();

            @Override
            public final Company2 map(ResponseReader reader) {
                String typename = reader.readString(Company2.FIELDS[0]);
                CompanyFragments fragments = fragmentsMapper.map(reader);
                return new Company2(typename,  fragments);
            }
        }

        /**
         * Wraps exactly one required CompanyFragment.
         */
        public static final class CompanyFragments {
            public final CompanyFragment companyFragment;
            public transient volatile boolean hashCodeComputed;
            public transient volatile int hashCodeValue;
            public transient volatile String stringValue;

            public CompanyFragments(CompanyFragment companyFragment) {
                if (companyFragment == null) {
                    throw new NullPointerException("companyFragment == null");
                }
                this.companyFragment = companyFragment;
            }

            @Override
            public final boolean equals(Object objToCompare) {
                if (objToCompare == this) {
                    return true;
                } else {
                    boolean result;
                    if (objToCompare instanceof CompanyFragments) {
                        CompanyFragments that = (CompanyFragments) objToCompare;
                        if (this.companyFragment.equals(that.companyFragment)) {
                            result = true;
                            return result;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single-field form of the fold: the fragment's hash XOR 1000003.
                    this.hashCodeValue = this.companyFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeValue;
            }

            @Override
            public final String toString() {
                if (this.stringValue == null) {
                    StringBuilder builder = new StringBuilder();
                    this.stringValue = builder.append("Fragments{companyFragment=").append(this.companyFragment).append("}").toString();
                }

                return this.stringValue;
            }

            public static final class CompanyFragmentsMapper implements ResponseFieldMapper<CompanyFragments> {
                /**
                 * One fragment entry keyed on __typename, under which readFragment reads the
                 * CompanyFragment.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final CompanyFragment.Mapper companyFragmentMapper = new CompanyFragment.Mapper();

                @Override
                public final CompanyFragments map(ResponseReader reader) {
                    // FieldReaders.of adapts companyFragmentMapper to the reader callback that
                    // readFragment expects.
                    CompanyFragment companyFragment = reader.readFragment(FIELDS[0], FieldReaders.of(companyFragmentMapper));
                    return new CompanyFragments(companyFragment);
                }
            }
        }
    }

    /**
     * One course category entry: a typename plus a wrapper holding its
     * HomescreenCourseCategoryFragment.
     */
    public static final class UpdatedCourseCategory {
        /**
         * UpdatedCourseCategoryMapper reads only index 0 of this table.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCodeValue;
        public transient volatile String stringValue;
        public final UpdatedCourseCategoryFragments fragments;
        public final String typename;

        /**
         * Only typename is null-checked; fragments is stored as given.
         */
        public UpdatedCourseCategory(String typename, UpdatedCourseCategoryFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                boolean result;
                if (obj instanceof UpdatedCourseCategory) {
                    UpdatedCourseCategory that = (UpdatedCourseCategory) obj;
                    if (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                // The same two-field fold as Company2: typename first, then fragments.
                this.hashCodeValue = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public final String toString() {
            if (this.stringValue == null) {
                StringBuilder builder = new StringBuilder();
                this.stringValue = builder.append("UpdatedCourseCategory{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }

            return this.stringValue;
        }

        /**
         * Reads the typename, then passes the same reader to fragmentsMapper, so the fragment
         * comes from this object's own fields.
         */
        public static final class UpdatedCourseCategoryMapper implements ResponseFieldMapper<UpdatedCourseCategory> {
            public final UpdatedCourseCategoryFragments.UpdatedCourseCategoryFragmentsMapper fragmentsMapper = new UpdatedCourseCategoryFragments.UpdatedCourseCategoryFragmentsMapper();

            @Override
            public final UpdatedCourseCategory map(ResponseReader reader) {
                String typename = reader.readString(UpdatedCourseCategory.FIELDS[0]);
                UpdatedCourseCategoryFragments fragments = fragmentsMapper.map(reader);
                return new UpdatedCourseCategory(typename,  fragments);
            }
        }

        /**
         * Wraps exactly one required HomescreenCourseCategoryFragment.
         */
        public static final class UpdatedCourseCategoryFragments {
            public final HomescreenCourseCategoryFragment homescreenCourseCategoryFragment;
            public transient volatile boolean hashCodeComputed;
            public transient volatile int hashCodeValue;
            public transient volatile String stringValue;

            public UpdatedCourseCategoryFragments(HomescreenCourseCategoryFragment homescreenCourseCategoryFragment) {
                if (homescreenCourseCategoryFragment == null) {
                    throw new NullPointerException("homescreenCourseCategoryFragment == null");
                }
                this.homescreenCourseCategoryFragment = homescreenCourseCategoryFragment;
            }

            @Override
            public final boolean equals(Object objToCompare) {
                if (objToCompare == this) {
                    return true;
                } else {
                    boolean result;
                    if (objToCompare instanceof UpdatedCourseCategoryFragments) {
                        UpdatedCourseCategoryFragments that = (UpdatedCourseCategoryFragments) objToCompare;
                        if (this.homescreenCourseCategoryFragment.equals(that.homescreenCourseCategoryFragment)) {
                            result = true;
                            return result;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // The fragment's hash XOR 1000003, as in CompanyFragments.
                    this.hashCodeValue = this.homescreenCourseCategoryFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeValue;
            }

            @Override
            public final String toString() {
                if (this.stringValue == null) {
                    StringBuilder builder = new StringBuilder();
                    this.stringValue = builder.append("Fragments{homescreenCourseCategoryFragment=").append(this.homescreenCourseCategoryFragment).append("}").toString();
                }

                return this.stringValue;
            }

            public static final class UpdatedCourseCategoryFragmentsMapper implements ResponseFieldMapper<UpdatedCourseCategoryFragments> {
                /**
                 * One fragment entry keyed on __typename, read by map below.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final HomescreenCourseCategoryFragment.HomescreenCourseCategoryFragmentMapper homescreenCourseCategoryFragmentMapper = new HomescreenCourseCategoryFragment.HomescreenCourseCategoryFragmentMapper();

                @Override
                public final UpdatedCourseCategoryFragments map(ResponseReader reader) {
                    // Reads through a CourseFragmentDelegateReader that is given this mapper
                    // instance. The cast turns any other result type into a ClassCastException.
                    HomescreenCourseCategoryFragment homescreenCourseCategoryFragment = (HomescreenCourseCategoryFragment) reader.readFragment(FIELDS[0], new CourseFragmentDelegateReader(this));
                    return new UpdatedCourseCategoryFragments(homescreenCourseCategoryFragment);
                }
            }
        }
    }

    /**
     * Entry point for the whole fragment. Its two child mappers are created once and reused across
     * every list item it reads.
     */
    public static final class HomescreenChangesFragmentMapper implements ResponseFieldMapper<HomescreenChangesFragment> {
        public final UpdatedCourseCategory.UpdatedCourseCategoryMapper updatedCourseCategoryMapper = new UpdatedCourseCategory.UpdatedCourseCategoryMapper();
        public final UpdatedCompanyCategory.UpdatedCompanyCategoryMapper updatedCompanyCategoryMapper = new UpdatedCompanyCategory.UpdatedCompanyCategoryMapper();

        @Override
        public final HomescreenChangesFragment map(ResponseReader reader) {
            ResponseField[] fields = HomescreenChangesFragment.FIELDS;
            String typename = reader.readString(fields[0]);
            // Course items are read through an UpdatedCourseCategoryReader. It receives
            // HomescreenChangesFragmentMapper.this, because a plain this inside the anonymous
            // ListReader would refer to the ListReader.
            List updatedCourseCategories = reader.readList(fields[1], new ResponseReader.ListReader<HomescreenChangesFragment.UpdatedCourseCategory>() {
                @Override
                public final HomescreenChangesFragment.UpdatedCourseCategory read(ResponseReader.ListItemReader item) {
                    // The cast fails with ClassCastException if the item reader returns another
                    // type.
                    return (HomescreenChangesFragment.UpdatedCourseCategory) item.readObject(new UpdatedCourseCategoryReader(HomescreenChangesFragmentMapper.this));
                }
            });
            List updatedCompanyCategories = reader.readList(fields[2], new ResponseReader.ListReader<HomescreenChangesFragment.UpdatedCompanyCategory>() {
                @Override
                public final HomescreenChangesFragment.UpdatedCompanyCategory read(ResponseReader.ListItemReader item) {
                    // Company items are read through an OwnerReader given the outer mapper, using
                    // the same qualified this as above.
                    return item.readObject(new OwnerReader(HomescreenChangesFragmentMapper.this));
                }
            });
            // Read last to follow FIELDS order; it may be null, since the field is optional.
            String queryStateId = reader.readString(fields[3]);
            // Arguments follow the constructor's order, which puts queryStateId before the two
            // lists.
            return new HomescreenChangesFragment(typename, queryStateId, updatedCourseCategories, updatedCompanyCategories);
        }
    }
}
