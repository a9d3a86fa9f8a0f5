/*
 * Drives a sound mixer screen with eight rotary knobs, each tied to a circular segment bar and to
 * a slot in a shared array of media players. onCreate inflates the layout, checks that every
 * required view exists and builds the binding. It then wires each knob to this activity as its
 * rotation listener, and to a touch listener that freezes page scrolling while the knob is
 * dragged. onResume collects the buttons and knobs by their btnN and seekN names, and onRotate
 * uses a turned knob's position in that knobs array to pick its segment bar and player slot. The
 * class never creates players itself; it only changes their volume, and it stops and releases the
 * playing ones on pause, on a back-button tap or on back press.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import base.BaseActivity;
import databinding.MixerLayoutBinding;
import helpers.ActivityHelper;
import listeners.ButtonClickListener;
import listeners.SeekBarListener;
import views.ViewFinder;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.LockableScrollView;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.newKnob.RotaryKnobView;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.segment.CircleSegmentBar;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.segment.StartPosition;
import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * Acts as the RotaryKnobListener of all eight bound knobs, so every knob turn arrives in onRotate.
 */
public class MixerActivity extends BaseActivity implements RotaryKnobView.RotaryKnobListener {

    /**
     * Nine slots, indexed 0 to 8; onRotate only touches slots 1 to 8, and a slot is null until
     * something stores a player there, or after this class has stopped and released it.
     */
    public final MediaPlayer[] players = new MediaPlayer[9];
    /**
     * Nine raw resource ids, as many as there are player slots.
     */
    public final int[] soundIds = new int[]{
            2131886082,
            2131886080,
            2131886086,
            2131886105,
            2131886108,
            2131886088,
            2131886089,
            2131886107,
            2131886112
    };
    /**
     * Rebuilt with eight views on every onResume; the stop loops and onPause read its length, so
     * they depend on onResume having run first.
     */
    public ImageView[] buttons;
    /**
     * Filled in onResume from the names seek1 to seek8; onRotate finds a knob's slot by the knob's
     * position here.
     */
    public RotaryKnobView[] knobs;
    /**
     * Stays null if a required view is missing, because onCreate then throws before anything reads
     * it.
     */
    public MixerLayoutBinding binding = null;
    /**
     * One instance serves the back button.
     */
    public final MixerClickListener clickListener = new MixerClickListener();
    /**
     * One instance is shared by all eight knobs; it keeps no state of its own.
     */
    public final MixerTouchListener touchListener = new MixerTouchListener();
    public static final int defaultIndex = 0;
    /**
     * Serves as the loop counter of both onResume loops, so after onResume it holds 8.
     */
    public int currentIndex;



