/*
 * Defines a GraphQL query that sends one required userId variable and turns the response into
 * immutable value objects: Data holds getExplorescreenData2, which holds an optional
 * defaultBundleId and a list of Bundle objects, each with Category and InappProductId lists.
 * Parsing runs top-down: responseFieldMapper gives a Data.Mapper, which reads the root object
 * through GetExplorescreenData2.Mapper, whose BundleMapper reads each bundle and hands list items
 * to CategoryReader and InappProductReader, which call back into CategoryMapper and
 * InappProductIdMapper. Each mapper reads fields in the index order of its static ResponseField
 * array. The response classes cache their hash and string on first use in volatile fields.
 */
package app.graphql2;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.BundleInappProductIdFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BundleIdAndFreeTrialAllowedQuery extends GeneratedOperation<BundleIdAndFreeTrialAllowedQuery.Data, BundleIdAndFreeTrialAllowedQuery.Data, BundleIdAndFreeTrialAllowedQuery.Variables> implements Query<BundleIdAndFreeTrialAllowedQuery.Data, BundleIdAndFreeTrialAllowedQuery.Data, BundleIdAndFreeTrialAllowedQuery.Variables> {
  /**
   * Minified once when the class loads. Besides the query, it carries the
   * BundleInappProductIdFragment definition, because the inappProductIds selection spreads that
   * fragment and both must go in one document. The field names selected here are the names the
   * ResponseField arrays below read, so renaming a field means changing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetBundleIdAndFreeTrialAllowedOnQuery($userId: String!) {\n  getExplorescreenData2(userId : $userId) {\n    __typename\n    defaultBundleId\n    bundles {\n      __typename\n      bundleId\n      bundleTitle\n      freeTrialAllowed\n      isDefaultBundle\n      categories {\n        __typename\n        id\n      }\n      inappProductIds {\n        __typename\n        ...BundleInappProductIdFragment\n      }\n    }\n  }\n}\nfragment BundleInappProductIdFragment on BundleInappProductId {\n  __typename\n  billingCycle\n  id\n  productId\n}");

  /**
   * Matches the operation name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetBundleIdAndFreeTrialAllowedOnQuery";
    }
  };


  public final BundleIdAndFreeTrialAllowedQuery.Variables variables;

  /**
   * Rejects a null userId up front, since the query declares it as a non-null String! variable;
   * Variables does no null check of its own.
   */
  public BundleIdAndFreeTrialAllowedQuery(String userId) {
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    this.variables = new BundleIdAndFreeTrialAllowedQuery.Variables(userId);
  }

  /**
   * Returns a fixed id, the same for every instance whatever userId was passed.
   */
  public String operationId() {
    return "d9aafd106f2192a6fb46738f80d6a85d73fc27e221836ff9e3a50b5f5fc8a21f";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity: this operation uses Data as both its parsed and its wrapped result type, so nothing
   * needs converting.
   */
  public BundleIdAndFreeTrialAllowedQuery.Data wrapData(BundleIdAndFreeTrialAllowedQuery.Data data) {
    return data;
  }

  /**
   * Builds a new Data.Mapper, and with it new nested mappers, on every call, so separate parses
   * share no mapper objects.
   */
  public ResponseFieldMapper<BundleIdAndFreeTrialAllowedQuery.Data> responseFieldMapper() {
    return new BundleIdAndFreeTrialAllowedQuery.Data.Mapper();
  }

  public BundleIdAndFreeTrialAllowedQuery.Variables variables() {
    return this.variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands this operation, both flags and the scalar adapters unchanged to
   * OperationRequestBodyComposer and returns the bytes it builds.
   */
  public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single userId variable in two forms: valueMap for lookups and marshaller for writing
   * it into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; the constructor puts exactly one entry, keyed userId.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap();
    public final String userId;

    public Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    /**
     * Each call returns a new marshaller that writes userId as a string under the same key that
     * valueMap uses.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
        }
      };
    }

    /**
     * Read-only view over valueMap, so callers can't add or change variables through it.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  /**
   * Root of the parsed response; wraps the one getExplorescreenData2 object the query selects and
   * is immutable apart from its caches.
   */
  public static final class Data extends GeneratedData {
    public static final ResponseField[] $responseFields;
    /**
     * Null until the first toString call builds the text.
     */
    public volatile transient String toStringCache;
    /**
     * Holds the hash after the first hashCode call. A hash of 0 is a legal value, which is why a
     * separate flag, not a zero test, tells whether it is set.
     */
    public volatile transient int hashCodeCache;
    // set once hashCodeCache holds the computed hash
    public volatile transient boolean boo_safe_core;
    public final GetExplorescreenData2 getExplorescreenData2;
    static {
      $responseFields= new ResponseField[1];
      LinkedHashMap localMapBuilder = new LinkedHashMap(1);
      LinkedHashMap localMapBuilder2 = new LinkedHashMap(2);

      // getExplorescreenData2 takes the $userId variable as its userId argument
      localMapBuilder2.put("kind","Variable");
      localMapBuilder2.put("variableName","userId");

      // Both maps are wrapped read-only before the field is built, so the ResponseField's
      // arguments can't be changed through them later.
      localMapBuilder.put("userId", Collections.unmodifiableMap(localMapBuilder2));

      // The false argument marks the field as non-optional, and the empty list means no conditions
      // apply to it.
      $responseFields[0] =ResponseField.forObject("getExplorescreenData2","getExplorescreenData2",Collections.unmodifiableMap(localMapBuilder),false,Collections.emptyList());
    }

    /**
     * Rejects null, so a response whose root field came back null fails here with a
     * NullPointerException.
     */
    public Data(GetExplorescreenData2 getExplorescreenData2) {
      if (getExplorescreenData2 == null) {
        throw new NullPointerException("getExplorescreenData2 == null");
      }
      this.getExplorescreenData2 = getExplorescreenData2;
    }


    /**
     * Compares only the wrapped field; the caches take no part, so two equal Data objects may
     * differ in whether their caches are filled.
     */
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        BundleIdAndFreeTrialAllowedQuery.Data that = (BundleIdAndFreeTrialAllowedQuery.Data) obj;
        return this.getExplorescreenData2.equals(that.getExplorescreenData2);
      }
      return false;
    }

    /**
     * Computed on the first call as 1000003 XOR the child's hash; for a child hash of 1 the result
     * is 1000002. The hash is written before the flag and both are volatile, so any thread that
     * sees the flag set also sees the hash; two threads racing here just compute the same value
     * twice.
     */
    public int hashCode() {
      if (!this.boo_safe_core) {
        this.hashCodeCache = ((1000003) ^ this.getExplorescreenData2.hashCode());
        this.boo_safe_core = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Built lazily; racing threads may each build the string, but they build equal text, so
     * keeping either result is harmless.
     */
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Data{getExplorescreenData2=" + this.getExplorescreenData2 + "}";
      }
      return this.toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<BundleIdAndFreeTrialAllowedQuery.Data> {
      /**
       * One nested mapper, reused for every map call on this Mapper.
       */
      public final GetExplorescreenData2.Mapper getExplorescreenData2FieldMapper = new GetExplorescreenData2.Mapper();

      /**
       * Reads the root field described by $responseFields[0] as an object, letting the nested
       * mapper build it through FieldReaders.of, then wraps the result in Data.
       */
      public BundleIdAndFreeTrialAllowedQuery.Data map(ResponseReader fieldValueReader) {
       return new BundleIdAndFreeTrialAllowedQuery.Data(fieldValueReader.readObject(BundleIdAndFreeTrialAllowedQuery.Data.$responseFields[0], FieldReaders.of(getExplorescreenData2FieldMapper)));
      }
    }
  }

  public static final class DefaultBundleIdBuilder {
    public String defaultBundleId;


  }

  public static final class GetExplorescreenData2 {
    /**
     * Read by index in Mapper.map, so the order here is the read order. Only defaultBundleId is
     * marked optional (true), which is why it alone may be null below.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("defaultBundleId", "defaultBundleId", null, true, Collections.emptyList()),
        ResponseField.forList("bundles", "bundles", null, false, Collections.emptyList())};

    public volatile transient String toStringCache;
    public volatile transient int hashCodeCache;
    public volatile transient boolean boo_safe_core;
    public final String __typename;
    public final String defaultBundleId;
    public final List<Bundle> bundles;

    /**
     * __typename and bundles are required and throw on null; defaultBundleId may be null, matching
     * its optional field.
     */
    public GetExplorescreenData2(String __typename, String defaultBundleId, List<Bundle> bundles) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.defaultBundleId = defaultBundleId;
      if (bundles == null) {
        throw new NullPointerException("bundles == null");
      }
      // Keeps the caller's list reference rather than a copy; the cached hash and string assume
      // the list isn't changed afterwards.
      this.bundles = (List) bundles;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof BundleIdAndFreeTrialAllowedQuery.GetExplorescreenData2) {
        BundleIdAndFreeTrialAllowedQuery.GetExplorescreenData2 that = (BundleIdAndFreeTrialAllowedQuery.GetExplorescreenData2) obj;
        // defaultBundleId is compared null-safely: two nulls count as equal, while a null and a
        // string don't.
        return this.__typename.equals(that.__typename) && ((this.defaultBundleId == null) ?
            (that.defaultBundleId == null) :
            this.defaultBundleId.equals(that.defaultBundleId)) &&
            this.bundles.equals(that.bundles);
      }
      return false;
    }

    /**
     * Same chain as the other classes: start at 1000003, XOR in a field's hash, multiply by
     * 1000003, repeat; int overflow just wraps. A null defaultBundleId adds 0, so with it null the
     * result is ((1000003 ^ h(__typename)) * 1000003) * 1000003 ^ h(bundles). As in Data, the flag
     * is set only after the hash is stored.
     */
    public int hashCode() {
      if (!this.boo_safe_core) {
        int hash = 1000003;
        hash = hash ^ this.__typename.hashCode();
        hash = hash * 1000003;
        hash = hash ^ ((this.defaultBundleId == null) ? 0 : this.defaultBundleId.hashCode());
        this.hashCodeCache = ((hash * 1000003) ^ this.bundles.hashCode());
        this.boo_safe_core = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "GetExplorescreenData2{" +
            "__typename=" + this.__typename + ", " +
            "defaultBundleId=" + this.defaultBundleId + ", " +
            "bundles=" + this.bundles +
            "}";
      }
      return this.toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetExplorescreenData2> {
      /**
       * Created once per Mapper and reused for each bundle in the list.
       */
      public final Bundle.BundleMapper bundleMapper = new Bundle.BundleMapper();

      public GetExplorescreenData2 map(ResponseReader reader) {
        ResponseField[] field = $responseFields;
        String __typename = reader.readString(field[0]);
        String defaultBundleId = reader.readString(field[1]);
        // Each list element is read as an object and built by the shared bundleMapper through
        // FieldReaders.of.
        List<Bundle> bundles = reader.readList(field[2], new ResponseReader.ListReader<Bundle>() {
          @Override
          public Bundle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(FieldReaders.of(bundleMapper));
          }
        });
        // A null __typename or bundles from the reader makes this constructor throw, failing the
        // whole parse.
        return new GetExplorescreenData2(__typename, defaultBundleId, bundles);
      }
    }
  }


  /**
   * One bundle as returned by the server: id, title, two flags, and its category and in-app
   * product lists.
   */
  public static final class Bundle {
    public static final ResponseField[] $responseFields;
    public volatile transient String toStringCache;
    public volatile transient int hashCodeCache;
    public volatile transient boolean boo_safe_core;
    public final String __typename;
    public final String bundleId;
    public final String bundleTitle;
    public final boolean freeTrialAllowed;
    public final boolean isDefaultBundle;
    public final List<Category> categories;
    public final List<InappProductId> inappProductIds;

    static {
      // Seven fields, all marked non-optional; BundleMapper reads them by these indexes, so
      // reordering entries changes which value lands in which variable.
      $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("bundleId", "bundleId", null, false, Collections.emptyList()),
          ResponseField.forString("bundleTitle", "bundleTitle", null, false, Collections.emptyList()),
          ResponseField.forBoolean("freeTrialAllowed", "freeTrialAllowed", null, false, Collections.emptyList()),
          ResponseField.forBoolean("isDefaultBundle", "isDefaultBundle", null, false, Collections.emptyList()),
          ResponseField.forList("categories", "categories", null, false, Collections.emptyList()),
          ResponseField.forList("inappProductIds", "inappProductIds", null, false, Collections.emptyList())};
    }

    /**
     * The four reference arguments are checked in parameter order, so when several are null the
     * exception names the first; the two booleans are primitives and need no check.
     */
    public Bundle(String __typename, String bundleId, String bundleTitle, boolean freeTrialAllowed, boolean isDefaultBundle, List<Category> categories, List<InappProductId> inappProductIds) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (bundleId == null) {
        throw new NullPointerException("bundleId == null");
      }
      this.bundleId = bundleId;
      if (bundleTitle == null) {
        throw new NullPointerException("bundleTitle == null");
      }
      this.bundleTitle = bundleTitle;
      this.freeTrialAllowed = freeTrialAllowed;
      this.isDefaultBundle = isDefaultBundle;
      if (categories == null) {
        throw new NullPointerException("categories == null");
      }
      this.categories = (List) categories;
      if (inappProductIds == null) {
        throw new NullPointerException("inappProductIds == null");
      }
      this.inappProductIds = (List) inappProductIds;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Bundle) {
        Bundle bundle = (Bundle) obj;
        return this.__typename.equals(bundle.__typename) && this.bundleId.equals(bundle.bundleId) && this.bundleTitle.equals(bundle.bundleTitle) && this.freeTrialAllowed == bundle.freeTrialAllowed && this.isDefaultBundle == bundle.isDefaultBundle && this.categories.equals(bundle.categories) && this.inappProductIds.equals(bundle.inappProductIds);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR chain over all seven fields. Booleans go through Boolean.hashCode,
     * giving 1231 for true and 1237 for false, so freeTrialAllowed=true XORs in 1231 at its step;
     * because each step is reversible, flipping either flag always changes the hash.
     */
    public int hashCode() {
      if (!this.boo_safe_core) {
        int hash = 1000003;
        hash = hash ^ this.__typename.hashCode();
        hash = hash * 1000003;
        hash = hash ^ this.bundleId.hashCode();
        hash = hash * 1000003;
        hash = hash ^ this.bundleTitle.hashCode();
        hash = hash * 1000003;
        hash = hash ^ Boolean.valueOf(this.freeTrialAllowed).hashCode();
        hash = hash * 1000003;
        hash = hash ^ Boolean.valueOf(this.isDefaultBundle).hashCode();
        hash = hash * 1000003;
        hash = hash ^ this.categories.hashCode();
        hash = hash * 1000003;
        this.hashCodeCache = (hash ^ this.inappProductIds.hashCode());
        this.boo_safe_core = true;

      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Bundle{" +
            "__typename=" + this.__typename + ", " +
            "bundleId=" + this.bundleId + ", " +
            "bundleTitle=" + this.bundleTitle + ", " +
            "freeTrialAllowed=" + this.freeTrialAllowed + ", " +
            "isDefaultBundle=" + this.isDefaultBundle + ", " +
            "categories=" + this.categories + ", " +
            "inappProductIds=" + this.inappProductIds +
            "}";
      }
      return this.toStringCache;
    }


    /**
     * Keeps one CategoryMapper and one InappProductIdMapper and reuses them for every item of both
     * lists.
     */
    public static final class BundleMapper implements ResponseFieldMapper<Bundle> {
      public final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();
      public final InappProductId.InappProductIdMapper inappProductIdMapper = new InappProductId.InappProductIdMapper();

      public Bundle map(ResponseReader reader) {
        ResponseField[] field = $responseFields;
        String __typename = reader.readString(field[0]);
        String bundleId = reader.readString(field[1]);
        String bundleTitle = reader.readString(field[2]);
        boolean freeTrialAllowed = reader.readBoolean(field[3]);
        boolean isDefaultBundle = reader.readBoolean(field[4]);
        // Each category item gets a new CategoryReader around the shared categoryMapper; the
        // reader only forwards to it.
        List<Category> categories = reader.readList(field[5], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader source) {
            return source.readObject(new CategoryReader(categoryMapper));
          }
        });
        // Same pattern for product ids: a new InappProductReader per item, all forwarding to the
        // shared inappProductIdMapper.
        List<InappProductId> inappProductIds = reader.readList(field[6], new ResponseReader.ListReader<InappProductId>() {
          @Override
          public InappProductId read(ResponseReader.ListItemReader source) {
            return source.readObject(new InappProductReader(inappProductIdMapper));
          }
        });
        // bundleId and bundleTitle are both Strings, so swapping them here would still compile and
        // silently mix the values.
        return new Bundle(__typename, bundleId, bundleTitle, freeTrialAllowed, isDefaultBundle, categories, inappProductIds);
      }
    }
  }


  /**
   * A category reference inside a bundle, holding only its type name and id.
   */
  public static final class Category {
    /**
     * Named FIELDS here rather than $responseFields; CategoryMapper reads index 0 as __typename
     * and index 1 as id.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList())};

    public volatile transient String toStringCache;
    public volatile transient int hashCodeCache;
    public volatile transient boolean boo_safe_core;
    /**
     * Stores the __typename constructor argument; toString still prints it under the label
     * __typename.
     */
    public final String typename;
    public final String id;

    public Category(String __typename, String id) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Category) {
        Category category = (Category) obj;
        return typename.equals(category.typename) && id.equals(category.id);
      }
      return false;
    }

    /**
     * Two-field form of the chain: (1000003 ^ h(typename)) * 1000003 ^ h(id).
     */
    public int hashCode() {
      if (!this.boo_safe_core) {
        int hash = 1000003;
        hash = hash ^ this.typename.hashCode();
        hash = hash * 1000003;
        this.hashCodeCache = (hash ^ this.id.hashCode());
        this.boo_safe_core = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Category{" +
            "__typename=" + this.typename + ", " +
            "id=" + this.id +
            "}";
      }
      return this.toStringCache;
    }

    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      public Category map(ResponseReader reader) {
        // Arguments are evaluated left to right, so __typename is read before id; a null for
        // either throws in the constructor.
        return new Category(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]));
      }
    }
  }


  /**
   * One in-app product entry; its data lives in a BundleInappProductIdFragment held through
   * Fragments.
   */
  public static final class InappProductId {
    /**
     * InappProductIdMapper reads only FIELDS[0].
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),};

    public volatile transient String toStringCache;
    public volatile transient int hashCodeCache;
    public volatile transient boolean boo_safe_core;
    public final String typename;
    public final Fragments fragments;

    /**
     * fragments is not null-checked here; when built by InappProductIdMapper it comes from
     * FragmentsMapper.map, which either returns a Fragments or throws.
     */
    public InappProductId(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof InappProductId) {
        InappProductId that = (InappProductId) obj;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.boo_safe_core) {
        int hash = 1000003;
        hash = hash ^ this.typename.hashCode();
        hash = hash * 1000003;
        this.hashCodeCache = (hash ^ this.fragments.hashCode());
        this.boo_safe_core = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "InappProductId{" +
            "__typename=" + this.typename + ", " +
            "fragments=" + this.fragments +
            "}";
      }
      return this.toStringCache;
    }

    public static final class InappProductIdMapper implements ResponseFieldMapper<InappProductId> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      public InappProductId map(ResponseReader reader) {
        // Reads __typename, then lets fragmentsMapper read the fragment from the same reader,
        // because the spread fragment's fields sit beside __typename in the same object rather
        // than under a nested field.
        return new InappProductId(reader.readString(FIELDS[0]), fragmentsMapper.map(reader));
      }
    }

    /**
     * Groups the fragments spread into this selection; here only BundleInappProductIdFragment,
     * which must be present.
     */
    public static final class Fragments {
      public volatile transient String toStringCache;
      public volatile transient int hashCodeCache;
      public volatile transient boolean boo_safe_core;
      public final BundleInappProductIdFragment bundleInappProductIdFragment;

      public Fragments(BundleInappProductIdFragment bundleInappProductIdFragment) {
        if (bundleInappProductIdFragment == null) {
          throw new NullPointerException("bundleInappProductIdFragment == null");
        }
        this.bundleInappProductIdFragment = bundleInappProductIdFragment;
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          return this.bundleInappProductIdFragment.equals(that.bundleInappProductIdFragment);
        }
        return false;
      }

      public int hashCode() {
        if (!this.boo_safe_core) {
          this.hashCodeCache = ((1000003) ^ this.bundleInappProductIdFragment.hashCode());
          this.boo_safe_core = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
              "bundleInappProductIdFragment=" + this.bundleInappProductIdFragment +
              "}";
        }
        return this.toStringCache;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is located through a __typename fragment field with no type conditions.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once and reused for every product id this mapper reads.
         */
        public final BundleInappProductIdFragment.Mapper bundleInappProductIdFragmentMapper = new BundleInappProductIdFragment.Mapper();

        public Fragments map(ResponseReader reader) {
          // A null from readFragment makes the Fragments constructor throw.
          return new Fragments(reader.readFragment(FIELDS[0], FieldReaders.of(bundleInappProductIdFragmentMapper)));
        }
      }
    }
  }
}
