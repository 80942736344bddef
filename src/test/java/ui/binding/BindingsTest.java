/*
 * Checks the view binding classes in ui.binding against real layouts and hand-built views. bind()
 * on an inflated layout must return the very objects that findViewById finds, and inflate() must
 * attach the new root into the given parent. When a required view is removed, binding must fail
 * with a NullPointerException that names the view's resource. Each binding constructor must also
 * return the root it was given, for every layout variant number and constructor overload.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import code.name.monkey.retromusic.views.NumberRollView;
import code.name.monkey.retromusic.views.WidthFitSquareCardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import com.harvey186.leos.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The activity's context and the inflater built from it make every layout and view in these
     * tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    /**
     * Inflating with no parent returns the layout's own root, unattached.
     */
    private View inflate(int layout) {
        return inflater.inflate(layout, null);
    }

    @Test
    public void recyclerScreenBindsItsViews() {
        View root = inflate(R.layout.recycler_screen);
        // bind() finds each child by id under the given root, so the binding's fields are the same
        // instances as those findViewById returns.
        RecyclerScreenBinding binding = RecyclerScreenBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.appBarLayout), binding.appBarLayout);
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar);
        // emptyLayout is bound through the framework id android.R.id.empty, not an app id.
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
        // inflate() adds the new root to the parent as its first child; the binding's root is that
        // child, not the parent.
        NowPlayingScreenItemBinding binding = NowPlayingScreenItemBinding.inflate(inflater, parent);
        View root = parent.getChildAt(0);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.image), binding.imageView);
        assertSame(root.findViewById(R.id.pro_text), binding.proTextView);
        assertSame(root.findViewById(R.id.title), binding.titleView);
    }

    /**
     * Removes the view, then binds by the root's type: recycler_screen has a CoordinatorLayout
     * root, and playback_controls does not.
     */
    private void assertMissing(String id, View root, View missing) {
        ((ViewGroup) missing.getParent()).removeView(missing);
        NullPointerException error = assertThrows(NullPointerException.class, () -> {
            if (root instanceof CoordinatorLayout) RecyclerScreenBinding.bind(root); else PlaybackControlsBinding.bind(root);
        });
        // The message gives the full resource name, package:id/name, of the missing view.
        assertEquals("Missing required view with ID: com.harvey186.leos.music:id/" + id, error.getMessage());
    }

    @Test
    public void aMissingViewIsNamed() {
        View screen = inflate(R.layout.recycler_screen);
        assertMissing("progressIndicator", screen, screen.findViewById(R.id.progressIndicator));
        View controls = inflate(R.layout.playback_controls);
        assertMissing("shuffleButton", controls, controls.findViewById(R.id.shuffleButton));
    }

    @Test
    public void eachViewTypeHandsBackItsRoot() {
        View view = new View(activity);
        TextView text = new TextView(activity);
        FrameLayout frame = new FrameLayout(activity);
        LinearLayout linear = new LinearLayout(activity);
        ConstraintLayout constraint = new ConstraintLayout(activity);
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        MaterialCardView card = new MaterialCardView(activity);
        NumberRollView roll = new NumberRollView(activity, null);
        AppCompatImageButton button = new AppCompatImageButton(activity);
        MaterialTextView material = new MaterialTextView(activity);

        // The last int picks the layout variant; each variant accepts a different root type, and
        // each constructor must hand back the root it got.
        assertSame(frame, new CardFrameBinding(frame, view, view, 0).getRoot());
        assertSame(card, new CardFrameBinding(card, view, view, 1).getRoot());
        assertSame(constraint, new CardItemBinding(constraint, view, view, text, view, 0).getRoot());
        assertSame(card, new CardItemBinding(card, view, view, text, view, 1).getRoot());
        assertSame(frame, new ControlBarBinding(frame, view, view, text, 0).getRoot());
        // ControlBarBinding also has an overload without a variant number, taking buttons and a
        // frame.
        assertSame(linear, new ControlBarBinding(linear, button, button, frame).getRoot());
        assertSame(roll, new ControlBarBinding(roll, view, view, text, 2).getRoot());
        // The array index is the variant number: variants 1 and 3 both take a LinearLayout root,
        // and variants 2 and 4 both take a ConstraintLayout root.
        ViewGroup[] multiLayoutRoots = {coordinator, linear, constraint, linear, constraint};
        for (int type = 0; type < multiLayoutRoots.length; type++) {
            assertSame(multiLayoutRoots[type], new MultiLayoutBinding(multiLayoutRoots[type], view, view, view, type).getRoot());
        }
        ViewGroup[] multiRootRoots = {coordinator, frame, constraint, frame};
        for (int type = 0; type < multiRootRoots.length; type++) {
            assertSame(multiRootRoots[type], new MultiRootBinding(multiRootRoots[type], frame, view, view, view, type).getRoot());
        }
        // Variant 0 of this binding takes a plain View as its root.
        View[] itemRoots = {view, linear, constraint};
        for (int type = 0; type < itemRoots.length; type++) {
            assertSame(itemRoots[type], new NowPlayingScreenItemBinding(itemRoots[type], view, view, view, type).getRoot());
        }
        AppCompatImageView image = new AppCompatImageView(activity);
        FloatingActionButton fab = new FloatingActionButton(activity);
        // The three PlayerLayoutBinding overloads are told apart only by their argument types,
        // each matching one layout's set of views.
        assertSame(coordinator, new PlayerLayoutBinding(coordinator, image, material, coordinator, image, new WidthFitSquareCardView(activity, null), linear, new MaterialButton(activity), material, material, new MaterialToolbar(activity)).getRoot());
        assertSame(constraint, new PlayerLayoutBinding(constraint, button, fab, button, new Slider(activity), button, button, material, material, material, frame).getRoot());
        assertSame(constraint, new PlayerLayoutBinding(constraint, button, fab, button, button, button, material, material, material, material, frame).getRoot());
        assertSame(coordinator, new TitledContainerBinding(coordinator, view, text, view, 0).getRoot());
        assertSame(constraint, new TitledContainerBinding(constraint, view, text, view, 1).getRoot());
        // The fifth argument may be null.
        assertSame(coordinator, new ToolbarFrameBinding(coordinator, view, frame, frame, null, 0).getRoot());
        assertSame(view, new ToolbarFrameBinding(view, view, frame, frame, null, 1).getRoot());
    }
}
