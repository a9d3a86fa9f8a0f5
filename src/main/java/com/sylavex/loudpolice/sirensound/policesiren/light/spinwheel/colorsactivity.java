/*
 * Runs one screen where taps on twelve colour swatches, twelve style buttons and twelve pattern
 * buttons build up settings for SlotMachineActivity, twelve sound buttons preview looping sounds,
 * and twelve wallpaper buttons open ViewWallpaperActivity with an index. onCreate inflates a
 * detached copy of the layout, checks that every required view exists, installs it, binds the
 * fields and attaches one listener per view; only then can onResume safely rewrite the swatch
 * backgrounds. Swatch taps append to two lists owned by SlotMachineActivity, while style and
 * pattern taps only set static fields here that Done, or back for the style, copies across. A
 * single MediaPlayer field is shared by the sound buttons, Done and the lifecycle methods, which
 * pause, restart, stop or release it. Nearly every tap also appends a fixed code to the static
 * clickLog.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

import base.BaseActivity;
import bindings.ColorsBinding;
import views.ViewFinder;

import java.util.ArrayList;

/**
 * One screen that collects the wheel's colours, a style and a pattern, previews siren sounds, and
 * opens the wallpaper screen. The chosen colours go straight into SlotMachineActivity's shared lists as they
 * are tapped, while style and pattern are copied over only on Done, or style alone on back.
 */
public class colorsactivity extends BaseActivity {

    /**
     * Static, so it starts at 0 when the class loads and keeps its value across visits to this
     * screen; a style chosen on an earlier visit is still held when the screen opens again,
     * although no style button is re-highlighted to show it. Style buttons 1 to 12 set it to 0 to
     * 11, and both Done and onBackPressed copy it into SlotMachineActivity.selectedStyle.
     */
    public static int selectedStyle;
    /**
     * Static like selectedStyle and 0 until a pattern button is tapped; buttons 1 to 12 set it to
     * 0 to 11. Only the Done handler copies it into SlotMachineActivity.selectedPattern, so
     * leaving by the back path leaves whatever pattern SlotMachineActivity already held.
     */
    public static int selectedPattern;
    /**
     * Raw sound resource ids, one per sound button: button N passes sirenSoundIds[N - 1] to
     * MediaPlayer.create. The handlers index it with the literals 0 to 11, so the array must keep
     * at least twelve entries; the reference is final but the elements are not, so writing an
     * entry changes what that button plays on its next tap.
     */
    public static final int[] sirenSoundIds = {
            2131886080,
            2131886086,
            2131886087,
            2131886084,
            2131886082,
            2131886108,
            2131886109,
            2131886110,
            2131886111,
            2131886112,
            2131886130,
            2131886148
    };

    /**
     * Static log of tap codes, appended in the order the taps happen. Codes are 0 for reset, 1 for
     * wallpaper 1, 2 to 13 for style buttons 1 to 12, 14 to 24 for wallpapers 2 to 12, 25 to 36
     * for the swatches, 37 to 48 for sound buttons 1 to 12 and 49 to 60 for pattern buttons 1 to
     * 12; Done and the back button add nothing. This class never reads or clears it.
     */
    public static final ArrayList<Integer> clickLog;

    static {
        clickLog = new ArrayList<>();
    }

    /**
     * The only preview player, or null when none is loaded. Sound buttons create it or stop,
     * release and null it; Done and onDestroy release and null it; onPause pauses it; onResume
     * starts it; onBackPressed stops it but leaves the reference set. The sound handlers only
     * create a player when this is null, so anything that replaces it must release the old one
     * first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Style and wallpaper buttons are declared in alternating pairs; every one of them is assigned
     * in onCreate only after the layout check passes, and each style handler writes the background
     * of all twelve style buttons.
     */
    public ImageView styleButton1;
    public ImageView wallpaperButton2;
    public ImageView styleButton2;
    public ImageView wallpaperButton3;
    public ImageView styleButton3;
    public ImageView wallpaperButton4;
    public ImageView styleButton4;
    public ImageView wallpaperButton5;
    public ImageView styleButton5;
    public ImageView wallpaperButton6;
    public ImageView styleButton6;
    public ImageView wallpaperButton7;
    public ImageView styleButton7;
    public ImageView wallpaperButton8;
    public ImageView styleButton8;
    public ImageView wallpaperButton9;
    public ImageView styleButton9;
    public ImageView wallpaperButton10;
    public ImageView styleButton10;
    public ImageView wallpaperButton11;
    public ImageView styleButton11;
    public ImageView wallpaperButton12;
    public ImageView styleButton12;
    /**
     * Wraps the checked root and the back button; the only member used here is backButton, to
     * attach toolbarClickListener.
     */
    public ColorsBinding binding;
    /**
     * One listener object created with the activity and shared by id; it acts only on the back
     * button's id, so any other view given this listener would ignore taps.
     */
    public final ToolbarClickListener toolbarClickListener = new ToolbarClickListener();

