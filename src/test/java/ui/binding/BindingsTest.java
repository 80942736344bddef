package ui.binding;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.harvey186.leos.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    private View inflate(int layout) {
        return inflater.inflate(layout, null);
    }

    @Test
    public void recyclerScreenBindsItsViews() {
        View root = inflate(R.layout.recycler_screen);
        RecyclerScreenBinding binding = RecyclerScreenBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.appBarLayout), binding.appBarLayout);
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar);
        assertSame(root.findViewById(android.R.id.empty), binding.emptyLayout);
        assertSame(root.findViewById(R.id.emptyEmoji), binding.emptyEmoji);
        assertSame(root.findViewById(R.id.progressIndicator), binding.progressIndicator);
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
    }

    @Test
    public void playbackControlsBindTheirButtons() {
        View root = inflate(R.layout.playback_controls);
        PlaybackControlsBinding binding = PlaybackControlsBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.nextButton), binding.nextButton);
        assertSame(root.findViewById(R.id.playPauseButton), binding.playPauseButton);
        assertSame(root.findViewById(R.id.previousButton), binding.previousButton);
        assertSame(root.findViewById(R.id.repeatButton), binding.repeatButton);
        assertSame(root.findViewById(R.id.shuffleButton), binding.shuffleButton);
    }

    @Test
    public void nowPlayingScreenItemIsInflatedIntoItsParent() {
        FrameLayout parent = new FrameLayout(activity);
        NowPlayingScreenItemBinding binding = NowPlayingScreenItemBinding.inflate(inflater, parent);
        View root = parent.getChildAt(0);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.image), binding.imageView);
        assertSame(root.findViewById(R.id.pro_text), binding.proTextView);
        assertSame(root.findViewById(R.id.title), binding.titleView);
    }
}