    /**
     * Handles back without calling super: playing players are stopped and released, then
     * ActivityHelper.handleBackPress runs, then the press goes to the back dispatcher.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // players has one slot more than buttons, so the last index is included
        for (int i = 0; i <= buttons.length; i++) {
            // Only playing players are stopped and nulled; a player that exists but is not playing
            // keeps its slot.
            if (players[i] != null && players[i].isPlaying()) {
                players[i].stop();
                // Release follows stop to free the player's resources, and nulling the slot makes
                // the null checks here and in onRotate skip it afterwards.
                players[i].release();
                players[i] = null;
            }
        }
        ActivityHelper.handleBackPress(this);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set here and again further down with a separately inflated copy; the
        // binding refers to the copy, so after onCreate the views on screen are those of the copy.
        setContentView(2131558452);

        // Inflated without a parent so its views can be checked before it is attached.
        View root = getLayoutInflater().inflate(2131558452, null, false);

        // every required view is looked up; a non-zero id afterwards names the first one missing
        int missingId;
        // Each lookup first stores its id in missingId; the first null result breaks out of the
        // block with that id still set, and finishing the block sets it to 0. Example: if the
        // scroll view is absent, every check before it passed, missingId still holds the scroll
        // view's id, and the exception below names that resource.
        findViews:
        {
            missingId = 2131361981;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (backButton == null) break findViews;
            missingId = 2131361983;
            // Views that are only tested for presence, like this one, are not kept in the binding,
            // yet the activity still fails to start without them.
            if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362023;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362024;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362025;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362026;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362027;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362028;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362029;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362030;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362230;
            if ((SeekBar) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362417;
            // This check casts to the RotaryKnobView in the views package, not to the newKnob one
            // that the eight knobs use.
            if ((com.sylavex.loudpolice.sirensound.policesiren.light.views.RotaryKnobView)
                    ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362428;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362429;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362436;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362430;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362431;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362432;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362433;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362434;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362435;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131362864;
            LockableScrollView scrollView = (LockableScrollView) ViewFinder.findChildViewById(missingId, root);
            if (scrollView == null) break findViews;
            missingId = 2131362880;
            RotaryKnobView knob1 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob1 == null) break findViews;
            missingId = 2131362881;
            RotaryKnobView knob2 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob2 == null) break findViews;
            missingId = 2131362882;
            RotaryKnobView knob3 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob3 == null) break findViews;
            missingId = 2131362883;
            RotaryKnobView knob4 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob4 == null) break findViews;
            missingId = 2131362884;
            RotaryKnobView knob5 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob5 == null) break findViews;
            missingId = 2131362885;
            RotaryKnobView knob6 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob6 == null) break findViews;
            missingId = 2131362886;
            RotaryKnobView knob7 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob7 == null) break findViews;
            missingId = 2131362887;
            RotaryKnobView knob8 = (RotaryKnobView) ViewFinder.findChildViewById(missingId, root);
            if (knob8 == null) break findViews;
            missingId = 2131362899;
            CircleSegmentBar segment1 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment1 == null) break findViews;
            missingId = 2131362900;
            CircleSegmentBar segment2 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment2 == null) break findViews;
            missingId = 2131362901;
            CircleSegmentBar segment3 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment3 == null) break findViews;
            missingId = 2131362902;
            CircleSegmentBar segment4 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment4 == null) break findViews;
            missingId = 2131362903;
            CircleSegmentBar segment5 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment5 == null) break findViews;
            missingId = 2131362904;
            CircleSegmentBar segment6 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment6 == null) break findViews;
            missingId = 2131362905;
            CircleSegmentBar segment7 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment7 == null) break findViews;
            missingId = 2131362906;
            CircleSegmentBar segment8 = (CircleSegmentBar) ViewFinder.findChildViewById(missingId, root);
            if (segment8 == null) break findViews;
            missingId = 2131363024;
            TextView textView1 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView1 == null) break findViews;
            missingId = 2131363025;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView2 == null) break findViews;
            missingId = 2131363032;
            if ((TextView) ViewFinder.findChildViewById(missingId, root) == null) break findViews;
            missingId = 2131363026;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView3 == null) break findViews;
            missingId = 2131363027;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView4 == null) break findViews;
            missingId = 2131363028;
            TextView textView5 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView5 == null) break findViews;
            missingId = 2131363029;
            TextView textView6 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView6 == null) break findViews;
            missingId = 2131363030;
            TextView textView7 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView7 == null) break findViews;
            missingId = 2131363031;
            TextView textView8 = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (textView8 == null) break findViews;
            missingId = 2131363060;
            if ((MaterialToolbar) ViewFinder.findChildViewById(missingId, root) == null) break findViews;

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            // The binding keeps only the root, back button, scroll view, eight knobs, eight
            // segment bars and eight text views, in the order the constructor receives them.
            binding = new MixerLayoutBinding(rootLayout, backButton, scrollView, knob1,
                    knob2, knob3, knob4, knob5, knob6,
                    knob7, knob8, segment1, segment2, segment3, segment4,
                    segment5, segment6, segment7, segment8, textView1, textView2,
                    textView3, textView4, textView5, textView6, textView7,
                    textView8);

            setContentView(rootLayout);
            // Reached only when no check broke out, so zero marks success.
            missingId = 0;
        }
        if (missingId != 0) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }

        // MixerClickListener acts only on the id this view was looked up by, so a tap here stops
        // the players and goes back.
        binding.backButton.setOnClickListener(clickListener);
        // Each knob reports its turns to onRotate; the name strings are set on the knob and are
        // not read in this class.
        binding.knob1.listener = this;
        binding.knob1.name = "Knob 1";

        binding.knob2.listener = this;

        binding.knob2.name = "Knob 2";

        binding.knob3.listener = this;

        binding.knob3.name = "Knob 3";

        binding.knob4.listener = this;

        binding.knob4.name = "Knob 4";

        binding.knob5.listener = this;

        binding.knob5.name = "Knob 5";

        binding.knob6.listener = this;

        binding.knob6.name = "Knob 6";

        binding.knob7.listener = this;

        binding.knob7.name = "Knob 7";

        binding.knob8.listener = this;

        binding.knob8.name = "Knob 8";


        // A touch down on any knob disables page scrolling until the matching up or cancel.
        binding.knob1.setOnTouchListener(touchListener);
        binding.knob2.setOnTouchListener(touchListener);
        binding.knob3.setOnTouchListener(touchListener);
        binding.knob4.setOnTouchListener(touchListener);
        binding.knob5.setOnTouchListener(touchListener);
        binding.knob6.setOnTouchListener(touchListener);
        binding.knob7.setOnTouchListener(touchListener);
        binding.knob8.setOnTouchListener(touchListener);

        // Shows knob1's starting value before any turn.
        binding.valueText.setText(String.valueOf(binding.knob1.value));
        // Looked up from the attached content, which by now is the checked copy, so this seek bar
        // exists.
        SeekBar seekBar = findViewById(2131362230);
        // The seek bar's changes go to a SeekBarListener that is given this activity.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(MixerActivity.this));


        // Passed unchanged to every segment bar's setWidth.
        int circleWidth = 200;


        // All eight segment bars get identical settings: padding 2, width 200, a background track
        // and progress line that are both 25 wide, the default start position, and a linear
        // gradient on the progress.
        binding.segment1.setCircleViewPadding(2);
        binding.segment1.setWidth(circleWidth);
        binding.segment1.setWidthProgressBackground(25f);
        binding.segment1.setWidthProgressBarLine(25f);
        binding.segment1.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment1.setLinearGradientProgress(true);

        binding.segment2.setCircleViewPadding(2);
        binding.segment2.setWidth(circleWidth);
        binding.segment2.setWidthProgressBackground(25f);
        binding.segment2.setWidthProgressBarLine(25f);
        binding.segment2.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment2.setLinearGradientProgress(true);

        binding.segment3.setCircleViewPadding(2);
        binding.segment3.setWidth(circleWidth);
        binding.segment3.setWidthProgressBackground(25f);
        binding.segment3.setWidthProgressBarLine(25f);
        binding.segment3.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment3.setLinearGradientProgress(true);


        binding.segment4.setCircleViewPadding(2);
        binding.segment4.setWidth(circleWidth);
        binding.segment4.setWidthProgressBackground(25f);
        binding.segment4.setWidthProgressBarLine(25f);
        binding.segment4.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment4.setLinearGradientProgress(true);

        binding.segment5.setCircleViewPadding(2);
        binding.segment5.setWidth(circleWidth);
        binding.segment5.setWidthProgressBackground(25f);
        binding.segment5.setWidthProgressBarLine(25f);
        binding.segment5.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment5.setLinearGradientProgress(true);

        binding.segment6.setCircleViewPadding(2);
        binding.segment6.setWidth(circleWidth);
        binding.segment6.setWidthProgressBackground(25f);
        binding.segment6.setWidthProgressBarLine(25f);
        binding.segment6.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment6.setLinearGradientProgress(true);

        binding.segment7.setCircleViewPadding(2);
        binding.segment7.setWidth(circleWidth);
        binding.segment7.setWidthProgressBackground(25f);
        binding.segment7.setWidthProgressBarLine(25f);
        binding.segment7.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment7.setLinearGradientProgress(true);

        binding.segment8.setCircleViewPadding(2);
        binding.segment8.setWidth(circleWidth);
        binding.segment8.setWidthProgressBackground(25f);
        binding.segment8.setWidthProgressBarLine(25f);
        binding.segment8.setStartPositionInDegrees(StartPosition.DEFAULT);
        binding.segment8.setLinearGradientProgress(true);
    }

    /**
     * Stops playing players first, then resets all eight button images, and only then runs the
     * platform pause.
     */
    @Override
    public final void onPause() {

        for (int i = 0; i <= buttons.length; i++) {
            if (players[i] != null && players[i].isPlaying()) {
                players[i].stop();
                players[i].release();
                players[i] = null;
            }
        }
        // Every button is set back to the same drawable, whatever image it showed before.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setImageResource(2131231320);
        }