    /**
     * Null until onCreate binds it; the sound button fields are also what every sound handler
     * rewrites when it clears the playing highlight.
     */
    public ImageView wallpaperButton1;
    public ImageView sirenSound1Button;
    public ImageView sirenSound2Button;
    public ImageView sirenSound3Button;
    public ImageView sirenSound4Button;
    public ImageView sirenSound5Button;
    public ImageView sirenSound6Button;
    public ImageView sirenSound7Button;

    /**
     * Bound to id 2131362823, which is one of the ids the layout check in onCreate requires, so
     * the lookup cannot return null on the success path.
     */
    public AppCompatButton resetButton;

    /**
     * The twelve colour swatches. onResume and the reset handler each rewrite all twelve
     * backgrounds, so adding a swatch means a new field here, a marker string, a click handler,
     * and a line in both of those places.
     */
    public ImageView yellowSwatch;
    public ImageView blueSwatch;
    public ImageView cyanSwatch;
    public ImageView greenSwatch;
    public ImageView lightGreenSwatch;
    public ImageView lightYellowSwatch;
    public ImageView magentaSwatch;
    public ImageView orangeSwatch;
    public ImageView purpleSwatch;
    public ImageView pinkSwatch;
    public ImageView skyBlueSwatch;
    public ImageView redSwatch;
    /**
     * The Done view; its handler is the only code here that copies selectedPattern and the only
     * one that refuses to close when fewer than two colours are chosen.
     */
    public TextView doneText;

    /**
     * Sound buttons 8 to 12. Every sound handler resets all twelve sound backgrounds when
     * stopping, so each of these must be bound before any sound button can be tapped.
     */
    public ImageView sirenSound8Button;
    public ImageView sirenSound9Button;
    public ImageView sirenSound10Button;
    public ImageView sirenSound11Button;
    public ImageView sirenSound12Button;

    /**
     * The pattern buttons form a single-choice group: each handler stores its index in
     * selectedPattern, gives its own button one background and the other eleven another.
     */
    public ImageView patternButton1;
    public ImageView patternButton2;
    public ImageView patternButton3;
    public ImageView patternButton4;
    public ImageView patternButton5;
    public ImageView patternButton6;
    public ImageView patternButton7;
    public ImageView patternButton8;
    public ImageView patternButton9;
    public ImageView patternButton10;
    public ImageView patternButton11;
    public ImageView patternButton12;

    /**
     * Per-swatch markers. A swatch handler treats its colour as already chosen only when its
     * marker equals that handler's own chosen string, for example "yellow" for the yellow swatch.
     * Any other value, whether the initial one set here and again in onResume or the one written
     * by the reset button, lets the next tap add the colour to the shared lists.
     */
    public String selectedYellow = "y";
    public String selectedBlue = "b";
    public String selectedCyan = "cy";
    public String selectedGreen = "gr";
    public String selectedLightGreen = "rl";
    public String selectedLightYellow = "ryell";
    public String selectedMagenta = "rmag";
    public String selectedOrange = "rora";
    public String selectedPurple = "rpar";
    public String selectedPink = "rpink";
    public String selectedSkyBlue = "rskyb";
    public String selectedRed = "rred";


