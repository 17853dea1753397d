package app.course.enroll;

import dy.Function;

import io.realm.RealmQuery;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.x0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.curator.SessionMapper2;
import app.reactive.ListMapper;

import jy.q0_2;
import jy.v_2;
import jy.x_2;

import callbacks2.MultiTaskRunner;

import xx.f_2;

/**
 * Kind 0 narrows study results and groups them; any other kind expands a grouped map into per-key
 * work.
 */
public final class ReviewQueryMapper implements Function {
    public final int kind;
    public final ManualReviewPresenter owner;
    public final ManualReviewPresenter.ReviewSnapshot callback;

    public ReviewQueryMapper(ManualReviewPresenter manualReviewPresenter, ManualReviewPresenter.ReviewSnapshot reviewSnapshot, int i) {
        this.kind = i;
        this.owner = manualReviewPresenter;
        this.callback = reviewSnapshot;
    }

    @Override // dy.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        ManualReviewPresenter.ReviewSnapshot reviewSnapshot = this.callback;
        ManualReviewPresenter manualReviewPresenter = this.owner;
        switch (i) {
            case 0:
                x0_2 results = (x0_2) obj;
                manualReviewPresenter.getClass();
                RealmQuery query = results.n();
                io.realm.a_2 realm = query.a;
                // Realm requires a thread and state check before the schema mapping is read; it is
                // repeated before the second condition.
                realm.q();
                OsKeyPathMapping keyPathMapping = realm.O().e;
                TableQuery tableQuery = query.b;
                tableQuery.getClass();
                // keep only items that have a study review with at least one feedback
                tableQuery.h(keyPathMapping, TableQuery.e("studyReview") + " != NULL");
                // Resetting this flag after each predicate makes the next predicate join with AND
                // instead of OR.
                tableQuery.o = false;
                realm.q();
                tableQuery.h(realm.O().e, TableQuery.e("studyReview.feedbacks") + ".@count != 0");
                tableQuery.o = false;
                v_2 source = f_2.D(query.e());
                SessionMapper2 keySelector = new SessionMapper2(27);
                fy.a_2.v_2 valueSelector = fy.a_2.a;
                int bufferSize = f_2.l;
                fy.b_2.a_2 comparer = fy.b_2.a;
                Objects.requireNonNull(valueSelector, "valueSelector is null");
                // Rejects a non-positive buffer size before the grouping operator is built.
                fy.b_2.c(bufferSize, "bufferSize");
                f_2 mapped = new x_2<>(source, keySelector, valueSelector, bufferSize).A(new SessionMapper2(28));
                mapped.getClass();
                return new q0_2<>(mapped).i().G(new SessionMapper2(29)).A(new ReviewQueryMapper(manualReviewPresenter, reviewSnapshot, 1));
            default:
                Map map = (Map) obj;
                manualReviewPresenter.getClass();
                // Keys are copied into a list so iteration does not depend on the live map key
                // view.
                return f_2.F(new ArrayList(map.keySet())).m(new ListMapper(new MultiTaskRunner(9, manualReviewPresenter, map, reviewSnapshot)));
        }
    }
}
