/*
 * Backs a managed SearchData with a row holding a list of links to SearchWord objects and an
 * integer timestamp. a_2 carries the two column values as e and f, and w5 binds the proxy to the
 * thread-local BaseRealm.s context. The list getter wraps the row's OsList in a RealmList once and
 * keeps it in c, and the list setter rewrites that OsList from a RealmList. equals and hashCode
 * identify an object by realm path, table name and row index, with equals also matching the R()
 * result and version id.
 */
package io.realm;

import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.search.SearchWord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public final class v5_2 extends SearchData
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo d;
  public v5_2.a_2 a;
  public ProxyState<SearchData> b;
  /**
   * Filled on the first realmGet$searchList call and returned by later ones.
   */
  public RealmList<SearchWord> c;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "SearchData");
    builder.a("searchList", RealmFieldType.LIST, "SearchWord");
    builder.b("timestamp", RealmFieldType.INTEGER, false, false, true);
    d = builder.d();
  }

  public v5_2() {
    b.c();
  }

  // Binds this proxy to the object context prepared for the current thread.
  @Override
  public void w5() {

    if (this.b != null) {
      return;
    }

    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.a = (v5_2.a_2) threadState.c;
    this.b = new ProxyState<>(this);
    b.e = threadState.a;
    b.c = threadState.b;
    b.f = threadState.d;
    b.g = threadState.e;
  }

  @Override
  public ProxyState<?> Q8() {
    return b;
  }

  @Override
  public RealmList<SearchWord> realmGet$searchList() {
    b.e.q();

    if (c != null) {
      return c;
    }
    OsList osList = b.c.q(a.e);
    c = new RealmList<>(b.e, osList, SearchWord.class);
    return c;
  }

  @Override
  public void realmSet$searchList(RealmList value) {
    if (b.b) {
      // On this path the assignment is ignored when b.f is false or when b.g lists searchList.
      if (!b.f || b.g.contains("searchList")) {
        return;
      }
      // Unmanaged items are copied into the realm before they are linked.
      if (value != null && !value.p()) {
        final Realm realm = (Realm) b.e;
        final RealmList<SearchWord> original = value;
        value = new RealmList<>();
        for (SearchWord item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.h0(item));
          }
        }
      }
    }

    b.e.q();
    OsList osList = b.c.q(a.e);
    // When the new list has as many items as the stored one, each slot is overwritten in place
    // with T; otherwise the list is cleared with K and rebuilt with x. For example, 3 items over 3
    // stored overwrite slots 0 to 2, 2 items over 3 clear and append two, and null just leaves the
    // list empty.
    if (value != null && value.size() == osList.Y()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // b.a runs on each item before its row index is read from its proxy state; every item must
        // be a RealmObjectProxy or the cast fails.
        b.a(linkedObject);
        osList.T(i, ((RealmObjectProxy) linkedObject).Q8().c.M());
      }
    } else {
      osList.K();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        b.a(linkedObject);
        osList.x(((RealmObjectProxy) linkedObject).Q8().c.M());
      }
    }
  }

  @Override
  public long realmGet$timestamp() {
    b.e.q();
    return b.c.o(a.f);
  }

  @Override
  public void realmSet$timestamp(long value) {
    // As with the list, the b.b path writes through the table by row index and drops the value
    // when b.f is false.
    if (b.b) {
      if (!b.f) {
        return;
      }
      io.realm.internal.Row row = b.c;
      row.i().B(a.f, row.M(), value);
      return;
    }

    b.e.q();
    b.c.r(a.f, value);
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SearchData = proxy[");
    stringBuilder.append("{searchList:");
    // Only the list's size is printed, for example RealmList<SearchWord>[4], not its items.
    stringBuilder.append("RealmList<SearchWord>[").append(realmGet$searchList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(realmGet$timestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public int hashCode() {
    String realmName = b.e.n.c;
    String tableName = b.c.i().o();
    long rowIndex = b.c.M();

    // Combines path, table name and row index with the 17/31 scheme, folding the 64-bit row index
    // to an int by xoring its high and low halves; a null name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;

    v5_2 aSearchData = (v5_2)o;

    BaseRealm realm = b.e;
    BaseRealm otherRealm = aSearchData.b.e;
    String path = realm.n.c;
    String otherPath = otherRealm.n.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies are equal only when path, R(), version id, table name and row index all match.
    if (realm.R() != otherRealm.R()) return false;
    if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

    String tableName = b.c.i().o();
    String otherTableName = aSearchData.b.c.i().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.M() != aSearchData.b.c.M()) return false;

    return true;
  }

  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final v5_2.a_2 src = (v5_2.a_2) rawSrc;
      final v5_2.a_2 dst = (v5_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }
}
