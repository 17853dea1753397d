package app.graphql2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks whether joining a company with the given access code needs an employee id, and what that id
 * is called.
 */
public final class JoinCompanyEmployeeIdRequiredQuery implements h2.o_2 {

  public static final String QUERY_DOCUMENT = j2.j_2.a("query JoinCompanyEmployeeIdRequiredQuery($accessCode: String!) {\n" +
      "  joinCompanyEmployeeIdRequired2(accessCode : $accessCode) {\n" +
      "    __typename\n" +
      "    required\n" +
      "    employeeIdName\n" +
      "  }\n" +
      "}");

  public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
    @Override
    public String name() {
      return "JoinCompanyEmployeeIdRequiredQuery";
    }
  };

  public final Variables variables;

  /**
   * The access code is the document's only variable and is required, so null is rejected up front.
   */
  public JoinCompanyEmployeeIdRequiredQuery(String accessCode) {
    if (accessCode == null) {
      throw new NullPointerException("accessCode == null");
    }
    variables = new Variables(accessCode);
  }

  @Override
  public String a() {
    // Fixed hash of this exact document; it must change whenever QUERY_DOCUMENT changes.
    return "eea6e98c494a1eb72181d99f19909862bbf8f26e515520e3460916d67ac55703";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h2.m_2.c_2 f() {
    return variables;
  }

  @Override
  public e10.g_2 e(
      final boolean withString,
      final boolean wrapArrayValuesInQuotes,
      final h2.s_2 scalarTypeAdapters) throws IOException {
    return j2.g_2.a(this, scalarTypeAdapters, withString, wrapArrayValuesInQuotes);
  }

  @Override
  public j2.l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public h2.n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Unchecked cast; only data built by this query's mapper is expected.
   */
  @Override
  public Object d(h2.m_2.b_2 data) {
    return (Data) data;
  }

  public static final class Builder {

    public String accessCode;
  }

  public static final class Variables extends h2.m_2.c_2 {

    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final String accessCode;

    /**
     * No null check here; the outer constructor enforces it.
     */
    public Variables(String accessCode) {
      this.accessCode = accessCode;
      valueMap.put("accessCode", accessCode);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j2.e_2 b() {
      return new j2.e_2() {
        @Override
        public void a(j2.f_2 writer) throws IOException {
          writer.a("accessCode", accessCode);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static final class Data implements h2.m_2.b_2 {

    public static final h2.q_2[] FIELDS;

    static {
      // One argument, bound by name to the $accessCode variable of the document.
      LinkedHashMap<String, Object> arguments = new j2.n_2<String, Object>(1).a;
      LinkedHashMap<String, Object> accessCodeArgument = new j2.n_2<String, Object>(2).a;
      accessCodeArgument.put("kind", "Variable");
      accessCodeArgument.put("variableName", "accessCode");
      arguments.put("accessCode", Collections.unmodifiableMap(accessCodeArgument));
      // Single non-optional object field holding the required flag and the id name.
      FIELDS = new h2.q_2[] {
        h2.q_2.g("joinCompanyEmployeeIdRequired2", "joinCompanyEmployeeIdRequired2",
            Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final JoinCompanyEmployeeIdRequired2 joinCompanyEmployeeIdRequired2;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(JoinCompanyEmployeeIdRequired2 joinCompanyEmployeeIdRequired2) {
      if (joinCompanyEmployeeIdRequired2 == null) {
        throw new NullPointerException("joinCompanyEmployeeIdRequired2 == null");
      }
      this.joinCompanyEmployeeIdRequired2 = joinCompanyEmployeeIdRequired2;
    }

    @Override
    public String toString() {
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
        return ((this.joinCompanyEmployeeIdRequired2.equals(that.joinCompanyEmployeeIdRequired2)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= joinCompanyEmployeeIdRequired2.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements j2.l_2<Data> {

      public final JoinCompanyEmployeeIdRequired2.JoinCompanyEmployeeIdRequired2Mapper joinCompanyEmployeeIdRequired2Mapper = new JoinCompanyEmployeeIdRequired2.JoinCompanyEmployeeIdRequired2Mapper();

      @Override
      public Data a(x2.a_2 reader) {
        // Read as an object through JoinCompanyEmployeeIdRequiredReader; a null result makes the
        // Data constructor throw.
        final JoinCompanyEmployeeIdRequired2 joinCompanyEmployeeIdRequired2 = (JoinCompanyEmployeeIdRequired2) reader.b(FIELDS[0],
            new JoinCompanyEmployeeIdRequiredReader(this));

        return new Data(joinCompanyEmployeeIdRequired2);
      }
    }
  }

  public static final class JoinCompanyEmployeeIdRequired2 {

    /**
     * Field order matches the mapper's index use: 0 typename, 1 required, 2 employeeIdName.
     */
    public static final h2.q_2[] FIELDS = {
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      h2.q_2.a("required", "required", null, false, Collections.emptyList()),
      h2.q_2.h("employeeIdName", "employeeIdName", null, false, Collections.emptyList())
    };

    public final String typename;

    public final boolean required;

    public final String employeeIdName;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Parameter order differs from field order (name before flag); callers must pass
     * employeeIdName second. The typename check runs first, so a null typename throws before the
     * name is checked.
     */
    public JoinCompanyEmployeeIdRequired2(String typename, String employeeIdName, boolean required) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.required = required;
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
        // Boxing gives the standard Boolean hash of the flag, so both values feed in distinctly.
        h ^= Boolean.valueOf(required).hashCode();
        h *= 1000003;
        h ^= employeeIdName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class JoinCompanyEmployeeIdRequired2Mapper implements j2.l_2<JoinCompanyEmployeeIdRequired2> {

      /**
       * Static so the object reader and the a(...) entry point share one decoding path; all three
       * fields are read by index.
       */
      public static JoinCompanyEmployeeIdRequired2 map(j2.m_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final boolean required = reader.g(FIELDS[1]);
        final String employeeIdName = reader.c(FIELDS[2]);
        // Arguments reordered to the constructor's (typename, name, flag) order.
        return new JoinCompanyEmployeeIdRequired2(__typename, employeeIdName, required);
      }

      @Override
      public JoinCompanyEmployeeIdRequired2 a(x2.a_2 reader) {
        return map(reader);
      }
    }
  }
}
