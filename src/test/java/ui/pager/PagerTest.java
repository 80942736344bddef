/*
 * Tests the PagerAdapter of ui.pager and PagerInsetsListener, using an androidx ViewPager as the
 * container. The adapter subclass, the data set observers and each page's inset listener all
 * append to one calls list, so the tests check both which calls happened and their order. That
 * list belongs to the test instance, so each test starts with an empty one.
 */
package ui.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    // a pager adapter as the app's are: pages are views
    private class ViewsAdapter extends PagerAdapter {
        /**
         * Pages are the container's existing children, so the object for a position is the child
         * view at that position.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) { return container.getChildAt(position); }
        @Override public void destroyItem(ViewGroup container, int position, Object object) { }
        @Override public void setPrimaryItem(ViewGroup container, int position, Object object) { }
        @Override public int getCount() { return 1; }
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        /**
         * These View-typed hooks are what startUpdate, destroyItemCompat and finishUpdate forward
         * to in the test below.
         */
        @Override public void startUpdateFromView(View container) { calls.add("start"); }
        @Override public void finishUpdateFromView(View container) { calls.add("finish"); }
        @Override public void destroyItemFromView(View container, int position, Object object) { calls.add("destroy " + position); }
    }

    private DataSetObserver observer(String name) {
        return new DataSetObserver() {
            @Override public void onChanged() { calls.add(name); }
        };
    }

    @Test
    public void adapterNotifiesItsObserversAndForwardsUpdates() {
        PagerAdapter adapter = new ViewsAdapter();
        // The pager's observer is held apart from the registered ones.
        adapter.setViewPagerObserver(observer("pager"));
        adapter.registerDataSetObserver(observer("first"));
        adapter.registerDataSetObserver(observer("second"));
        adapter.notifyDataSetChanged();
        // The pager's observer is told first, then the registered observers in reverse order of
        // registration, so "second" comes before "first".
        assertEquals(List.of("pager", "second", "first"), calls);

        calls.clear();
        ViewPager pager = new ViewPager(activity);
        adapter.startUpdate(pager);
        // destroyItemCompat passes the position on unchanged, here 2, even though the adapter has
        // only one page.
        adapter.destroyItemCompat(pager, 2, null);
        adapter.finishUpdate(pager);
        assertEquals(List.of("start", "destroy 2", "finish"), calls);
        // The defaults are -1 for the item position, a full width of 1 for each page, and no saved
        // state.
        assertEquals(-1, adapter.getItemPosition(pager));
        assertEquals(1f, adapter.getPageWidth(0), 0f);
        assertNull(adapter.saveState());
    }

    /**
     * Each page records the insets it receives and answers with its own left and top, keeping
     * right and bottom.
     */
    private View child(int left, int top) {
        View child = new View(activity);
        ViewCompat.setOnApplyWindowInsetsListener(child, (v, insets) -> {
            calls.add(insets.getSystemWindowInsets().toString());
            return insets.replaceSystemWindowInsets(left, top, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        });
        return child;
    }

    @Test
    public void insetsReachEveryPageAndTheSmallestComeBack() {
        ViewPager pager = new ViewPager(activity);
        pager.addView(child(0, 20));
        pager.addView(child(10, 5));
        ViewCompat.setOnApplyWindowInsetsListener(pager, new PagerInsetsListener(pager));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();

        // The pages answer (0, 20, 30, 40) and (10, 5, 30, 40); the smallest value on each side
        // gives (0, 5, 30, 40).
        WindowInsetsCompat result = ViewCompat.dispatchApplyWindowInsets(pager, insets);
        assertEquals(Insets.of(0, 5, 30, 40), result.getSystemWindowInsets());
        // each page had the pager's insets first (the pager then hands its result on as any view group does)
        assertEquals(List.of(Insets.of(10, 20, 30, 40).toString(), Insets.of(10, 20, 30, 40).toString()), calls.subList(0, 2));

        // a pager that fits the system windows takes them as its padding; the consumed insets come back untouched
        calls.clear();
        // With fitsSystemWindows set, the pager consumes the insets itself, so the pages'
        // listeners are never called.
        pager.setFitsSystemWindows(true);
        result = ViewCompat.dispatchApplyWindowInsets(pager, insets);
        assertEquals(List.of(10, 20, 30, 40), List.of(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), pager.getPaddingBottom()));
        assertTrue(result.isConsumed());
        assertTrue(calls.isEmpty());
    }
}
