/*
 * Models the home screen response as a tree: a root with a __typename, an optional queryStateId
 * and two required lists, one of course categories and one of company categories. Each company
 * category carries its own list of companies. HomeScreenFragment.Mapper drives parsing by reading
 * the root fields in FIELDS order, and for each list element it hands the item reader a small
 * ObjectReader built around itself. Course categories and companies each wrap a single fragment in
 * a Fragments holder read from the same response object. Every node caches toString and hashCode
 * after the first call.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public final class HomeScreenFragment {
    /**
     * Mapper.map reads indices 0 to 3 in turn. Only queryStateId is optional, which matches the
     * constructor: it throws for a null typename or a null list.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("courseCategories", "courseCategories", null, false, Collections.emptyList()), ResponseField.forList("companyCategories", "companyCategories", null, false, Collections.emptyList()), ResponseField.forString("queryStateId", "queryStateId", null, true, Collections.emptyList())};
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * $hashCode is written before the flag and both are volatile, so a caller that sees the flag
     * set also sees the hash. Concurrent first calls may each compute the hash and store it.
     */
    public transient volatile boolean hashCodeMemoized;

    public final String queryStateId;
    public final List<CourseCategory> courseCategories;
    public final List<CompanyCategory> companyCategories;
    public final String typename;

    /**
     * Builds the two category mappers once per Mapper. Each per-element ObjectReader receives
     * Mapper.this, so the same instances serve every element.
     */
    public static class Mapper implements ResponseFieldMapper<HomeScreenFragment> {
        public final CourseCategory.Mapper courseCategoryFieldMapper = new CourseCategory.Mapper();
        public final CompanyCategory.Mapper companyCategoryFieldMapper = new CompanyCategory.Mapper();

        @Override
        public HomeScreenFragment map(ResponseReader responseReader) {
            String typename = responseReader.readString(HomeScreenFragment.FIELDS[0]);
            // readList calls this ListReader once per element. Each element is read as a nested
            // object by a NestedChapterReader built around this Mapper, and the cast throws
            // ClassCastException if that reader returns something other than a CourseCategory.
            List<CourseCategory> courseCategories = responseReader.readList(HomeScreenFragment.FIELDS[1], new ResponseReader.ListReader<CourseCategory>() {
                @Override
                public CourseCategory read(ResponseReader.ListItemReader itemReader) {
                    return (CourseCategory) itemReader.readObject(new NestedChapterReader(Mapper.this));
                }
            });
            List<CompanyCategory> companyCategories = responseReader.readList(HomeScreenFragment.FIELDS[2], new ResponseReader.ListReader<CompanyCategory>() {
                @Override
                public CompanyCategory read(ResponseReader.ListItemReader itemReader) {
                    // Company categories follow the same pattern, with a FragmentDelegateReader4
                    // built around this Mapper.
                    return (CompanyCategory) itemReader.readObject(new FragmentDelegateReader4(Mapper.this));
                }
            });
            String queryStateId = responseReader.readString(HomeScreenFragment.FIELDS[3]);
            // The constructor takes queryStateId second, although it is read last.
            return new HomeScreenFragment(typename, queryStateId, courseCategories, companyCategories);
        }
    }

    /**
     * A company entry: its __typename plus a Fragments holder for the company fragment, read from
     * the same response object.
     */
    public static class Company2 {
        /**
         * Company2.Mapper and CompanyObjectReader both read __typename through index 0.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final Fragments fragments;
        public final String typename;

        public static class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean hashCodeMemoized;
            public final CompanyFragment companyFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename. map passes it to readFragment together
                 * with a DelegatingReader2 built around this Mapper, which carries
                 * companyFragmentFieldMapper.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final CompanyFragment.Mapper companyFragmentFieldMapper = new CompanyFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments(responseReader.readFragment(FIELDS[0], new DelegatingReader2(this)));
                }
            }

            /**
             * The constructor throws NullPointerException for a null fragment, so equals and
             * hashCode can dereference it without checks.
             */
            public Fragments(CompanyFragment companyFragment) {
                // Static read kept for its class-initialization side effect.
                Object ignored = Utils.INSTANCE;
                if (companyFragment == null) {
                    throw new NullPointerException("companyFragment == null");
                }
                this.companyFragment = companyFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{companyFragment=" + this.companyFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality depends only on the wrapped fragment's equals.
                return this.companyFragment.equals(((Fragments) obj).companyFragment);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // For example, an inner hash of 3 gives 1000003 ^ 3 = 1000000, since 1000003
                    // ends in binary 11.
                    this.$hashCode = 1000003 ^ this.companyFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Company2> {
            /**
             * There is one fragments mapper per Company2.Mapper. CompanyObjectReader reaches this
             * instance instead of calling map.
             */
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Company2 map(ResponseReader responseReader) {
                // Reads __typename, then passes the same reader to the fragments mapper, so the
                // fragment is read from this object rather than from a nested one.
                return new Company2(responseReader.readString(Company2.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Company2(String typename, Fragments fragments) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads Company, not Company2.
                this.$toString = "Company{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Company2)) {
                return false;
            }
            Company2 other = (Company2) obj;
            String ownTypename = this.typename;
            String otherTypename = other.typename;
            // typename is never null after construction, so equals is called on it directly.
            if (!ownTypename.equals(otherTypename)) {
                return false;
            }
            Fragments ownFragments = this.fragments;
            Fragments otherFragments = other.fragments;
            if (ownFragments.equals(otherFragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Two steps of the same XOR-and-multiply scheme: typename first, then the
                // fragments hash.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A titled, ordered group of companies. The constructor checks every reference field for null.
     */
    public static class CompanyCategory {
        /**
         * Mapper.map reads these in index order: order as an int and companies as a list of nested
         * objects.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forInt("order", "order", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forList("companies", "companies", null, false, Collections.emptyList())};

        public final String id;
        public final List<Company2> companies;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeMemoized;

        public final int order;
        public final String title;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<CompanyCategory> {
            /**
             * Held here so each per-element CompanyObjectReader reaches the Company2 and fragments
             * mappers through this instance.
             */
            public final Company2.Mapper company2FieldMapper = new Company2.Mapper();

            @Override
            public CompanyCategory map(ResponseReader responseReader) {
                ResponseField[] fields = CompanyCategory.FIELDS;
                String typename = responseReader.readString(fields[0]);
                String id = responseReader.readString(fields[1]);
                int order = responseReader.readInt(fields[2]);
                String title = responseReader.readString(fields[3]);
                // Each companies element is read as a nested object by a CompanyObjectReader built
                // around this Mapper. CompanyObjectReader always builds a Company2, so the cast
                // holds.
                List<Company2> companies = responseReader.readList(fields[4], new ResponseReader.ListReader<Company2>() {
                    @Override
                    public Company2 read(ResponseReader.ListItemReader itemReader) {
                        return (Company2) itemReader.readObject(new CompanyObjectReader(Mapper.this));
                    }
                });
                // The constructor takes order first, ahead of the strings, unlike the read order.
                return new CompanyCategory(order, typename, id, title, companies);
            }
        }

        /**
         * An empty companies list passes the null check and is kept as it is.
         */
        public CompanyCategory(int order, String typename, String id, String title, List<Company2> companies) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            // order is a primitive, so a null check is not possible; 0 is stored like any other
            // value.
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

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CompanyCategory{__typename=" + this.typename + ", id=" + this.id + ", order=" + this.order + ", title=" + this.title + ", companies=" + this.companies + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompanyCategory)) {
                return false;
            }
            CompanyCategory other = (CompanyCategory) obj;
            String ownTypename = this.typename;
            String otherTypename = other.typename;
            if (!ownTypename.equals(otherTypename)) {
                return false;
            }
            String ownId = this.id;
            String otherId = other.id;
            if (!ownId.equals(otherId)) {
                return false;
            }
            int ownOrder = this.order;
            int otherOrder = other.order;
            // order is compared with ==. companies is compared with List.equals, so the same
            // companies in a different order make two categories unequal.
            if (!((otherOrder) == (ownOrder) && this.title.equals(other.title) && this.companies.equals(other.companies))) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds in the five fields in read order. The int order is XORed in directly,
                // without boxing.
                this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.order) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.companies.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A course category entry, shaped like Company2 but wrapping a
     * HomescreenCourseCategoryFragment.
     */
    public static class CourseCategory {
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final Fragments fragments;
        public final String typename;

        public static class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean hashCodeMemoized;
            public final HomescreenCourseCategoryFragment homescreenCourseCategoryFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Built once per Fragments.Mapper and reused for every course category that this
                 * mapper reads.
                 */
                public final HomescreenCourseCategoryFragment.HomescreenCourseCategoryFragmentMapper homescreenCourseCategoryFragmentFieldMapper = new HomescreenCourseCategoryFragment.HomescreenCourseCategoryFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The fragment reader comes from FieldReaders.of applied to the held mapper,
                    // rather than from a dedicated reader class as in Company2.
                    return new Fragments(responseReader.readFragment(FIELDS[0], FieldReaders.of(homescreenCourseCategoryFragmentFieldMapper)));
                }
            }

            public Fragments(HomescreenCourseCategoryFragment homescreenCourseCategoryFragment) {
                Object ignored = Utils.INSTANCE;
                if (homescreenCourseCategoryFragment == null) {
                    throw new NullPointerException("homescreenCourseCategoryFragment == null");
                }
                this.homescreenCourseCategoryFragment = homescreenCourseCategoryFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{homescreenCourseCategoryFragment=" + this.homescreenCourseCategoryFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.homescreenCourseCategoryFragment.equals(((Fragments) obj).homescreenCourseCategoryFragment);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.homescreenCourseCategoryFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<CourseCategory> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CourseCategory map(ResponseReader responseReader) {
                // As in Company2.Mapper, typename and the fragment both come from the same
                // response object.
                return new CourseCategory(responseReader.readString(CourseCategory.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public CourseCategory(String typename, Fragments fragments) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CourseCategory{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CourseCategory)) {
                return false;
            }
            CourseCategory other = (CourseCategory) obj;
            String ownTypename = this.typename;
            String otherTypename = other.typename;
            if (!ownTypename.equals(otherTypename)) {
                return false;
            }
            Fragments ownFragments = this.fragments;
            Fragments otherFragments = other.fragments;
            if (ownFragments.equals(otherFragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * queryStateId is the only nullable field. The two lists must be non-null but may be empty.
     */
    public HomeScreenFragment(String typename, String queryStateId, List<CourseCategory> courseCategories, List<CompanyCategory> companyCategories) {
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (courseCategories == null) {
            throw new NullPointerException("courseCategories == null");
        }
        this.courseCategories = courseCategories;
        if (companyCategories == null) {
            throw new NullPointerException("companyCategories == null");
        }
        this.companyCategories = companyCategories;
        this.queryStateId = queryStateId;
    }

    public String toString() {
        if (this.$toString == null) {
            // Nested elements print through their own cached toString, so the first call on the
            // root builds and caches the string for the whole tree.
            StringBuilder builder = new StringBuilder("HomeScreenFragment{__typename=");
            builder.append(this.typename);
            builder.append(", courseCategories=");
            builder.append(this.courseCategories);
            builder.append(", companyCategories=");
            builder.append(this.companyCategories);
            builder.append(", queryStateId=");
            builder.append(this.queryStateId);
            builder.append("}");
            this.$toString = builder.toString();
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        // result starts true, and only the queryStateId comparison can clear it.
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeScreenFragment)) {
            return false;
        }
        HomeScreenFragment other = (HomeScreenFragment) obj;
        // List.equals compares the lists element by element in order, so it relies on each
        // CourseCategory and CompanyCategory equals.
        if (!this.typename.equals(other.typename) || !this.courseCategories.equals(other.courseCategories) || !this.companyCategories.equals(other.companyCategories)) {
            return false;
        }
        String ownQueryStateId = this.queryStateId;
        String otherQueryStateId = other.queryStateId;
        // Two null queryStateIds count as equal; null against a value does not.
        if (ownQueryStateId == null) {
            if (otherQueryStateId != null) {
                result = false;
            }
            return result;
        }
        if (!ownQueryStateId.equals(otherQueryStateId)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Uses the same scheme as the nested classes: typename, course list, company list,
            // then queryStateId. Each is XORed in and multiplied by 1000003, except the last.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.courseCategories.hashCode()) * 1000003) ^ this.companyCategories.hashCode()) * 1000003;
            String ownQueryStateId = this.queryStateId;
            // A null queryStateId contributes 0 to the final XOR.
            this.$hashCode = hashCode ^ (ownQueryStateId == null ? 0 : ownQueryStateId.hashCode());
            this.hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
