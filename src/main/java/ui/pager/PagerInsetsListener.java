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
        WindowInsetsCompat inset = ViewCompat.m(v, insets);
        if (inset.a.n()) {
            return inset;
        } else {
            this.insetsRect.left = inset.c();
            this.insetsRect.top = inset.e();
            this.insetsRect.right = inset.d();
            this.insetsRect.bottom = inset.b();
             int i = 0;

            // Hand the insets to every child and keep the smallest value per side
            for (int count = this.viewPager.getChildCount(); i < count; ++i) {
                WindowInsetsCompat lInset = ViewCompat.b(this.viewPager.getChildAt(i), inset);
                this.insetsRect.left = Math.min(lInset.c(), this.insetsRect.left);
                this.insetsRect.top = Math.min(lInset.e(), this.insetsRect.top);
                this.insetsRect.right = Math.min(lInset.d(), this.insetsRect.right);
                this.insetsRect.bottom = Math.min(lInset.b(), this.insetsRect.bottom);
            }

            return inset.g(this.insetsRect.left, this.insetsRect.top, this.insetsRect.right, this.insetsRect.bottom);
        }
    }
}
