/*
 * Managed-object proxy for UserReferralData whose accessors read and write three columns of a row
 * rather than Java fields. w5 fills the column keys in a and the ProxyState in b from the context
 * returned by BaseRealm.s.get(), and every getter and setter then goes through a and b. The static
 * block declares the UserReferralData schema, and toString reads the columns back through the
 * getters.
 */
package io.realm;

import com.mivetor.app.models.realm.UserReferralData;

import io.realm.internal.OsObjectSchemaInfo;

/**
 * The proxy for {@link UserReferralData}.
 */
@SuppressWarnings("all")
public final class j5_2 extends UserReferralData
        implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema for the UserReferralData table, set once in the static block with three properties.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys copied from the context in w5; e, f and g serve daysLeftToJoin, discountPercent
     * and referrerName.
     */
    public j5_2.a_2 a;
    public ProxyState<UserReferralData> b;

    public j5_2() {
        b.c();
    }

    @Override
    public final void w5() {
        // Only the first call fills a and b; later calls keep the existing state.
        if (this.b != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext realmObjectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        this.a = (j5_2.a_2) realmObjectContext.c;
        this.b = new ProxyState<UserReferralData>(this);
        this.b.e = realmObjectContext.a;
        this.b.c = realmObjectContext.b;
        this.b.f = realmObjectContext.d;
        this.b.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> Q8() {
        return this.b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String realmGet$referrerName() {
        b.e.q();
        // Reads column g from the row in b.c after the check on b.e; the value may be null, since
        // the setter writes nulls to this column.
        return (java.lang.String) this.b.c.G(a.g);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void realmSet$referrerName(String value) {

        // With b.b set, the write goes to the row's table keyed by row.M() and is dropped entirely
        // when b.f is false; otherwise b.e.q() runs first and the row is written directly.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final io.realm.internal.Row row = this.b.c;
            // Null takes its own call (C instead of D) in this branch and B instead of g below;
            // the double setters lack this branch because a primitive cannot be null.
            if (value == null) {
                row.i().C(a.g, row.M());
                return;
            }
            row.i().D(a.g, row.M(), value);
            return;
        }
        this.b.e.q();
        if (value == null) {
            this.b.c.B(a.g);
            return;
        }
        this.b.c.g(a.g, value);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final double realmGet$daysLeftToJoin() {
        b.e.q();
        return (double) this.b.c.D(a.e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void realmSet$daysLeftToJoin(double value) {

        // Same two-branch write as realmSet$referrerName, sending a double to column e through z
        // on the table or K on the row.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final io.realm.internal.Row row = this.b.c;
            row.i().z(a.e, row.M(), value);
            return;
        }
        this.b.e.q();
        this.b.c.K(a.e, value);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final double realmGet$discountPercent() {
        b.e.q();
        return (double) this.b.c.D(a.f);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void realmSet$discountPercent(double value) {

        // Column f is written exactly as column e is in realmSet$daysLeftToJoin.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final io.realm.internal.Row row = this.b.c;
            row.i().z(a.f, row.M(), value);
            return;
        }
        this.b.e.q();
        this.b.c.K(a.f, value);

    }

    static {
        // The final flag is true for the two doubles and false for referrerName, the one property
        // whose setter writes nulls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "UserReferralData");
        builder.b("daysLeftToJoin", RealmFieldType.DOUBLE, false, false, true);
        builder.b("discountPercent", RealmFieldType.DOUBLE, false, false, true);
        builder.b("referrerName", RealmFieldType.STRING, false, false, false);

        c = builder.d();
    }

    @Override
    public final String toString() {
        // An object that fails isValid gets fixed text, so the getters below are not called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: UserReferralData =
        // proxy[{daysLeftToJoin:3.0},{discountPercent:15.5},{referrerName:null}].
        final StringBuilder stringBuilder = new StringBuilder("UserReferralData = proxy[");
        stringBuilder.append("{daysLeftToJoin:");
        stringBuilder.append(realmGet$daysLeftToJoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercent:");
        stringBuilder.append(realmGet$discountPercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referrerName:");
        stringBuilder.append(realmGet$referrerName() != null ? realmGet$referrerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of the UserReferralData table.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * Keys as used by the getters: e for daysLeftToJoin, f for discountPercent, g for
         * referrerName.
         */
        public long e;
        public long f;
        public long g;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be a_2 or the casts throw ClassCastException; all three keys are
            // copied.
            final j5_2.a_2 src_f = (j5_2.a_2) src;
            final j5_2.a_2 dst_f = (j5_2.a_2) dst;
            dst_f.e = src_f.e;
            dst_f.f = src_f.f;
            dst_f.g = src_f.g;
        }
    }
}
