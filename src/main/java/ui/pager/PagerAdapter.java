/*
 * Abstract pager adapter: subclasses create, destroy and count pages, and notifyDataSetChanged
 * broadcasts data changes to one pager observer slot and to any registered observers. The update,
 * finish and destroy hooks forward to deprecated View-based variants that do nothing by default.
 */
package ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
	/**
	 * Single observer slot, written by setViewPagerObserver under the adapter's lock and read
	 * under the same lock in notifyDataSetChanged.
	 */
	public DataSetObserver observer;

	public void startUpdate(ViewGroup container) {
        this.startUpdateFromView(container);
    }

	@Deprecated
	public void startUpdateFromView(View container) {
	}

	public abstract Object instantiateItem(ViewGroup container, int position);

	public abstract void destroyItem(ViewGroup container, int position, Object object);

	public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

	public void finishUpdate(ViewGroup container) {
        this.finishUpdateFromView(container);
    }

	@Deprecated
	public void finishUpdateFromView(View container) {
	}

	public abstract int getCount();

	public abstract boolean isViewFromObject(View view, Object object);

	/**
	 * Returning the androidx POSITION_UNCHANGED constant tells the pager each item keeps its
	 * position after a data change.
	 */
	public int getItemPosition(Object object) {
        return androidx.viewpager.widget.PagerAdapter.POSITION_UNCHANGED;
    }

	public float getPageWidth(int position) {
        return 1.0F;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
	}

	public Parcelable saveState() {
		return null;
	}

    /**
     * The pager observer is called first, inside the lock so it cannot be replaced mid-call, then
     * the registered observers outside it.
     */
    public final void notifyDataSetChanged() {
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

	public void registerDataSetObserver(DataSetObserver observer) {
		// DataSetObservable rejects a null observer with IllegalArgumentException and a second
		// registration of the same observer with IllegalStateException.
		this.observable.registerObserver(observer);
	}

	@Deprecated
	public void destroyItemFromView(View container, int position, Object object) {
	}

	public void destroyItemCompat(ViewGroup container, int position, Object object) {
        this.destroyItemFromView(container, position, object);
    }

    public final void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
}
