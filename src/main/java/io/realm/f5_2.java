/*
 * Maps the UserPurchase model onto a Realm table. A static block declares the twelve expected
 * columns, the nested ColumnInfo subclass holds one column index per property, and the instance
 * accessors read and write a single row through proxyState using those indices. w5 must run before
 * any accessor, because it pulls columnInfo and proxyState from the thread-local context in
 * BaseRealm.s. The static copyOrUpdate, createDetachedCopy and insert move data between
 * UserPurchase objects and table rows, each keying a caller-supplied HashMap by the source object;
 * the first two consult that map before copying, while insert only records into it.
 */
package io.realm;

import com.mivetor.app.models.realm.UserPurchase;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * A managed UserPurchase whose getters and setters act on the row held in proxyState.c rather than
 * on fields of the object itself.
 */
public final class f5_2 extends UserPurchase
    implements RealmObjectProxy {

    /**
     * Assigned once in the static block and never reassigned; it lists the same twelve properties
     * as the index fields of a_2.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Null until w5 runs. Every accessor dereferences it, and also proxyState, so calling a getter
     * or setter before w5 fails with a NullPointerException.
     */
    public f5_2.a_2 columnInfo;
    /**
     * Set by w5 and returned by Q8; copyOrUpdate and insert read another object's state through Q8
     * to decide whether it already lives in the target realm.
     */
    public ProxyState<UserPurchase> proxyState;

    /**
     * Holds one column index per UserPurchase property. The accessors, copyOrUpdate and insert all
     * look up columns through these indices rather than by property name.
     */
    public static final class a_2 extends ColumnInfo {
        public long nameIndex;
        public long subscriptionIdIndex;
        public long billingCycleIndex;
        public long bundleIdIndex;
        public long expiresAtIndex;
        public long trialExpiresAtIndex;
        public long nextPaymentAtIndex;
        public long paymentTypeIndex;
        public long statusIndex;
        public long priceIndex;
        public long priceCurrencyIndex;
        public long inappProductIdIndex;

        /**
         * Passes the column count and mutability straight to ColumnInfo; the index fields stay 0
         * until assigned, for example by b below.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        // Copies all column indices from the source info into the destination info
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final f5_2.a_2 src = (f5_2.a_2) rawSrc;
            final f5_2.a_2 dst = (f5_2.a_2) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.subscriptionIdIndex = src.subscriptionIdIndex;
            dst.billingCycleIndex = src.billingCycleIndex;
            dst.bundleIdIndex = src.bundleIdIndex;
            dst.expiresAtIndex = src.expiresAtIndex;
            dst.trialExpiresAtIndex = src.trialExpiresAtIndex;
            dst.nextPaymentAtIndex = src.nextPaymentAtIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.statusIndex = src.statusIndex;
            dst.priceIndex = src.priceIndex;
            dst.priceCurrencyIndex = src.priceCurrencyIndex;
            dst.inappProductIdIndex = src.inappProductIdIndex;
        }
    }

    static {
        // The capacity of 12 matches the twelve property calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(12, "UserPurchase");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Each call passes a property name, its field type and three flags. All four string
        // columns here use the same shared STRING type value.
        builder.b("name", stringType, false, false, false);
        builder.b("subscriptionId", stringType, false, false, false);
        builder.b("billingCycle", stringType, false, false, false);
        builder.b("bundleId", stringType, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.b("expiresAt", doubleType, false, false, false);
        builder.b("trialExpiresAt", doubleType, false, false, false);
        // Only nextPaymentAt and price pass true as the last flag, and they are also the only
        // properties with primitive accessors (long and float). Every String and Double property
        // passes false.
        builder.b("nextPaymentAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("paymentType", stringType, false, false, false);
        builder.b("status", stringType, false, false, false);
        builder.b("price", RealmFieldType.FLOAT, false, false, true);
        builder.b("priceCurrency", stringType, false, false, false);
        builder.b("inappProductId", stringType, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public f5_2() {
        proxyState.c();
    }

    /**
     * Initializes the proxy lazily and is idempotent: the null check returns early once proxyState
     * exists, so a second call keeps the first binding.
     */
    @Override
    public final void w5() {
        if (proxyState != null) {
            return;
        }

        // The thread-local value must already be populated when w5 runs; columnInfo is cast
        // straight to a_2, so a context prepared for a different model class would throw
        // ClassCastException here.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        columnInfo = (f5_2.a_2) context.c;
        proxyState = new ProxyState<>(this);
        // Four context fields are copied onto the new ProxyState; later accessors use e, c and f
        // from it.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final String getName() {
        // Each getter calls proxyState.e.q() first and only then reads proxyState.c at this
        // property's column index.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        // Each setter has two paths. When proxyState.b is set, the write goes through the row's
        // table at row key M(), and it is silently dropped if proxyState.f is false. Otherwise it
        // writes directly on the row after proxyState.e.q().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // A null argument goes to C on the table instead of the string write D, so clearing a
            // value takes a separate call rather than passing null through.
            if (value == null) {
                row.i().C(columnInfo.nameIndex, row.M());
                return;
            }
            row.i().D(columnInfo.nameIndex, row.M(), value);
            return;
        }

        // Direct path: B is used for null and g for a non-null string. For example, setName(null)
        // ends at B(nameIndex), and setName("x") ends at g(nameIndex, "x").
        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.nameIndex);
            return;
        }
        proxyState.c.g(columnInfo.nameIndex, value);
    }

    @Override
    public final String getSubscriptionId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.subscriptionIdIndex);
    }

    @Override
    public final void setSubscriptionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.subscriptionIdIndex, row.M());
                return;
            }
            row.i().D(columnInfo.subscriptionIdIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.subscriptionIdIndex);
            return;
        }
        proxyState.c.g(columnInfo.subscriptionIdIndex, value);
    }

    @Override
    public final String getBillingCycle() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.billingCycleIndex);
    }

    @Override
    public final void setBillingCycle(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.billingCycleIndex, row.M());
                return;
            }
            row.i().D(columnInfo.billingCycleIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.billingCycleIndex);
            return;
        }
        proxyState.c.g(columnInfo.billingCycleIndex, value);
    }

    @Override
    public final String getBundleId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.bundleIdIndex);
    }

    @Override
    public final void setBundleId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.bundleIdIndex, row.M());
                return;
            }
            row.i().D(columnInfo.bundleIdIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.bundleIdIndex);
            return;
        }
        proxyState.c.g(columnInfo.bundleIdIndex, value);
    }

    @Override
    public final Double getExpiresAt() {
        // expiresAt is a nullable Double. The getter returns null when t reports true for the
        // column, and only otherwise reads the double via D, so an unset value stays distinct from
        // 0.0.
        proxyState.e.q();
        if (proxyState.c.t(columnInfo.expiresAtIndex)) {
            return null;
        }
        return proxyState.c.D(columnInfo.expiresAtIndex);
    }

    @Override
    public final void setExpiresAt(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.expiresAtIndex, row.M());
                return;
            }
            // Doubles use z on the table where strings use D; the null branch uses the same C call
            // as the string setters.
            row.i().z(columnInfo.expiresAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.expiresAtIndex);
            return;
        }
        proxyState.c.K(columnInfo.expiresAtIndex, value);
    }

    @Override
    public final Double getTrialExpiresAt() {
        proxyState.e.q();
        if (proxyState.c.t(columnInfo.trialExpiresAtIndex)) {
            return null;
        }
        return proxyState.c.D(columnInfo.trialExpiresAtIndex);
    }

    @Override
    public final void setTrialExpiresAt(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.trialExpiresAtIndex, row.M());
                return;
            }
            row.i().z(columnInfo.trialExpiresAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.trialExpiresAtIndex);
            return;
        }
        proxyState.c.K(columnInfo.trialExpiresAtIndex, value);
    }

    /**
     * Primitive long with no null test: the value from o is returned as-is, and the setter below
     * has no null branch.
     */
    @Override
    public final long getNextPaymentAt() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.nextPaymentAtIndex);
    }

    @Override
    public final void setNextPaymentAt(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Table path for the long column uses B, while the direct path below uses r on the
            // row.
            row.i().B(columnInfo.nextPaymentAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.nextPaymentAtIndex, value);
    }

    @Override
    public final String getPaymentType() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.paymentTypeIndex);
    }

    @Override
    public final void setPaymentType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.paymentTypeIndex, row.M());
                return;
            }
            row.i().D(columnInfo.paymentTypeIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.c.g(columnInfo.paymentTypeIndex, value);
    }

    /**
     * The status accessors keep their realmGet$ and realmSet$ names; toString, copyOrUpdate,
     * createDetachedCopy and insert all call them under these names.
     */
    @Override
    public final String realmGet$status() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.statusIndex, row.M());
                return;
            }
            row.i().D(columnInfo.statusIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.statusIndex);
            return;
        }
        proxyState.c.g(columnInfo.statusIndex, value);
    }

    @Override
    public final float getPrice() {
        proxyState.e.q();
        return proxyState.c.F(columnInfo.priceIndex);
    }

    @Override
    public final void setPrice(float value) {
        // Unlike the other setters, the table path here does not go through a Table helper. It
        // calls d() on the table and then the native float write itself, passing true as the final
        // flag, whereas insert passes false for the same native call.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            Table table = row.i();
            long priceIndex = columnInfo.priceIndex;
            long rowKey = row.M();
            table.d();
            Table.nativeSetFloat(table.l, priceIndex, rowKey, value, true);
            return;
        }

        proxyState.e.q();
        // Direct path for the float column uses h on the row; there is no null case because the
        // parameter is primitive.
        proxyState.c.h(columnInfo.priceIndex, value);
    }

    @Override
    public final String getPriceCurrency() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.priceCurrencyIndex);
    }

    @Override
    public final void setPriceCurrency(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.priceCurrencyIndex, row.M());
                return;
            }
            row.i().D(columnInfo.priceCurrencyIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.priceCurrencyIndex);
            return;
        }
        proxyState.c.g(columnInfo.priceCurrencyIndex, value);
    }

    @Override
    public final String getInappProductId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.inappProductIdIndex);
    }

    @Override
    public final void setInappProductId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.inappProductIdIndex, row.M());
                return;
            }
            row.i().D(columnInfo.inappProductIdIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.inappProductIdIndex);
            return;
        }
        proxyState.c.g(columnInfo.inappProductIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String toString() {
        // An object that RealmObject.isValid rejects yields only the fixed text, so no column is
        // read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as UserPurchase = proxy[{name:null},...,{price:0.0},...]. Each
        // nullable getter is called twice, once for the test and once for the value, so each such
        // field reads the row twice.
        StringBuilder stringBuilder = new StringBuilder("UserPurchase = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionId:");
        stringBuilder.append(getSubscriptionId() != null ? getSubscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingCycle:");
        stringBuilder.append(getBillingCycle() != null ? getBillingCycle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundleId:");
        stringBuilder.append(getBundleId() != null ? getBundleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(getExpiresAt() != null ? getExpiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialExpiresAt:");
        stringBuilder.append(getTrialExpiresAt() != null ? getTrialExpiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextPaymentAt:");
        // nextPaymentAt and price are primitives and are appended without a null test.
        stringBuilder.append(getNextPaymentAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(getPaymentType() != null ? getPaymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceCurrency:");
        stringBuilder.append(getPriceCurrency() != null ? getPriceCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inappProductId:");
        stringBuilder.append(getInappProductId() != null ? getInappProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to code that holds this object only as a RealmObjectProxy, such as the
     * static copy helpers below.
     */
    @Override
    public final ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Returns a managed UserPurchase for object. An unfrozen proxy already in a realm whose n.c
     * equals this realm's is returned unchanged; one whose realm has a different m throws.
     * Otherwise the cached result is returned, or a new row is built and wrapped in a new proxy.
     */
    public static UserPurchase copyOrUpdate(Realm realm, f5_2.a_2 columnInfo, UserPurchase object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null) {
                BaseRealm otherRealm = proxy.Q8().e;
                // The m comparison runs before the n.c comparison, so a mismatch on m throws even
                // when the n.c values would have matched.
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal n.c values mean the object already belongs to the target realm, so no row
                // is created and the original reference is returned.
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.s;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to the proxy created for it, so a source reached twice
        // within one copy yields the same managed object rather than two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPurchase) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        UserPurchase realmObject;
        if (cachedCopy != null) {
            realmObject = (UserPurchase) cachedCopy;
        } else {
            Table table = realm.t.e(UserPurchase.class);
            // The flags set is handed unchanged to OsObjectBuilder. Each column is then added with
            // the builder call matching its type: R for strings, q for Doubles, D for the long and
            // t for the float.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.R(columnInfo.nameIndex, object.getName());
            builder.R(columnInfo.subscriptionIdIndex, object.getSubscriptionId());
            builder.R(columnInfo.billingCycleIndex, object.getBillingCycle());
            builder.R(columnInfo.bundleIdIndex, object.getBundleId());
            builder.q(columnInfo.expiresAtIndex, object.getExpiresAt());
            builder.q(columnInfo.trialExpiresAtIndex, object.getTrialExpiresAt());
            builder.D(columnInfo.nextPaymentAtIndex, object.getNextPaymentAt());
            builder.R(columnInfo.paymentTypeIndex, object.getPaymentType());
            builder.R(columnInfo.statusIndex, object.realmGet$status());
            builder.t(columnInfo.priceIndex, object.getPrice());
            builder.R(columnInfo.priceCurrencyIndex, object.getPriceCurrency());
            builder.R(columnInfo.inappProductIdIndex, object.getInappProductId());
            // T() creates the row from the values collected above; no row exists in the table
            // before this call.
            UncheckedRow row = builder.T();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // The thread-local context receives the realm, the new row and the UserPurchase column
            // info through b just before the proxy is constructed, and a is called right after.
            // Keep this bracket around the construction, because w5 reads its proxy state from
            // that same thread-local context.
            context.b(realm, row, realm.t.b(UserPurchase.class), false, Collections.emptyList());
            realmObject = new f5_2();
            context.a();
            // Caching the new proxy under the source object is what lets the lookup at the top of
            // this method reuse it later in the same call chain.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed UserPurchase into a new standalone UserPurchase, reading each field through
     * its getter and writing it with the matching setter. A null input returns null. The cache
     * maps each managed object to a CacheData pair of depth a and copy b.
     */
    public static UserPurchase createDetachedCopy(UserPurchase realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            UserPurchase standaloneObject;
            if (cachedObject == null) {
                standaloneObject = new UserPurchase();
                // The depth is recorded with the new copy so that later visits can compare their
                // own depth against it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cached = cachedObject.b;
                // A cached copy made at the same or a shallower depth is returned untouched. For
                // example, cached at depth 1 and reached again at depth 3 gives 3 >= 1, so it
                // returns at once. Cached at depth 3 and reached at depth 1 falls through, reuses
                // that copy and refills it.
                if (currentDepth >= minDepth) {
                    return (UserPurchase) cached;
                }
                standaloneObject = (UserPurchase) cached;
                // Lowering the stored depth means a later visit at depth 1 or deeper returns the
                // cached copy instead of copying again.
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
            UserPurchase standaloneObjectSource = realmObject;
            UserPurchase standaloneObjectCopy = standaloneObject;

            // Field order matches the schema. Each value goes through the source getter, so the
            // proxy's getter path, including the proxyState.e.q() call, runs once per field.
            standaloneObjectCopy.setName(standaloneObjectSource.getName());
            standaloneObjectCopy.setSubscriptionId(standaloneObjectSource.getSubscriptionId());
            standaloneObjectCopy.setBillingCycle(standaloneObjectSource.getBillingCycle());
            standaloneObjectCopy.setBundleId(standaloneObjectSource.getBundleId());
            standaloneObjectCopy.setExpiresAt(standaloneObjectSource.getExpiresAt());
            standaloneObjectCopy.setTrialExpiresAt(standaloneObjectSource.getTrialExpiresAt());
            standaloneObjectCopy.setNextPaymentAt(standaloneObjectSource.getNextPaymentAt());
            standaloneObjectCopy.setPaymentType(standaloneObjectSource.getPaymentType());
            standaloneObjectCopy.realmSet$status(standaloneObjectSource.realmGet$status());
            standaloneObjectCopy.setPrice(standaloneObjectSource.getPrice());
            standaloneObjectCopy.setPriceCurrency(standaloneObjectSource.getPriceCurrency());
            standaloneObjectCopy.setInappProductId(standaloneObjectSource.getInappProductId());

            return standaloneObject;
        }
        return null;
    }

    /**
     * Writes object into a new row and returns that row's key. An unfrozen proxy already in a
     * realm with an equal n.c instead returns its existing row key from M(), and nothing is
     * written.
     */
    public static long insert(Realm realm, UserPurchase object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).Q8().e != null && ((RealmObjectProxy)object).Q8().e.n.c.equals(realm.n.c)) {
            return ((RealmObjectProxy)object).Q8().c.M();
        }
        Table table = realm.t.e(UserPurchase.class);
        long tableNativePtr = table.l;
        f5_2.a_2 columnInfo = (f5_2.a_2) realm.t.b(UserPurchase.class);
        // The row is created first and recorded in the cache under the source object before any
        // column is filled. This cache therefore holds row keys as boxed longs, not proxies as in
        // copyOrUpdate.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
            long nameIndex = columnInfo.nameIndex;
            // Each nullable column (the String and Double properties) writes an explicit null with
            // nativeSetNull when the getter returns null, so a column never keeps a value from an
            // earlier write. Every native write here passes false as the final flag.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
            }
        String realmGet$subscriptionId = object.getSubscriptionId();
            long subscriptionIdIndex = columnInfo.subscriptionIdIndex;
            if (realmGet$subscriptionId != null) {
                Table.nativeSetString(tableNativePtr, subscriptionIdIndex, rowIndex, realmGet$subscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, subscriptionIdIndex, rowIndex, false);
            }
        String realmGet$billingCycle = object.getBillingCycle();
            long billingCycleIndex = columnInfo.billingCycleIndex;
            if (realmGet$billingCycle != null) {
                Table.nativeSetString(tableNativePtr, billingCycleIndex, rowIndex, realmGet$billingCycle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, billingCycleIndex, rowIndex, false);
            }
        String realmGet$bundleId = object.getBundleId();
            long bundleIdIndex = columnInfo.bundleIdIndex;
            if (realmGet$bundleId != null) {
                Table.nativeSetString(tableNativePtr, bundleIdIndex, rowIndex, realmGet$bundleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, bundleIdIndex, rowIndex, false);
            }
        Double realmGet$expiresAt = object.getExpiresAt();
            long expiresAtIndex = columnInfo.expiresAtIndex;
            if (realmGet$expiresAt != null) {
                Table.nativeSetDouble(tableNativePtr, expiresAtIndex, rowIndex, realmGet$expiresAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, expiresAtIndex, rowIndex, false);
            }
        Double realmGet$trialExpiresAt = object.getTrialExpiresAt();
            long trialExpiresAtIndex = columnInfo.trialExpiresAtIndex;
            if (realmGet$trialExpiresAt != null) {
                Table.nativeSetDouble(tableNativePtr, trialExpiresAtIndex, rowIndex, realmGet$trialExpiresAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, trialExpiresAtIndex, rowIndex, false);
            }
        // nextPaymentAt is a primitive long, so it is written unconditionally and has no null
        // branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.nextPaymentAtIndex, rowIndex, object.getNextPaymentAt(), false);
        String realmGet$paymentType = object.getPaymentType();
            long paymentTypeIndex = columnInfo.paymentTypeIndex;
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, paymentTypeIndex, rowIndex, realmGet$paymentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, paymentTypeIndex, rowIndex, false);
            }
        String realmGet$status = object.realmGet$status();
            long statusIndex = columnInfo.statusIndex;
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, statusIndex, rowIndex, false);
            }
        // price is a primitive float and is likewise always written, unlike the table path in
        // setPrice, which passes true as the final flag.
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getPrice(), false);
        String realmGet$priceCurrency = object.getPriceCurrency();
            long priceCurrencyIndex = columnInfo.priceCurrencyIndex;
            if (realmGet$priceCurrency != null) {
                Table.nativeSetString(tableNativePtr, priceCurrencyIndex, rowIndex, realmGet$priceCurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, priceCurrencyIndex, rowIndex, false);
            }
        String realmGet$inappProductId = object.getInappProductId();
            long inappProductIdIndex = columnInfo.inappProductIdIndex;
            if (realmGet$inappProductId != null) {
                Table.nativeSetString(tableNativePtr, inappProductIdIndex, rowIndex, realmGet$inappProductId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, inappProductIdIndex, rowIndex, false);
            }
        // The returned key is the same value stored in the cache above.
        return rowIndex;
    }

}