    /**
     * Pauses instead of releasing, so the same prepared player can be started again from onResume
     * when the screen comes back; when no sound is loaded the field is null and the check skips
     * it.
     */
    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    /**
     * Stops the preview, then copies only selectedStyle into SlotMachineActivity before the
     * default back handling. The stopped player is not released or nulled here, so mediaPlayer
     * stays non-null and onDestroy is where it is released.
     */
    @Override
    public void onBackPressed(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        SlotMachineActivity.selectedStyle=selectedStyle;
        super.onBackPressed();
    }
    /**
     * Final cleanup: stop, release, then null the field. Nulling matters because every other
     * method tests mediaPlayer for null before calling it, and a released player must not be used
     * again.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Release comes after stop and before the field is cleared, so the native resources
            // are freed while the reference is still available.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Runs after onCreate on the first show and again after every return to this screen. It
     * dereferences the swatch fields, which onCreate assigns only when the layout check passes; a
     * failed check throws out of onCreate, so this method never runs with unbound swatches.
     */
    @Override
    public void onResume() {
        // The markers and the chosen colours are reset on every resume, including a return from a
        // wallpaper. Each swatch therefore counts as unchosen again, and its background is reset
        // just below to match.
        SlotMachineActivity.selectedColors.clear();
        // Both lists are cleared together so they stay the same length; a swatch tap always adds
        // one entry to each.
        SlotMachineActivity.selectedColorIndexes.clear();
        selectedYellow = "y";
        selectedBlue = "b";
        selectedCyan = "cy";
        selectedGreen = "gr";
        selectedLightGreen = "rl";
        selectedLightYellow = "ryell";
        selectedMagenta = "rmag";
        selectedOrange = "rora";
        selectedPurple = "rpar";
        selectedPink = "rpink";
        selectedSkyBlue = "rskyb";
        selectedRed = "rred";

        // These are the same resource ids that the swatch handlers add to
        // SlotMachineActivity.selectedColors, for example 2131232145 for yellow in both places.
        // The reset button uses a different id for each swatch, so the two kinds of reset give the
        // swatches different backgrounds.
        yellowSwatch.setBackgroundResource(2131232145);
        blueSwatch.setBackgroundResource(2131231093);
        cyanSwatch.setBackgroundResource(2131231284);
        greenSwatch.setBackgroundResource(2131231354);
        lightGreenSwatch.setBackgroundResource(2131231546);
        lightYellowSwatch.setBackgroundResource(2131231551);
        magentaSwatch.setBackgroundResource(2131231568);
        orangeSwatch.setBackgroundResource(2131231760);
        purpleSwatch.setBackgroundResource(2131231773);
        pinkSwatch.setBackgroundResource(2131231798);
        skyBlueSwatch.setBackgroundResource(2131232021);
        redSwatch.setBackgroundResource(2131231968);
        // Resumes a player that onPause paused, so a looping preview continues after the screen
        // returns; with no player loaded nothing is started.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        super.onResume();

    }

