package app.config;

import com.mivetor.app.models.realm.Chapter;

import io.realm.Realm;
import io.realm.RealmQuery;

import ob.w0_2;

/**
 * One class handles several callbacks. Kind 4 writes index as an int under the key; other kinds
 * read the int with index as the default. It also builds a chapter query by order and course, and
 * notifies listeners.
 */
public final class MultiTask implements RealmQueryHelper.QueryFactory, lb.b_2.a_2, ed.q_2.a_2, gp.c_2 {
    public final Object first;
    public final int index;
    public final int kind;
    public final Object second;

    public MultiTask(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    public MultiTask(int i, w0_2.d_2 firstInfo, w0_2.d_2 secondInfo) {
        this.kind = 2;
        this.index = i;
        this.first = firstInfo;
        this.second = secondInfo;
    }

    @Override
    public final Object run_2() {
        int i = this.kind;
        int i2 = this.index;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 4:
                zr.i_2 writer = (zr.i_2) obj2;
                String str = (String) obj;
                o00.m_2.f("this$0", writer);
                // Returns the writer itself, so calls can be chained.
                writer.a.putInt(str, i2);
                return writer;
            default:
                zr.l_2 reader = (zr.l_2) obj2;
                String str2 = (String) obj;
                zr.l_2.a_2 companion = zr.l_2.b;
                o00.m_2.f("this$0", reader);
                // index acts as the fallback value when the key is absent.
                return Integer.valueOf(reader.a.getInt(str2, i2));
        }
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        ContentRepository contentRepository = (ContentRepository) this.first;
        String str = (String) this.second;
        int i = this.index;
        contentRepository.realmProvider.getClass();
        RealmQuery query = realm.where(Chapter.class);
        query.equalTo("order", i);
        query.equalTo("courseId", str);
        return query;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.index;
        Object obj2 = this.first;
        switch (i) {
            case 2:
                w0_2.d_2 firstInfo = (w0_2.d_2) obj2;
                w0_2.d_2 secondInfo = (w0_2.d_2) this.second;
                w0_2.c_2 listener = (w0_2.c_2) obj;
                int i3 = ob.x_2.m0;
                // Z1 is called before Kc on every notification, always in that order.
                listener.Z1();
                listener.Kc(i2, firstInfo, secondInfo);
                return;
            default:
                ((pb.b_2) obj).v();
                return;
        }
    }

    @Override
    public final Object execute() {
        ((jb.i_2) this.first).d.b((db.n_2) this.second, this.index + 1);
        return null;
    }
}
