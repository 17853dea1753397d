/*
 * Base class for pager page adapters. Subclasses must provide getCount and isViewFromObject, and
 * instantiateItem and destroyItem throw UnsupportedOperationException unless overridden. The
 * remaining hooks do nothing by default. The adapter holds one DataSetObserver at a time, and it
 * is replaced under the adapter's lock.
 */
package app.paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract boolean isViewFromObject(Object o, View view);

    public void destroyItem(Object obj) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void finishUpdate(ViewGroup container) { }

    public void onFinishUpdate() { }

    public void onReset() { }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void onStartUpdate() { }

    public void setPrimaryItem(Object obj) { }

    public final void setObserver(DataSetObserver observer) {
        // Synchronizes on this adapter, so replacing the observer is serialized with any other
        // code that locks the same object.
        synchronized (this) {
            this.observer = observer;
        }
    }
}
