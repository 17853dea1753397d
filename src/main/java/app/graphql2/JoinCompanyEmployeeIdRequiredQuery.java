/*
 * Defines a GraphQL query that sends one access code and reads back a single object holding a
 * __typename, a required flag and an employeeIdName string. The constructor packs the code into
 * Variables, which supplies both the variable map and the marshaller for the request body. On a
 * response, Data.DataMapper reads the required object field through a FragmentsReader2 built
 * around itself. JoinCompanyEmployeeIdRequired2Mapper then reads the three scalars in FIELDS
 * order. The value classes reject null strings and cache toString and hashCode after first use.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JoinCompanyEmployeeIdRequiredQuery extends GeneratedOperation implements Query {

  /**
   * Query text sent to the server, with its whitespace collapsed by the minifier. It declares
   * accessCode as a non-null String, which matches the constructor's null check.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query JoinCompanyEmployeeIdRequiredQuery($accessCode: String!) {\n" +
      "  joinCompanyEmployeeIdRequired2(accessCode : $accessCode) {\n" +
      "    __typename\n" +
      "    required\n" +
      "    employeeIdName\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "JoinCompanyEmployeeIdRequiredQuery";
    }
  };

  public final Variables variables;

  public JoinCompanyEmployeeIdRequiredQuery(String accessCode) {
    // A null code throws before Variables is built, so every instance carries a non-null
    // accessCode.
    if (accessCode == null) {
      throw new NullPointerException("accessCode == null");
    }
    variables = new Variables(accessCode);
  }

  @Override
  public String operationId() {
    // Fixed identifier string for this operation, returned unchanged on every call.
    return "eea6e98c494a1eb72181d99f19909862bbf8f26e515520e3460916d67ac55703";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(
      final boolean withString,
      final boolean wrapArrayValuesInQuotes,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Hands body building to Apollo's composer, which reads this operation's name, document and
    // variables; the two flags and the adapters are passed through untouched.
    return OperationRequestBodyComposer.compose(this, withString, wrapArrayValuesInQuotes, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh DataMapper per call, so each parse gets its own nested mapper.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Only a cast: a Data built by DataMapper passes through unchanged, and any other
    // Operation.Data type throws ClassCastException.
    return (Data) data;
  }

  public static final class Builder {

    public String accessCode;
  }

  public static final class Variables extends Operation.Variables {

    /**
     * Insertion-ordered map of the single variable. transient keeps it out of Java serialization,
     * while the final field still holds the value.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final String accessCode;

    public Variables(String accessCode) {
      this.accessCode = accessCode;
      valueMap.put("accessCode", accessCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, which is written only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same single value that valueMap exposes, under the same name.
          writer.writeString("accessCode", accessCode);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static final class Data extends GeneratedData {

    /**
     * Single entry describing the top-level object field; DataMapper reads it by index 0.
     */
    public static final ResponseField[] FIELDS;

    static {
      // The argument maps to a small map with kind Variable and variableName accessCode, so the
      // server-side argument is taken from the operation's variables rather than a literal.
      LinkedHashMap<String, Object> arguments = new LinkedHashMap<String, Object>(1);
      LinkedHashMap<String, Object> accessCodeArgument = new LinkedHashMap<String, Object>(2);
      accessCodeArgument.put("kind", "Variable");
      accessCodeArgument.put("variableName", "accessCode");
      arguments.put("accessCode", Collections.unmodifiableMap(accessCodeArgument));
      // The false flag marks the object as non-optional, which matches the null check in the Data
      // constructor.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("joinCompanyEmployeeIdRequired2", "joinCompanyEmployeeIdRequired2",
            Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final JoinCompanyEmployeeIdRequired2 joinCompanyEmployeeIdRequired2;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written. Because both are volatile, a thread that sees true
     * also sees the stored hash, and a race can only recompute the same value.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(JoinCompanyEmployeeIdRequired2 joinCompanyEmployeeIdRequired2) {
      // A null object in the response throws here instead of producing an empty Data.
      if (joinCompanyEmployeeIdRequired2 == null) {
        throw new NullPointerException("joinCompanyEmployeeIdRequired2 == null");
      }
      this.joinCompanyEmployeeIdRequired2 = joinCompanyEmployeeIdRequired2;
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the stored string.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "joinCompanyEmployeeIdRequired2=" + joinCompanyEmployeeIdRequired2
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on the wrapped object, so it delegates to
        // JoinCompanyEmployeeIdRequired2.equals.
        return ((this.joinCompanyEmployeeIdRequired2.equals(that.joinCompanyEmployeeIdRequired2)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiply-then-xor mix over the single field, seeded with 1 and multiplied by 1000003
        // before the xor.
        int h = 1;
        h *= 1000003;
        h ^= joinCompanyEmployeeIdRequired2.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {

      /**
       * Created once per DataMapper; FragmentsReader2 gets this DataMapper as its owner.
       */
      public final JoinCompanyEmployeeIdRequired2.JoinCompanyEmployeeIdRequired2Mapper joinCompanyEmployeeIdRequired2Mapper = new JoinCompanyEmployeeIdRequired2.JoinCompanyEmployeeIdRequired2Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls back into FragmentsReader2 with a reader positioned on the nested
        // object. The cast expects that reader to return a JoinCompanyEmployeeIdRequired2.
        final JoinCompanyEmployeeIdRequired2 joinCompanyEmployeeIdRequired2 = (JoinCompanyEmployeeIdRequired2) reader.readObject(FIELDS[0],
            new FragmentsReader2(this));

        return new Data(joinCompanyEmployeeIdRequired2);
      }
    }
  }

  public static final class JoinCompanyEmployeeIdRequired2 {

    /**
     * Index order is the read order used by the mapper: __typename, then required, then
     * employeeIdName. All three are non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("required", "required", null, false, Collections.emptyList()),
      ResponseField.forString("employeeIdName", "employeeIdName", null, false, Collections.emptyList())
    };

    public final String typename;

    public final boolean required;

    public final String employeeIdName;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * The parameter order (typename, employeeIdName, required) differs from the FIELDS order, so
     * callers must pass arguments by position with care; the mapper does this.
     */
    public JoinCompanyEmployeeIdRequired2(String typename, String employeeIdName, boolean required) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.required = required;
      // required is a primitive boolean and cannot be null, so only the two strings are checked.
      if (employeeIdName == null) {
        throw new NullPointerException("employeeIdName == null");
      }
      this.employeeIdName = employeeIdName;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "JoinCompanyEmployeeIdRequired2{"
            + "__typename=" + typename + ", "
            + "required=" + required + ", "
            + "employeeIdName=" + employeeIdName
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinCompanyEmployeeIdRequired2) {
        JoinCompanyEmployeeIdRequired2 that = (JoinCompanyEmployeeIdRequired2) o;
        // All three fields must match; required is compared with == because it is a primitive.
        return ((this.typename.equals(that.typename))
            && (this.required == that.required)
            && (this.employeeIdName.equals(that.employeeIdName)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The boolean is folded in through Boolean.hashCode, which gives 1231 for true and 1237
        // for false. The result therefore differs between the two states even when both strings
        // are equal.
        h ^= Boolean.valueOf(required).hashCode();
        h *= 1000003;
        h ^= employeeIdName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class JoinCompanyEmployeeIdRequired2Mapper implements ResponseFieldMapper<JoinCompanyEmployeeIdRequired2> {

      /**
       * Static so that code holding no mapper instance can call it directly; map below delegates
       * here.
       */
      public static JoinCompanyEmployeeIdRequired2 read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean required = reader.readBoolean(FIELDS[1]);
        final String employeeIdName = reader.readString(FIELDS[2]);
        // The values are read in FIELDS order, then reordered to match the constructor's
        // (typename, employeeIdName, required) signature.
        return new JoinCompanyEmployeeIdRequired2(__typename, employeeIdName, required);
      }

      @Override
      public JoinCompanyEmployeeIdRequired2 map(ResponseReader reader) {
        return read(reader);
      }
    }
  }
}
