/*
 * Shows a blinking light image with a looping sound, and lets the user swap the light's drawables
 * or open a color grid dialog. onCreate inflates the layout, checks that each required child view
 * exists, builds a LightsBinding, wires one shared click listener and two seek bar listeners, then
 * starts the blink animation and a looping MediaPlayer. The click listener either swaps three
 * backgrounds or opens the dialog built in showColorPickerDialog. That dialog fills one
 * ColorPickerState with views, colors, adapters and a weak dialog reference, then shows it full
 * screen. Lifecycle callbacks start, pause and finally release the player, and mediaPlayer is null
 * after onDestroy.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import databinding.LightsBinding;

import views.ViewFinder;
import listeners.BlinkAnimationListener;
import listeners.SpeedSeekBarListener;
import listeners.VolumeSeekBarListener;
import base.BaseActivity;
import helpers.ActivityHelper;
import colorpicker.ColorGridAdapter;
import colorpicker.ColorItem;
import colorpicker.ColorPickerButtonListener;
import colorpicker.ColorPickerCustomListener;
import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerPreviewListener;
import colorpicker.ColorPickerPresetListener;
import colorpicker.ColorPickerState;
import colorpicker.ThemeColorGridAdapter;
import common.ColorCompat;
import common.TagSetter;
import ui.LayoutHelper;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps the binding, the player and the blink timings as instance fields; binding stays null until
 * onCreate has found every required view, and both startBlinking and the click listener read it.
 */
public class CustomLightsActivity extends BaseActivity {
    /**
     * Gap in milliseconds between the end of the fade-in and the start of the fade-out; with the
     * 1000 ms defaults the fade-out starts 1050 ms into each cycle.
     */
    public final int fadeOutDelay = 50;
    /**
     * Assigned once in onCreate after all views are found; code that reads it before then sees
     * null.
     */
    public LightsBinding binding = null;
    /**
     * Length of the fade-out in milliseconds, read when startBlinking builds the animation, so a
     * change only affects animations built afterwards.
     */
    public long fadeOutDuration = 1000;
    /**
     * Created in onCreate, paused in onPause, restarted in onResume, and stopped, released and
     * cleared in onDestroy; each lifecycle method checks for null first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read once in onCreate and handed to the player's PlaybackParams before playback starts, so
     * it takes whatever value the field holds at that moment, 0 unless set earlier.
     */
    public float playbackSpeed = 0;

    public static final int initialSelection = 0;

