/*
 * Window insets listener for a ViewPager that lets each child page see the full insets and reports
 * back the smallest inset left on each side. It reuses one Rect field for every call, overwriting
 * all four sides before reading them.
 */
package ui.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;
    public final Rect insetsRect;

    public PagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insetsRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Apply the insets to the pager itself first; nothing more to do once they are consumed
        WindowInsetsCompat inset = ViewCompat.onApplyWindowInsets(v, insets);
        if (inset.isConsumed()) {
            return inset;
        } else {
            this.insetsRect.left = inset.getSystemWindowInsetLeft();
            this.insetsRect.top = inset.getSystemWindowInsetTop();
            this.insetsRect.right = inset.getSystemWindowInsetRight();
            this.insetsRect.bottom = inset.getSystemWindowInsetBottom();

            // Hand the insets to every child and keep the smallest value per side
            for (int i = 0, count = this.viewPager.getChildCount(); i < count; ++i) {
                // Each child gets the pager's insets, not what the previous child left, so pages
                // do not affect one another's insets.
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), inset);
                this.insetsRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), this.insetsRect.left);
                this.insetsRect.top = Math.min(childInsets.getSystemWindowInsetTop(), this.insetsRect.top);
                this.insetsRect.right = Math.min(childInsets.getSystemWindowInsetRight(), this.insetsRect.right);
                this.insetsRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), this.insetsRect.bottom);
            }

            // Example: with top 48 from the pager, one child that consumes it to 0 and one that
            // returns 48 yield a top of 0; with no children the insets pass through unchanged.
            return inset.replaceSystemWindowInsets(this.insetsRect.left, this.insetsRect.top, this.insetsRect.right, this.insetsRect.bottom);
        }
    }
}