    /**
     * Builds the screen in two phases. It inflates the layout into a detached tree and checks that
     * the back button and 63 more ids are all present, remembering the last id it looked for. Only
     * if every view exists does it install that tree, bind the fields, attach every listener and
     * return; otherwise control reaches the throw at the end, naming the missing view, so the
     * activity never runs half-bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout is set here and then replaced by the separately inflated tree once that tree
        // passes the check, so later findViewById calls read from the checked tree.
        setContentView(2131558438);

        // Inflated with a null parent and attachToRoot false, so this tree is not part of the
        // window yet and can be checked before it is used.
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // Starts at the back button's id so that, if the back button itself is missing, the
        // exception at the end names it; the loop below overwrites it for each later id.
        int missingId = 2131361981;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(2131361981, view);
        if (backButton != null) {
            // Every other view the layout must contain, checked in this order
            int[] requiredIds = {
                    2131362613,
                    2131362663, 2131362664, 2131362665, 2131362666, 2131362667, 2131362668,
                    2131362669, 2131362670, 2131362671, 2131362672, 2131362673, 2131362674,
                    2131362799, 2131362800, 2131362801, 2131362802, 2131362803, 2131362804,
                    2131362805, 2131362806, 2131362807, 2131362808, 2131362809, 2131362810,
                    2131362823,
                    2131362907, 2131362908, 2131362909, 2131362910, 2131362911, 2131362912,
                    2131362913, 2131362914, 2131362915, 2131362916, 2131362917, 2131362918,
                    2131363060,
                    2131363119, 2131363120, 2131363121, 2131363122, 2131363123, 2131363124,
                    2131363125, 2131363126, 2131363127, 2131363128, 2131363129, 2131363130,
                    2131363138, 2131363139, 2131363140, 2131363141, 2131363142, 2131363143,
                    2131363144, 2131363145, 2131363146, 2131363147, 2131363148, 2131363149
            };
            // Walks requiredIds in order and stops at the first absent view. Example: if
            // 2131362613 and 2131362663 are found but 2131362664 is not, missingId ends as
            // 2131362664, allFound is false, and control falls through to the throw with that id.
            boolean allFound = true;
            for (int requiredId : requiredIds) {
                // The id is recorded before the lookup so that after a break missingId holds
                // exactly the id that failed, not the previous one.
                missingId = requiredId;
                if (ViewFinder.findChildViewById(requiredId, view) == null) {
                    allFound = false;
                    break;
                }
            }
            if (allFound) {
                // The inflated root must be a LinearLayout; any other root type would throw
                // ClassCastException here even though the child check passed.
                LinearLayout layout = (LinearLayout) view;
                binding = new ColorsBinding(layout, backButton);
                // Replaces the content view set at the top with the checked tree, so the views
                // bound below are the ones that were verified.
                setContentView(layout);

                // The back button gets the shared listener rather than an anonymous one; its id is
                // the only case ToolbarClickListener handles.
                binding.backButton.setOnClickListener(toolbarClickListener);

                // Every id looked up from here on appears in requiredIds, so none of these
                // findViewById calls returns null on this path.
                resetButton = findViewById(2131362823);
                doneText = findViewById(2131362613);
                yellowSwatch = findViewById(2131362799);
                blueSwatch = findViewById(2131362803);
                cyanSwatch = findViewById(2131362804);
                greenSwatch = findViewById(2131362805);
                lightGreenSwatch = findViewById(2131362806);
                lightYellowSwatch = findViewById(2131362807);
                magentaSwatch = findViewById(2131362808);
                orangeSwatch = findViewById(2131362809);
                purpleSwatch = findViewById(2131362810);
                pinkSwatch = findViewById(2131362800);
                skyBlueSwatch = findViewById(2131362801);
                redSwatch = findViewById(2131362802);

                // Sound button numbers do not follow id order: button 1 takes 2131362663, buttons
                // 2 to 9 take 2131362667 to 2131362674, and buttons 10 to 12 take the three ids in
                // between. Changing an id here changes which sirenSoundIds entry that on-screen
                // view plays.
                sirenSound1Button = findViewById(2131362663);
                sirenSound2Button = findViewById(2131362667);
                sirenSound3Button = findViewById(2131362668);
                sirenSound4Button = findViewById(2131362669);
                sirenSound5Button = findViewById(2131362670);
                sirenSound6Button = findViewById(2131362671);
                sirenSound7Button = findViewById(2131362672);
                sirenSound8Button = findViewById(2131362673);
                sirenSound9Button = findViewById(2131362674);
                sirenSound10Button = findViewById(2131362664);
                sirenSound11Button = findViewById(2131362665);
                sirenSound12Button = findViewById(2131362666);

                // Pattern buttons follow the same split: button 1 takes the first id of the range,
                // buttons 2 to 9 the last eight, and buttons 10 to 12 the three in between.
                patternButton1 = findViewById(2131362907);
                patternButton2 = findViewById(2131362911);
                patternButton3 = findViewById(2131362912);
                patternButton4 = findViewById(2131362913);
                patternButton5 = findViewById(2131362914);
                patternButton6 = findViewById(2131362915);
                patternButton7 = findViewById(2131362916);
                patternButton8 = findViewById(2131362917);
                patternButton9 = findViewById(2131362918);
                patternButton10 = findViewById(2131362908);
                patternButton11 = findViewById(2131362909);
                patternButton12 = findViewById(2131362910);

                // Wallpaper and style buttons are bound in pairs with the same split: number 1
                // takes the first id of each range, 2 to 9 the last eight, and 10 to 12 the three
                // between, so wallpaper N and style N sit at matching offsets in their ranges.
                wallpaperButton1 = findViewById(2131363119);
                styleButton1 = findViewById(2131363138);
                wallpaperButton2 = findViewById(2131363123);
                styleButton2 = findViewById(2131363142);
                wallpaperButton3 = findViewById(2131363124);
                styleButton3 = findViewById(2131363143);
                wallpaperButton4 = findViewById(2131363125);
                styleButton4 = findViewById(2131363144);
                wallpaperButton5 = findViewById(2131363126);
                styleButton5 = findViewById(2131363145);
                wallpaperButton6 = findViewById(2131363127);
                styleButton6 = findViewById(2131363146);
                wallpaperButton7 = findViewById(2131363128);
                styleButton7 = findViewById(2131363147);
                wallpaperButton8 = findViewById(2131363129);
                styleButton8 = findViewById(2131363148);
                wallpaperButton9 = findViewById(2131363130);
                styleButton9 = findViewById(2131363149);
                wallpaperButton10 = findViewById(2131363120);
                styleButton10 = findViewById(2131363139);
                wallpaperButton11 = findViewById(2131363121);
                styleButton11 = findViewById(2131363140);
                wallpaperButton12 = findViewById(2131363122);
                styleButton12 = findViewById(2131363141);
                // Reset empties both shared colour lists and returns every swatch to an unchosen
                // state; it does not touch selectedStyle, selectedPattern or the preview player.
                resetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SlotMachineActivity.selectedColors.clear();
                        SlotMachineActivity.selectedColorIndexes.clear();
                        // These ids differ from the ones onResume sets, so after a reset the
                        // swatches keep this set of backgrounds until the next onResume replaces
                        // it.
                        yellowSwatch.setBackgroundResource(2131232146);
                        blueSwatch.setBackgroundResource(2131231094);
                        cyanSwatch.setBackgroundResource(2131231285);
                        greenSwatch.setBackgroundResource(2131231355);
                        lightGreenSwatch.setBackgroundResource(2131231547);
                        lightYellowSwatch.setBackgroundResource(2131231552);
                        magentaSwatch.setBackgroundResource(2131231569);
                        orangeSwatch.setBackgroundResource(2131231761);
                        purpleSwatch.setBackgroundResource(2131231774);
                        pinkSwatch.setBackgroundResource(2131231799);
                        skyBlueSwatch.setBackgroundResource(2131232022);
                        redSwatch.setBackgroundResource(2131231969);
                        // Each marker gets a value different from its swatch's chosen string,
                        // which is all the swatch handlers compare against, so every colour can be
                        // added again. Example: after yellow was chosen selectedYellow is
                        // "yellow"; reset writes "yo", and the next yellow tap adds 2131232145 and
                        // index 0 once more.
                        selectedYellow = "yo";
                        selectedBlue = "be";
                        selectedCyan = "kk";
                        selectedGreen = "gkl";
                        selectedLightGreen = "jklhj";
                        selectedLightYellow = "jkj";
                        selectedMagenta = "yiig";
                        selectedOrange = "ertyy";
                        selectedPurple = "rhj";
                        selectedPink = "hjfg";
                        selectedSkyBlue = "yuiinh";
                        selectedRed = "uiig";
                        // Code 0 marks a reset in clickLog and is appended after the lists and
                        // markers are already cleared.
                        clickLog.add(0);


                    }
                });

                // Opens the wallpaper screen on top of this one without finishing it;
                // startActivity only queues the launch, so the log entry is appended before the
                // new screen appears.
                wallpaperButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        // Wallpaper button N sends "pos" = N - 1 (0 to 11) to ViewWallpaperActivity.
                        intent.putExtra("pos",0);
                        startActivity(intent);
                        clickLog.add(1);
                    }
                });
                // Style button 1 stores 0 in the static selectedStyle, gives itself the highlight
                // background and the other eleven the plain one, then logs code 2. Buttons 2 to 12
                // repeat this with selectedStyle set to N - 1 and code N + 1, so after any style
                // tap exactly one style button carries the highlight.
                styleButton1.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 0;
                                styleButton1.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(2);
                            }
                        });
                // Example: style button 2 sets selectedStyle to 1 and logs 3; if button 1 was
                // highlighted before, the second setBackgroundResource call below overwrites it
                // with the plain background.
                styleButton2.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 1;
                                styleButton2.setBackgroundResource(2131232005);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(3);
                            }
                        });
                styleButton3.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 2;
                                styleButton3.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(4);
                            }
                        });
                styleButton4.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 3;
                                styleButton4.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(5);
                            }
                        });
                // Button 5 stores 4 and logs 6. The order of the background calls differs from
                // handler to handler, but each handler writes all twelve buttons, so the end state
                // does not depend on that order.
                styleButton5.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 4;
                                styleButton5.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(6);
                            }
                        });
                styleButton6.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 5;
                                styleButton6.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(7);
                            }
                        });
                styleButton7.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 6;
                                styleButton7.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(8);
                            }
                        });
                styleButton8.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 7;
                                styleButton8.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(9);
                            }
                        });
                styleButton9.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 8;
                                styleButton9.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(10);
                            }
                        });
                styleButton10.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 9;
                                styleButton10.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(11);
                            }
                        });
                styleButton11.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 10;
                                styleButton11.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                styleButton12.setBackgroundResource(2131232007);
                                clickLog.add(12);
                            }
                        });
                // Button 12 stores 11, the highest style index, and logs 13; nothing in this class
                // clamps or checks the value before it is copied to SlotMachineActivity.
                styleButton12.setOnClickListener(new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedStyle = 11;
                                styleButton12.setBackgroundResource(2131232005);
                                styleButton2.setBackgroundResource(2131232007);
                                styleButton3.setBackgroundResource(2131232007);
                                styleButton4.setBackgroundResource(2131232007);
                                styleButton5.setBackgroundResource(2131232007);
                                styleButton6.setBackgroundResource(2131232007);
                                styleButton7.setBackgroundResource(2131232007);
                                styleButton8.setBackgroundResource(2131232007);
                                styleButton9.setBackgroundResource(2131232007);
                                styleButton10.setBackgroundResource(2131232007);
                                styleButton11.setBackgroundResource(2131232007);
                                styleButton1.setBackgroundResource(2131232007);
                                clickLog.add(13);
                            }
                        });

                // Wallpaper buttons 2 to 12 log codes 14 to 24, so wallpaper N other than the
                // first logs N + 12, while wallpaper 1 logs 1.
                wallpaperButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        // Same as wallpaper 1 with index 1. Returning from the wallpaper runs onResume,
                        // which resets the swatch markers and backgrounds.
                        intent.putExtra("pos",1);
                        startActivity(intent);
                        clickLog.add(14);
                    }
                });

                // Wallpaper 3 sends index 2 and logs 15, following the N - 1 and N + 12 rule.
                wallpaperButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",2);
                        startActivity(intent);
                        clickLog.add(15);
                    }
                });

                wallpaperButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",3);
                        startActivity(intent);
                        clickLog.add(16);
                    }
                });

                wallpaperButton5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",4);
                        startActivity(intent);
                        clickLog.add(17);
                    }
                });

                wallpaperButton6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",5);
                        startActivity(intent);
                        clickLog.add(18);
                    }
                });

                wallpaperButton7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",6);
                        startActivity(intent);
                        clickLog.add(19);
                    }
                });

                wallpaperButton8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",7);
                        startActivity(intent);
                        clickLog.add(20);
                    }
                });

                wallpaperButton9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",8);
                        startActivity(intent);
                        clickLog.add(21);
                    }
                });

                wallpaperButton10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",9);
                        startActivity(intent);
                        clickLog.add(22);
                    }
                });

                wallpaperButton11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",10);
                        startActivity(intent);
                        clickLog.add(23);
                    }
                });

                // Wallpaper 12 sends index 11, the last position any button here sends, and logs
                // 24; the receiving screen is given indexes 0 to 11 only.
                wallpaperButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(colorsactivity.this, ViewWallpaperActivity.class);
                        intent.putExtra("pos",11);
                        startActivity(intent);
                        clickLog.add(24);
                    }
                });

                // Yellow swatch, colour index 0. The log code is appended before the duplicate
                // check, so a refused second tap is logged as well.
                yellowSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(25);
                        // A repeat tap before any reset or onResume finds the marker already at
                        // "yellow" and only shows a toast, so neither shared list receives a
                        // duplicate entry.
                        if(selectedYellow.equals("yellow")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else{
                            // The two lists grow in step, one entry each per accepted tap, so
                            // position i in selectedColors and position i in selectedColorIndexes
                            // describe the same swatch. Example: tapping blue then yellow gives
                            // resource ids [2131231093, 2131232145] and indexes [1, 0], in tap
                            // order rather than index order.
                            SlotMachineActivity.selectedColors.add(2131232145);
                            SlotMachineActivity.selectedColorIndexes.add(0);
                            // The background set here is not the id added to the list; the list
                            // gets the same id onResume uses as this swatch's background.
                            yellowSwatch.setBackgroundResource(2131232140);
                            selectedYellow = "yellow";
                        }
                    }
                });
                // Blue: colour index 1, log code 26, chosen marker "blue"; same log, check, add,
                // mark order as the yellow handler.
                blueSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(26);
                        if(selectedBlue.equals("blue")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else{
                            SlotMachineActivity.selectedColors.add(2131231093);
                        SlotMachineActivity.selectedColorIndexes.add(1);
                        blueSwatch.setBackgroundResource(2131231084);
                        selectedBlue = "blue";
                        }
                    }
                });
                // Cyan: index 2, log 27. Its chosen marker is "rcyan", which differs from the
                // initial "cy" and the reset value "kk", so the first tap after either reset is
                // accepted.
                cyanSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(27);
                        if(selectedCyan.equals("rcyan")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else{
                            SlotMachineActivity.selectedColors.add(2131231284);
                            SlotMachineActivity.selectedColorIndexes.add(2);
                            cyanSwatch.setBackgroundResource(2131231282);
                            selectedCyan = "rcyan";
                        }
                    }
                });
                // Green: index 3, log 28, chosen marker "greenspin".
                greenSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(28);
                        if(selectedGreen.equals("greenspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231354);
                            SlotMachineActivity.selectedColorIndexes.add(3);
                            greenSwatch.setBackgroundResource(2131231350);
                            selectedGreen = "greenspin";
                        }
                    }
                });
                // Light green: index 4, log 29. Since each swatch is accepted once between resets,
                // tapping all twelve fills each list to twelve entries, the most they can reach
                // between resets.
                lightGreenSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(29);
                        if(selectedLightGreen.equals("lightgreenspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231546);
                            SlotMachineActivity.selectedColorIndexes.add(4);
                            lightGreenSwatch.setBackgroundResource(2131231545);
                            selectedLightGreen = "lightgreenspin";
                        }
                    }
                });
                // Light yellow: index 5, log 30, chosen marker "lightyellowspin".
                lightYellowSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(30);
                        if(selectedLightYellow.equals("lightyellowspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231551);
                            SlotMachineActivity.selectedColorIndexes.add(5);
                            lightYellowSwatch.setBackgroundResource(2131231550);
                            selectedLightYellow = "lightyellowspin";
                        }
                    }
                });
                // Magenta: index 6, log 31. The test is a case-sensitive String.equals, so the
                // literal compared here and the literal assigned below must match character for
                // character, as they do with "magntaspin".
                magentaSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(31);
                        if(selectedMagenta.equals("magntaspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231568);
                            SlotMachineActivity.selectedColorIndexes.add(6);
                            magentaSwatch.setBackgroundResource(2131231567);
                            selectedMagenta = "magntaspin";
                        }
                    }
                });
                // Orange: index 7, log 32; the compared and assigned marker are the same literal,
                // "ogangespin".
                orangeSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(32);
                        if(selectedOrange.equals("ogangespin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231760);
                            SlotMachineActivity.selectedColorIndexes.add(7);
                            orangeSwatch.setBackgroundResource(2131231759);
                            selectedOrange = "ogangespin";
                        }
                    }
                });
                // Purple: index 8, log 33, chosen marker "parpulspin".
                purpleSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(33);
                        if(selectedPurple.equals("parpulspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231773);
                            SlotMachineActivity.selectedColorIndexes.add(8);
                            purpleSwatch.setBackgroundResource(2131231772);
                            selectedPurple = "parpulspin";
                        }
                    }
                });
                // Pink: index 9, log 34, chosen marker "pinkspin".
                pinkSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(34);
                        if(selectedPink.equals("pinkspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231798);
                            SlotMachineActivity.selectedColorIndexes.add(9);
                            pinkSwatch.setBackgroundResource(2131231797);
                            selectedPink = "pinkspin";
                        }
                    }
                });
                // Sky blue: index 10, log 35, chosen marker "skybluespin".
                skyBlueSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(35);
                        if(selectedSkyBlue.equals("skybluespin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131232021);
                            SlotMachineActivity.selectedColorIndexes.add(10);
                            skyBlueSwatch.setBackgroundResource(2131232020);
                            selectedSkyBlue = "skybluespin";
                        }
                    }
                });
                // Red: index 11, the highest colour index, log 36, chosen marker "redspin".
                redSwatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(36);
                        if(selectedRed.equals("redspin")){
                            Toast.makeText(getApplicationContext(), "Color already selected", Toast.LENGTH_SHORT).show();
                        }else {
                            SlotMachineActivity.selectedColors.add(2131231968);
                            SlotMachineActivity.selectedColorIndexes.add(11);
                            redSwatch.setBackgroundResource(2131231963);
                            selectedRed = "redspin";
                        }
                    }
                });


                // A press stops the playing siren if there is one, otherwise starts this button's siren
                sirenSound1Button.setOnClickListener(new View.OnClickListener() {
                    // Sound button 1, log code 37. Example: with nothing loaded, a tap highlights
                    // button 1 and loops sirenSoundIds[0]; a tap on button 3 next only stops and
                    // releases that player and clears all twelve highlights, and another tap on 3
                    // is needed to play sirenSoundIds[2].
                    @Override
                    public void onClick(View v) {
                        clickLog.add(37);
                        // Stop, release and null in that order, so the field never points at a
                        // released player; all twelve highlights are cleared because the code does
                        // not record which button started the sound.
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            // Highlight first, then create; setLooping(true) keeps the sound
                            // repeating until a sound button, Done, back or onDestroy stops it, or
                            // onPause pauses it.
                            sirenSound1Button.setBackgroundResource(2131231780);
                            // Uses the application context rather than the activity, and the
                            // resulting player is still released here by the next sound tap, by
                            // Done or by onDestroy.
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[0]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 2: plays sirenSoundIds[1] and logs 38; otherwise the same toggle as
                // button 1.
                sirenSound2Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(38);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound2Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[1]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 3: plays sirenSoundIds[2] and logs 39.
                sirenSound3Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(39);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound3Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[2]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 4: plays sirenSoundIds[3] and logs 40.
                sirenSound4Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(40);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound4Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[3]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 5: plays sirenSoundIds[4] and logs 41.
                sirenSound5Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(41);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound5Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[4]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 6: plays sirenSoundIds[5] and logs 42.
                sirenSound6Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(42);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound6Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[5]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 7: plays sirenSoundIds[6] and logs 43.
                sirenSound7Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(43);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound7Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[6]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 8: plays sirenSoundIds[7] and logs 44.
                sirenSound8Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(44);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound8Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[7]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 9: plays sirenSoundIds[8] and logs 45.
                sirenSound9Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(45);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound9Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[8]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 10: plays sirenSoundIds[9] and logs 46; its view id lies between
                // those of buttons 1 and 2.
                sirenSound10Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(46);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound10Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[9]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 11: plays sirenSoundIds[10] and logs 47.
                sirenSound11Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(47);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound11Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[10]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Sound button 12: plays sirenSoundIds[11], the last array entry, and logs 48.
                sirenSound12Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(48);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            sirenSound1Button.setBackgroundResource(2131231808);
                            sirenSound2Button.setBackgroundResource(2131231808);
                            sirenSound3Button.setBackgroundResource(2131231808);
                            sirenSound4Button.setBackgroundResource(2131231808);
                            sirenSound5Button.setBackgroundResource(2131231808);
                            sirenSound6Button.setBackgroundResource(2131231808);
                            sirenSound7Button.setBackgroundResource(2131231808);
                            sirenSound8Button.setBackgroundResource(2131231808);
                            sirenSound9Button.setBackgroundResource(2131231808);
                            sirenSound10Button.setBackgroundResource(2131231808);
                            sirenSound11Button.setBackgroundResource(2131231808);
                            sirenSound12Button.setBackgroundResource(2131231808);
                        } else {
                            sirenSound12Button.setBackgroundResource(2131231780);
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), sirenSoundIds[11]);
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        }
                    }
                });

                // Pattern button 1 stores 0 in selectedPattern and logs 49. Here the log code is
                // appended before the state change, whereas the style handlers log last; either
                // way one code is added per tap.
                patternButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(49);
                        selectedPattern = 0;
                        patternButton1.setBackgroundResource(2131231127);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                // Pattern 2 stores 1 and logs 50; pattern N stores N - 1 and logs N + 48.
                patternButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(50);
                        selectedPattern = 1;
                        patternButton2.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(51);
                        selectedPattern = 2;
                        patternButton3.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(52);
                        selectedPattern = 3;
                        patternButton4.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                // Pattern 5 stores 4 and logs 53, then highlights itself and gives the other
                // eleven the plain background.
                patternButton5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(53);
                        selectedPattern = 4;
                        patternButton5.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(54);
                        selectedPattern = 5;
                        patternButton6.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(55);
                        selectedPattern = 6;
                        patternButton7.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(56);
                        selectedPattern = 7;
                        patternButton8.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(57);
                        selectedPattern = 8;
                        patternButton9.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                // Pattern 10 stores 9 and logs 58; its view id lies between those of patterns 1
                // and 2.
                patternButton10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(58);
                        selectedPattern = 9;
                        patternButton10.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                patternButton11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(59);
                        selectedPattern = 10;
                        patternButton11.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                        patternButton12.setBackgroundResource(2131231126);
                    }
                });
                // Pattern 12 stores 11 and logs 60. It writes button 11's background before button
                // 10's, and since all twelve are still written the result matches the other
                // handlers.
                patternButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLog.add(60);
                        selectedPattern = 11;
                        patternButton12.setBackgroundResource(2131231127);
                        patternButton1.setBackgroundResource(2131231126);
                        patternButton2.setBackgroundResource(2131231126);
                        patternButton3.setBackgroundResource(2131231126);
                        patternButton4.setBackgroundResource(2131231126);
                        patternButton5.setBackgroundResource(2131231126);
                        patternButton6.setBackgroundResource(2131231126);
                        patternButton7.setBackgroundResource(2131231126);
                        patternButton8.setBackgroundResource(2131231126);
                        patternButton9.setBackgroundResource(2131231126);
                        patternButton11.setBackgroundResource(2131231126);
                        patternButton10.setBackgroundResource(2131231126);
                    }
                });

                // Done stops and releases any preview before checking the colour count, so the
                // sound stops even when Done is refused.
                doneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        // Fewer than two chosen colours are refused with a toast, and the screen
                        // stays open without copying the style or pattern.
                        if (SlotMachineActivity.selectedColorIndexes.size() < 2) {
                            Toast.makeText(getApplicationContext(), "Please Add At least two colors", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Both static values are copied even if no style or pattern button was
                        // tapped on this visit, so either 0 or the value kept from an earlier
                        // visit is passed on.
                        SlotMachineActivity.selectedPattern = selectedPattern;
                        SlotMachineActivity.selectedStyle = selectedStyle;
                        // The colours need no copying here, since the swatch handlers already
                        // wrote into SlotMachineActivity's lists; finish then runs onDestroy,
                        // which finds mediaPlayer already null.
                        finish();
                    }
                });
                // Skips the throw below, which is reached only when a required view was missing.
                return;
            }
        }
        // missingId holds either the back button's id or the first required id that was not found,
        // and getResourceName turns it into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown out of onCreate, so the activity fails to start instead of running with unbound
        // view fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Listener shared through toolbarClickListener; it chooses its action by the tapped view's id,
     * not by which field refers to the view.
     */
    private class ToolbarClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            // Only the back button's id 2131361981 has a case; taps on any other view that uses
            // this listener do nothing.
            switch (v.getId()) {
                case 2131361981:
                    // Sends the tap through the activity's OnBackPressedDispatcher instead of
                    // calling finish directly, so any registered back callbacks get the chance to
                    // handle it.
                    getOnBackPressedDispatcher().onBackPressed();
                    break;

            }

        }

    }

}