    @Override
    public final void onBackPressed() {
        // ActivityHelper runs first, then the back press goes to the dispatcher and its registered
        // callbacks.
        ActivityHelper.handleBackPressed(this);
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * One listener serves seven views and dispatches on view id. Each swatch sets all three
     * backgrounds together, so a choice fully replaces the look left by the previous one.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ids are compared in turn; a view whose id matches no branch does nothing.
            if (view.getId() == R.id.backimage) {
                // Goes through the activity's override, so the helper step also runs for the
                // on-screen back arrow, not only for the system back key.
                onBackPressed();
            } else if (view.getId() == R.id.colorPickerBTN) {
                showColorPickerDialog();
            } else if (view.getId() == R.id.red) {
                // Each swatch branch writes appcompat3id, imageBlur and img in that order; the img
                // drawable alternates between two choices, for example red pairs the green blur
                // with the circle image.
                binding.appcompat3id.setBackgroundResource(R.drawable.roundredlight);
                binding.imageBlur.setBackgroundResource(R.drawable.green);
                binding.img.setBackgroundResource(R.drawable.whitelightcircle);
            } else if (view.getId() == R.id.appcompat2) {
                binding.appcompat3id.setBackgroundResource(R.drawable.bluelightlight);
                binding.imageBlur.setBackgroundResource(R.drawable.gray);
                binding.img.setBackgroundResource(R.drawable.whitelight);
            } else if (view.getId() == R.id.appcompat5) {
                binding.appcompat3id.setBackgroundResource(R.drawable.roundwhitelight);
                binding.imageBlur.setBackgroundResource(R.drawable.gray);
                binding.img.setBackgroundResource(R.drawable.whitelightcircle);
            } else if (view.getId() == R.id.redlight) {
                binding.appcompat3id.setBackgroundResource(R.drawable.redlightlight);
                binding.imageBlur.setBackgroundResource(R.drawable.green);
                binding.img.setBackgroundResource(R.drawable.whitelight);
            } else if (view.getId() == R.id.white) {
                binding.appcompat3id.setBackgroundResource(R.drawable.yellow);
                binding.imageBlur.setBackgroundResource(R.drawable.whitelight);
                binding.img.setBackgroundResource(R.drawable.whitelightcircle);
            }
        }
    };
    /**
     * Length of the fade-in in milliseconds; it also shifts the fade-out's start offset, so
     * raising it to 1500 moves the fade-out start to 1550 ms.
     */
    public long fadeInDuration = 1000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            // Installs a first inflation of the layout; setContentView(view) below replaces it
            // with the separately inflated copy that the binding and the listeners use.
            setContentView(R.layout.activity_lights);
            // Inflated with no parent; setContentView(view) later attaches this tree as the
            // activity's content.
            View view = getLayoutInflater().inflate(R.layout.activity_lights, null, false);
            // i always holds the id currently being checked, so when a lookup returns null the
            // nested ifs fall through to the throw carrying that id; a layout without redlight,
            // for example, fails with redlight's resource name.
            int i = R.id.backimage;
            // Each lookup searches only this inflated tree, not the content installed just above.
            ImageView backimage = (ImageView) ViewFinder.findChildViewById(R.id.backimage, view);
            if (backimage != null) {
                i = R.id.adView;

                // Views that are only checked and not kept must still exist; the ad view, text
                // views, guidelines and toolbar are all required even though the binding does not
                // hold them.
                if (((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.adView, view)) != null) {
                    i = R.id.appcompat2;

                    ImageView appcompat2 = (ImageView) ViewFinder.findChildViewById(R.id.appcompat2, view);
                    if (appcompat2 != null) {
                        i = R.id.appcompat3;

                        if (((CardView) ViewFinder.findChildViewById(R.id.appcompat3, view)) != null) {
                            i = R.id.appcompat11;

                            if (((MaterialTextView) ViewFinder.findChildViewById(R.id.appcompat11, view)) != null) {
                                i = R.id.appcompat12;

                                if (((MaterialTextView) ViewFinder.findChildViewById(R.id.appcompat12, view)) != null) {
                                    i = R.id.colorPickerBTN;

                                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.colorPickerBTN, view)) != null) {
                                        i = R.id.appcompat3id;

                                        ShapeableImageView appcompat3id = (ShapeableImageView) ViewFinder.findChildViewById(R.id.appcompat3id, view);
                                        if (appcompat3id != null) {
                                            i = R.id.buttonStart;

                                            if (((Guideline) ViewFinder.findChildViewById(R.id.buttonStart, view)) != null) {
                                                i = R.id.colorPicker;

                                                if (((Guideline) ViewFinder.findChildViewById(R.id.colorPicker, view)) != null) {
                                                    i = R.id.imageBlur;

                                                    ImageView imageBlur = (ImageView) ViewFinder.findChildViewById(R.id.imageBlur, view);
                                                    if (imageBlur != null) {
                                                        i = R.id.img;

                                                        ImageView img = (ImageView) ViewFinder.findChildViewById(R.id.img, view);
                                                        if (img != null) {
                                                            i = R.id.layout;

                                                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.layout, view)) != null) {
                                                                i = R.id.lightButton;

                                                                if (((AppCompatButton) ViewFinder.findChildViewById(R.id.lightButton, view)) != null) {
                                                                    i = R.id.red;

                                                                    ImageView red = (ImageView) ViewFinder.findChildViewById(R.id.red, view);
                                                                    if (red != null) {
                                                                        i = R.id.redlight;

                                                                        ImageView redlight = (ImageView) ViewFinder.findChildViewById(R.id.redlight, view);
                                                                        if (redlight != null) {
                                                                            i = R.id.appcompat5;

                                                                            ImageView appcompat5 = (ImageView) ViewFinder.findChildViewById(R.id.appcompat5, view);
                                                                            if (appcompat5 != null) {
                                                                                i = R.id.seekBar;

                                                                                SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(R.id.seekBar, view);
                                                                                if (seekBar != null) {
                                                                                    i = R.id.seekBar2;

                                                                                    SeekBar seekBar2 = (SeekBar) ViewFinder.findChildViewById(R.id.seekBar2, view);
                                                                                    if (seekBar2 != null) {
                                                                                        i = R.id.toolbar;

                                                                                        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.toolbar, view)) != null) {
                                                                                            i = R.id.ToolbarTitle;

                                                                                            if (((MaterialToolbar) ViewFinder.findChildViewById(R.id.ToolbarTitle, view)) != null) {
                                                                                                i = R.id.title6;

                                                                                                if (((MaterialTextView) ViewFinder.findChildViewById(R.id.title6, view)) != null) {
                                                                                                    i = R.id.txtAppName;

                                                                                                    if (((MaterialTextView) ViewFinder.findChildViewById(R.id.txtAppName, view)) != null) {
                                                                                                        i = R.id.txtSpeed;

                                                                                                        if (((MaterialTextView) ViewFinder.findChildViewById(R.id.txtSpeed, view)) != null) {
                                                                                                            i = R.id.upButtonStart;

                                                                                                            if (((Guideline) ViewFinder.findChildViewById(R.id.upButtonStart, view)) != null) {
                                                                                                                i = R.id.volumeStart;

                                                                                                                if (((Guideline) ViewFinder.findChildViewById(R.id.volumeStart, view)) != null) {
                                                                                                                    i = R.id.white;

                                                                                                                    ImageView white = (ImageView) ViewFinder.findChildViewById(R.id.white, view);
                                                                                                                    if (white != null) {
                                                                                                                        // The root cast requires the layout's top view to be
                                                                                                                        // a ConstraintLayout; besides the root, the binding
                                                                                                                        // holds only the eleven child views the activity
                                                                                                                        // touches later.
                                                                                                                        binding = new LightsBinding((ConstraintLayout) view, backimage, appcompat2, appcompat3id, imageBlur, img, red, redlight, appcompat5, seekBar, seekBar2, white);

                                                                                                                        // Replaces the first content view, so the views
                                                                                                                        // wired below are the ones on screen.
                                                                                                                        setContentView(view);
                                                                                                                        // Six of the clickable views come from the binding;
                                                                                                                        // colorPickerBTN is not in it and is looked up again
                                                                                                                        // below.
                                                                                                                        binding.backimage.setOnClickListener(clickListener);
                                                                                                                        binding.red.setOnClickListener(clickListener);
                                                                                                                        binding.appcompat2.setOnClickListener(clickListener);
                                                                                                                        binding.appcompat5.setOnClickListener(clickListener);
                                                                                                                        binding.redlight.setOnClickListener(clickListener);
                                                                                                                        binding.white.setOnClickListener(clickListener);
                                                                                                                        // This lookup cannot return null, because the same
                                                                                                                        // call on the same tree already succeeded during the
                                                                                                                        // checks above.
                                                                                                                        ViewFinder.findChildViewById(R.id.colorPickerBTN, view).setOnClickListener(clickListener);
                                                                                                                        // Both overlay images start hidden; the swatch
                                                                                                                        // branches change their backgrounds but not their
                                                                                                                        // visibility.
                                                                                                                        binding.imageBlur.setVisibility(View.INVISIBLE);
                                                                                                                        binding.img.setVisibility(View.INVISIBLE);
                                                                                                                        // seekBar, handled by VolumeSeekBarListener, runs
                                                                                                                        // from 0 to 18; seekBar2, handled by
                                                                                                                        // SpeedSeekBarListener, runs from 0 to 80. Both
                                                                                                                        // listeners are given this activity instance.
                                                                                                                        binding.seekBar.setMax(18);
                                                                                                                        binding.seekBar2.setMax(80);
                                                                                                                        // Must run after binding is assigned, because it
                                                                                                                        // reads binding.imageBlur.
                                                                                                                        startBlinking();
                                                                                                                        binding.seekBar2.setOnSeekBarChangeListener(new SpeedSeekBarListener(this));
                                                                                                                        binding.seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

                                                                                                                        // Created from the application context; onResume,
                                                                                                                        // which follows onCreate, calls start again on the
                                                                                                                        // player that is already playing.
                                                                                                                        mediaPlayer = MediaPlayer.create(getApplicationContext(), (R.raw.lightsound));
                                                                                                                        // The speed is applied before start so playback
                                                                                                                        // begins at playbackSpeed; getPlaybackParams returns
                                                                                                                        // the current params and setSpeed changes only the
                                                                                                                        // speed.
                                                                                                                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playbackSpeed));
                                                                                                                        mediaPlayer.setLooping(true); // Set looping
                                                                                                                        mediaPlayer.start(); // Start playing
                                                                                                                        // Returns on success; any path that misses a view
                                                                                                                        // skips this block and reaches the throw.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the package-qualified name of the first missing id, so the
            // message names the view rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Builds the picker in three stages on one ColorPickerState. First it finds the layout's views
     * and fills in colors and settings. Next it adds an extra button while the activity is
     * reachable. Last it sets up the dialog, grids and listeners and shows the dialog. The later
     * stages read the activity through the weak reference and do nothing if it has been cleared.
     */
    private void showColorPickerDialog() {
        ColorPickerState colorPickerState = new ColorPickerState();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated without a parent; the dialog receives this view later through contentView.
        colorPickerState.rootView = layoutInflater.inflate(R.layout.widget_color_picker, null, false);

        RelativeLayout fab = colorPickerState.rootView.findViewById(R.id.fab);
        colorPickerState.colorRecycler = colorPickerState.rootView.findViewById(R.id.color_grid_recycler_view);
        colorPickerState.themeRecycler = colorPickerState.rootView.findViewById(R.id.theme_grid_recycler_view);
        colorPickerState.buttonsLayout = colorPickerState.rootView.findViewById(R.id.buttons_layout);
        colorPickerState.presetButton = colorPickerState.rootView.findViewById(R.id.color_picker_button_preset);
        colorPickerState.customButton = colorPickerState.rootView.findViewById(R.id.color_picker_button_custom);
        // The preview button is the view with id backimage inside the picker layout, not the
        // activity's back arrow.
        colorPickerState.previewButton = colorPickerState.rootView.findViewById(R.id.backimage);

        // Later stages fetch the activity or context through this weak reference and skip their
        // work when get returns null.
        colorPickerState.activityRef = new WeakReference<>(this);
        colorPickerState.cancelable = true;
        // Padding is stored in dp here and converted through ViewFinder.dpToPx only when it is
        // copied into the adapters further down.
        colorPickerState.paddingLeft = colorPickerState.paddingTop = colorPickerState.paddingRight = colorPickerState.paddingBottom = 5;
        colorPickerState.title = this.getString(R.string.dialog_title_default);
        this.getString(R.string.preset_title_default);
        this.getString(R.string.custom_title_default);
        // Reset to 0 here and overwritten once the color list is built; the marking loop below
        // treats 0 as no preselection.
        colorPickerState.selectedColor = 0;
        int colorsNum = 5;
        // Five columns become the span count of both grid managers.
        colorPickerState.columns = colorsNum;

        ArrayList<String> arrayList = new ArrayList<>();
        // Eight colors in #RRGGBB form; Color.parseColor turns each into an opaque ARGB int, so
        // #FF0000 becomes 0xFFFF0000.
        arrayList.add("#82B926");
        arrayList.add("#a276eb");
        arrayList.add("#6a3ab2");
        arrayList.add("#666666");
        arrayList.add("#FFFF00");
        arrayList.add("#3C8D2F");
        arrayList.add("#FA9F00");
        arrayList.add("#FF0000");
        // Compared later by exact int equality, so only a list entry with the same ARGB value is
        // marked; a color not in the list leaves nothing checked.
        colorPickerState.selectedColor = Color.parseColor("#f84c44");
        colorPickerState.colors = new ArrayList<>();
        // Keeps the order of addition, so with five columns the eight colors fill one row of five
        // and a second row of three.
        for (int i = 0; i < arrayList.size(); i++) {
            colorPickerState.colors.add(new ColorItem(Color.parseColor(arrayList.get(i))));
        }

        colorPickerState.columns = colorsNum;

        ColorPickerState finalColorPickerState = colorPickerState;

        colorPickerState.layoutHelper = new LayoutHelper(8);

        TagSetter colorPickerTagSetter = new TagSetter(7);

        Reference<?> contextReference = colorPickerState.activityRef;
        if (contextReference != null) {
            Context context = (Context) contextReference.get();
            if (context != null) {
                // Margin of 10 dp on the left side only, applied after the button has been added.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((ViewFinder.dpToPx(context, 10)), 0, 0, 0);

                Button button = new Button(context);
                button.setMinWidth(ViewFinder.getDimensionPx(R.dimen._70sdp, context));
                button.setMinimumWidth(ViewFinder.getDimensionPx(R.dimen._70sdp, context));
                // Horizontal padding is _7sdp plus 5 dp on each side; vertical padding is zero.
                button.setPadding(ViewFinder.getDimensionPx(R.dimen._7sdp, context) + (ViewFinder.dpToPx(context, 5)), 0, ViewFinder.getDimensionPx(R.dimen._7sdp, context) + (ViewFinder.dpToPx(context, 5)), 0);
                button.setBackgroundResource(R.drawable.cpv_default_button);
                // COMPLEX_UNIT_PX makes the button use the returned dimension value as pixels,
                // with no further scaling.
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewFinder.getDimensionPx(R.dimen._4sdp, context));
                button.setTextColor(ColorCompat.getColor(context, R.color.cpv_default_dialog_text_color));
                // The listener gets the shared state, so it acts on the same adapters and dialog
                // reference set up below.
                button.setOnClickListener(new ColorPickerButtonListener(finalColorPickerState, colorPickerTagSetter));
                button.setText("newButton");

                if (button.getParent() != null) {
                    finalColorPickerState.buttonsLayout.removeView(button);
                }
                // Added with default layout params first; setLayoutParams afterwards replaces them
                // with the 10 dp margin params.
                finalColorPickerState.buttonsLayout.addView(button);
                button.setLayoutParams(layoutParams);
            }
        }

        contextReference = colorPickerState.activityRef;
        if (contextReference != null) {
            Activity activity = (Activity) contextReference.get();
            if (activity != null) {
                // Falls back to the color array resource only when no colors were supplied; with
                // the eight colors above, this branch is not taken.
                if (colorPickerState.colors == null || colorPickerState.colors.isEmpty()) {
                    Context context = (Context) contextReference.get();
                    if (context != null) {
                        finalColorPickerState.colorArray = context.getResources().obtainTypedArray(R.array.default_color_choice_values);
                        finalColorPickerState.colors = new ArrayList<>();
                        for (int i = 0; i < finalColorPickerState.colorArray.length(); i++) {
                            // getColor's default of 0 is stored for any array entry that is not a
                            // color.
                            finalColorPickerState.colors.add(new ColorItem(finalColorPickerState.colorArray.getColor(i, 0)));
                        }
                    }
                }

                View view = finalColorPickerState.rootView;
                final AppCompatTextView titleView = view.findViewById(R.id.alertTitle);
                final AppCompatTextView titleView2 = view.findViewById(R.id.alertTitle2);
                String dialogTitle = finalColorPickerState.title;
                // Both title views get the same text and zero padding; when the title is null,
                // they keep what the layout gives them.
                if (dialogTitle != null) {
                    titleView.setText(dialogTitle);
                    titleView2.setText(dialogTitle);
                    titleView.setPadding(ViewFinder.dpToPx(activity, 0), ViewFinder.dpToPx(activity, 0), ViewFinder.dpToPx(activity, 0), ViewFinder.dpToPx(activity, 0));
                    titleView2.setPadding(ViewFinder.dpToPx(activity, 0), ViewFinder.dpToPx(activity, 0), ViewFinder.dpToPx(activity, 0), ViewFinder.dpToPx(activity, 0));
                }

                ColorPickerDialog materialDialog = new ColorPickerDialog(activity, 0);
                materialDialog.contentView = view;
                // The no-title feature has to be requested before the dialog's content is
                // installed, which happens no later than show().
                materialDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Held only weakly; the local materialDialog keeps the dialog reachable until
                // show, so get returns it there.
                finalColorPickerState.dialogRef = new WeakReference<>(materialDialog);

                int spanCount = finalColorPickerState.columns;
                // Two separate managers are needed, because a LayoutManager can be attached to
                // only one RecyclerView at a time.
                GridLayoutManager colorLayoutManager = new GridLayoutManager(activity, spanCount);

                spanCount = finalColorPickerState.columns;
                GridLayoutManager themeLayoutManager = new GridLayoutManager(activity, spanCount);

                finalColorPickerState.colorRecycler.setLayoutManager(colorLayoutManager);
                finalColorPickerState.themeRecycler.setLayoutManager(themeLayoutManager);

                ArrayList<ColorItem> colors = finalColorPickerState.colors;
                // Both adapters start with selectedPosition and lastPosition at -1, horizontal
                // padding 0, vertical padding 3 and item sizes of -1; the padding is overwritten
                // below whenever the state has any nonzero padding.
                final ColorGridAdapter colorAdapter = new ColorGridAdapter();
                colorAdapter.selectedPosition = -1;
                colorAdapter.lastPosition = -1;
                colorAdapter.paddingRight = 0;
                colorAdapter.paddingLeft = 0;
                colorAdapter.paddingTop = 3;
                colorAdapter.paddingBottom = 3;
                colorAdapter.itemWidth = -1;
                colorAdapter.itemHeight = -1;
                // colorAdapter.colors and themeAdapter.colors are the same list object holding the
                // same ColorItem instances, so a checked flag set through one adapter is also seen
                // by the other.
                colorAdapter.colors = colors;
                finalColorPickerState.colorAdapter = colorAdapter;

                colors = finalColorPickerState.colors;
                ThemeColorGridAdapter themeColorGridAdapter = new ThemeColorGridAdapter();
                themeColorGridAdapter.selectedPosition = -1;
                themeColorGridAdapter.lastPosition = -1;
                themeColorGridAdapter.paddingRight = 0;
                themeColorGridAdapter.paddingLeft = 0;
                themeColorGridAdapter.paddingTop = 3;
                themeColorGridAdapter.paddingBottom = 3;
                themeColorGridAdapter.itemWidth = -1;
                themeColorGridAdapter.itemHeight = -1;
                themeColorGridAdapter.colors = colors;
                finalColorPickerState.themeAdapter = themeColorGridAdapter;

                finalColorPickerState.colorRecycler.setAdapter(finalColorPickerState.colorAdapter);
                finalColorPickerState.themeRecycler.setAdapter(finalColorPickerState.themeAdapter);

                // With all four state paddings at 5, every side of both adapters becomes
                // dpToPx(activity, 5); the 0 and 3 defaults remain only when every state padding
                // is 0.
                int paddingTop = finalColorPickerState.paddingTop;
                int paddingLeft = finalColorPickerState.paddingLeft;
                int paddingRight = finalColorPickerState.paddingRight;
                int paddingBottom = finalColorPickerState.paddingBottom;
                if (paddingTop != 0 || paddingLeft != 0 || paddingRight != 0 || paddingBottom != 0) {
                    ColorGridAdapter colorGridAdapter = finalColorPickerState.colorAdapter;
                    colorGridAdapter.paddingRight = ViewFinder.dpToPx(activity, paddingRight);
                    colorGridAdapter.paddingLeft = ViewFinder.dpToPx(activity, paddingLeft);
                    colorGridAdapter.paddingTop = ViewFinder.dpToPx(activity, paddingTop);
                    colorGridAdapter.paddingBottom = ViewFinder.dpToPx(activity, paddingBottom);

                    themeColorGridAdapter = finalColorPickerState.themeAdapter;
                    themeColorGridAdapter.paddingRight = ViewFinder.dpToPx(activity, paddingRight);
                    themeColorGridAdapter.paddingLeft = ViewFinder.dpToPx(activity, paddingLeft);
                    themeColorGridAdapter.paddingTop = ViewFinder.dpToPx(activity, paddingTop);
                    themeColorGridAdapter.paddingBottom = ViewFinder.dpToPx(activity, paddingBottom);
                }

                // Mark the preselected color in both grids
                if (finalColorPickerState.selectedColor != 0) {
                    int i;
                    int j;
                    // Every matching entry is checked, so if a color appeared twice the later
                    // index would end up as selectedPosition; notifyItemChanged redraws only that
                    // item.
                    for (i = 0; i < finalColorPickerState.colorAdapter.colors.size(); ++i) {
                        ColorItem colorItem = finalColorPickerState.colorAdapter.colors.get(i);
                        if (colorItem.color == finalColorPickerState.selectedColor) {
                            colorItem.checked = true;
                            finalColorPickerState.colorAdapter.selectedPosition = i;
                            finalColorPickerState.colorAdapter.notifyItemChanged(i);
                        }
                    }

                    // Because the list is shared, this loop finds the items the loop above already
                    // checked, but it still sets themeAdapter.selectedPosition and notifies the
                    // theme grid.
                    for (j = 0; j < finalColorPickerState.themeAdapter.colors.size(); ++j) {
                        ColorItem colorItem = finalColorPickerState.themeAdapter.colors.get(j);
                        if (colorItem.color == finalColorPickerState.selectedColor) {
                            colorItem.checked = true;
                            finalColorPickerState.themeAdapter.selectedPosition = j;
                            finalColorPickerState.themeAdapter.notifyItemChanged(j);
                        }
                    }
                }

                // The three listeners share the state object, so each reaches both adapters, both
                // recyclers and the dialog reference filled in above.
                finalColorPickerState.presetButton.setOnClickListener(new ColorPickerPresetListener(finalColorPickerState));
                finalColorPickerState.customButton.setOnClickListener(new ColorPickerCustomListener(finalColorPickerState));
                finalColorPickerState.previewButton.setOnClickListener(new ColorPickerPreviewListener(finalColorPickerState));

                // The dialog is shown only while the reference still holds it and the activity is
                // not finishing; otherwise the method returns without showing anything.
                if (finalColorPickerState.dialogRef != null) {
                    Dialog dialog = finalColorPickerState.dialogRef.get();
                    if (dialog != null && !activity.isFinishing()) {
                        dialog.show();
                        // The current window attributes are copied after show(), then width and
                        // height are set to MATCH_PARENT, so the picker fills the screen.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                }
                return;
            }
        }

    }

    /**
     * Builds one blink cycle. A fade-in runs from 0 to 1 over fadeInDuration with deceleration,
     * then after fadeOutDelay a fade-out runs from 1 to 0 over fadeOutDuration with acceleration.
     * With the defaults, one cycle spans 0 to 2050 ms.
     */
    public final void startBlinking() {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(fadeInDuration);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        // The offset counts from the start of the set, so fadeOut waits for the whole fade-in plus
        // the delay: 1000 + 50 = 1050 ms.
        fadeOut.setStartOffset(fadeInDuration + fadeOutDelay);
        fadeOut.setDuration(fadeOutDuration);

        // Passing false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
        animation.setRepeatCount(Animation.INFINITE);
        binding.imageBlur.setAnimation(animation);
        // Attached after the set is assigned to imageBlur; the listener receives this activity and
        // the set's start, repeat and end events.
        animation.setAnimationListener(new BlinkAnimationListener(this));
    }

    @Override
    public final void onResume() {
        // The field is null after onDestroy, so the check skips the call then; on the first resume
        // the player is already playing from onCreate.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            // Stopped and released before the field is cleared, so any later onPause or onResume
            // call sees null and leaves the player alone.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (mediaPlayer != null) {
            // Pausing keeps the playback position, so the next onResume continues the sound from
            // where it stopped.
            mediaPlayer.pause();
        }
        super.onPause();
    }
}
