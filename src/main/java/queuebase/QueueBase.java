package queuebase;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of queued items: e() its size, a(i) the item at i, c(list) adds items, b() clears it
 * and d() gives the list itself (app.queue.EventQueue keeps it in memory).
 */
public abstract class QueueBase {

    public abstract int e();

    public abstract Object a(int i);

    public abstract void c(List list);

    public abstract void b();

    public abstract ArrayList d();
}