        super.onPause();
    }

    /**
     * Buttons and knobs are looked up again on every resume, not only on the first.
     */
    @Override
    public final void onResume() {

        if (buttons != null) {
            buttons = null;
        }
        // A new array each time; setOnClickListener below replaces any earlier listener on the
        // same views with a new ButtonClickListener.
        buttons = new ImageView[8];
        for (currentIndex = 0; currentIndex < buttons.length; currentIndex++) {
            String buttonID = "btn" + (currentIndex + 1);

            // getIdentifier resolves btn1 to btn8 by name at run time; each name must exist in the
            // current layout, or the lookup yields no view and setOnClickListener throws.
            int resID = getResources().getIdentifier(buttonID, "id", getPackageName());
            buttons[currentIndex] = findViewById(resID);
            buttons[currentIndex].setOnClickListener(new ButtonClickListener(MixerActivity.this));
        }


        // The knobs named seek1 to seek8 are only collected here, with no listener set; onRotate
        // relies on their order.
        knobs = new RotaryKnobView[8];
        for (currentIndex = 0; currentIndex < knobs.length; currentIndex++) {
            String knobID = "seek" + (currentIndex + 1);
            int resID = getResources().getIdentifier(knobID, "id", getPackageName());
            // A knob's index here plus one is the slot onRotate uses, so seek1 maps to slot 1.
            knobs[currentIndex] = findViewById(resID);
        }


        super.onResume();
    }

    /**
     * Three bands: a level below 33 gives the first colour, 33 to 65 the second, and 66 and above
     * the third. For example, 32, 33 and 66 each land in a different band. getColor is called with
     * a null theme.
     */
    public final int colorForLevel(int level) {
        if (level < 33)
            return getResources().getColor(2131100560, null);
        if (level < 66)
            return getResources().getColor(2131100561, null);
        return getResources().getColor(2131100558, null);
    }

    /**
     * A knob was turned: the value text shows its value, its segment bar the level in the level's
     * colour, and the sound of its slot (knob N, slot N as for btnN) plays at that volume.
     */
    @Override
    public void onRotate(RotaryKnobView knob, int value) {
        binding.valueText.setText(String.valueOf(value));
        // indexOf compares with equals, so the knob must be one of the views collected in
        // onResume; a knob not found gives -1, n becomes 0, and segments[n - 1] is then out of
        // range.
        int n = java.util.Arrays.asList(knobs).indexOf(knob) + 1;
        // Rebuilt on each call in knob order, so the knob at knobs[0] drives segment1.
        CircleSegmentBar[] segments = {binding.segment1, binding.segment2, binding.segment3,
                binding.segment4, binding.segment5, binding.segment6, binding.segment7, binding.segment8};
        // Example: a value of 40 is not below 33 but is below 66, so the matching segment shows
        // progress 40 in the second colour.
        segments[n - 1].setProgress(value, colorForLevel(value));
        // Slot n changes only when it holds a player; turning the knob for an empty slot updates
        // only the display.
        if (players[n] != null) {
            // The same value / 100f goes to both channels, so 40 becomes 0.4f and 100 becomes
            // 1.0f.
            players[n].setVolume(value / 100f, value / 100f);
        }
    }

    /**
     * Turns ScrollView scrolling off on touch down and back on on touch up or cancel, so dragging a
     * knob does not scroll the page.
     */
    final class MixerTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            // Move events are ignored, so scrolling stays off for the whole drag.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.scrollView.setScrollingEnabled(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.scrollView.setScrollingEnabled(true);
            }
            // Returning false leaves the event unconsumed, so the knob still receives it through
            // its own touch handling.
            return false;
        }
    }

     /**
      * Handles clicks from the back button only.
      */
     final class MixerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Compares against the back button's id, so any other view given this listener does
            // nothing.
            if (view.getId() == 2131361981) {
                for (int i = 0; i <= buttons.length; i++) {
                    if (players[i] != null && players[i].isPlaying()) {
                        players[i].stop();
                        players[i].release();
                        players[i] = null;
                    }
                }
                // Unlike onBackPressed, this path does not call ActivityHelper.handleBackPress
                // directly before dispatching.
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
