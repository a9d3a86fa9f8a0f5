/*
 * Plays looping sounds from a panel of image buttons, each button owning one MediaPlayer slot in
 * players. buttons[0] to buttons[3] toggle: a tap starts their sound and the next tap stops it.
 * buttons[4] to buttons[7] and the siren button play only while held, starting on touch down and
 * stopping on release or cancel. Each start and stop also swaps the button's background between a
 * pressed and an idle image. onPause and onBackPressed stop and release any player still playing,
 * so sounds do not keep running once the screen is paused or left.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import helpers.ActivityHelper;
import views.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * The activity itself is the click listener for buttons[0] to buttons[3]; onClick tells them apart
 * by view id.
 */
public class remote1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Eight entries, r1b1 to r1b8 in order, found by name in onCreate; button i uses players[i]
     * and soundIds[i].
     */
    public ImageView[] buttons;
    /**
     * Slot i is null when nothing plays for button i, and the siren uses slot 9. A slot is set
     * back to null right after release, so a released player is never queried again.
     */
    public final MediaPlayer[] players = new MediaPlayer[10];
    /**
     * Indexed the same way as players, so button i plays soundIds[i] and the siren plays
     * soundIds[9].
     */
    public final int[] soundIds = {2131886131, 2131886137, 2131886138, 2131886139, 2131886140,
            2131886141, 2131886142, 2131886143, 2131886144, 2131886132, 2131886133};
    public ImageView sirenButton;
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here is replaced by the checked tree below, so the buttons found later
        // come from that second tree.
        setContentView(2131558462);

        // Inflated detached so every button can be checked before the tree becomes the content
        // view.
        View view = getLayoutInflater().inflate(2131558462, null, false);

        // Every button of the layout must be present; the first missing one is reported
        int missingId = 0;
        // Checks run r1b1 to r1b4 first, then the five numeric ids; for example, with r1b3 absent,
        // missingId becomes R.id.r1b3 and no later id is checked.
        if ((ImageView) ViewFinder.findChildView(R.id.r1b1, view) == null) {
            missingId = R.id.r1b1;
        } else if ((ImageView) ViewFinder.findChildView(R.id.r1b2, view) == null) {
            missingId = R.id.r1b2;
        } else if ((ImageView) ViewFinder.findChildView(R.id.r1b3, view) == null) {
            missingId = R.id.r1b3;
        } else if ((ImageView) ViewFinder.findChildView(R.id.r1b4, view) == null) {
            missingId = R.id.r1b4;
        } else if ((ImageView) ViewFinder.findChildView(2131362711, view) == null) {
            missingId = 2131362711;
        } else if ((ImageView) ViewFinder.findChildView(2131362712, view) == null) {
            missingId = 2131362712;
        } else if ((ImageView) ViewFinder.findChildView(2131362713, view) == null) {
            missingId = 2131362713;
        } else if ((ImageView) ViewFinder.findChildView(2131362714, view) == null) {
            missingId = 2131362714;
        } else if ((ImageView) ViewFinder.findChildView(2131362715, view) == null) {
            missingId = 2131362715;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // From here the checked tree is the content, so the findViewById calls below search it.
        setContentView(view);

        // The array length also bounds the lookup loop below, so it decides how many r1b names are
        // tried: eight, r1b1 to r1b8.
        buttons = new ImageView[8];

        // The siren's id is also the last one in the presence check above.
        sirenButton = findViewById(2131362715);
        //siren button
        int number =  0;
        // number always equals l, so the loop finds ids by name, e.g. l=3 gives "r1b3" into
        // buttons[2]. getIdentifier returns 0 for an unknown name, and findViewById(0) then
        // returns null.
        for(int l=1;l<=buttons.length;l++){ //buttons
            number = number +1;
            String name = "r1b"+number;
            int id= getResources().getIdentifier (name,"id", getPackageName ());
            buttons[l-1] = findViewById(id);
        }
        // Only these four use onClick toggling; the other four buttons and the siren get touch
        // listeners for hold-to-play.
        buttons[0].setOnClickListener(this);
        buttons[1].setOnClickListener(this);
        buttons[2].setOnClickListener(this);
        buttons[3].setOnClickListener(this);

        // Hold to play: ACTION_DOWN starts a new looping player, ACTION_UP or ACTION_CANCEL stops
        // it. DOWN must return true, or the view is not sent the matching UP or CANCEL.
        sirenButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if(players[9]!=null && players[9].isPlaying()){
                        players[9].stop();
                        players[9].release();
                        players[9] = null;
                        // Idle background; the DOWN branch below sets the pressed one, and onPause
                        // restores this same idle image.
                        sirenButton.setBackgroundResource(2131231839);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // A fresh player is created on each press and kept in slot 9 so the UP or
                    // CANCEL branch can stop and release it.
                    players[9] = MediaPlayer.create(getApplicationContext(),soundIds[9]);
                    players[9].setLooping(true);
                    players[9].start();
                    sirenButton.setBackgroundResource(2131231837);
                    return true;
                }

                // Also reached on UP or CANCEL when nothing is playing, and for moves, which are
                // left unconsumed.
                return false;
            }
        });

        // Same hold-to-play pattern, using slot 4 and two backgrounds: pressed on DOWN, idle on
        // UP or CANCEL.
        buttons[4].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if(players[4]!=null && players[4].isPlaying()){
                        players[4].stop();
                        players[4].release();
                        players[4] = null;
                        // buttons[4] to buttons[7] each have their own pair of backgrounds; the
                        // idle one set on release matches what onPause restores for that button.
                        buttons[4].setBackgroundResource(2131755014);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    players[4] = MediaPlayer.create(getApplicationContext(),soundIds[4]);
                    players[4].setLooping(true);
                    players[4].start();
                    buttons[4].setBackgroundResource(2131755018);
                    return true;
                }

                return false;
            }
        });

        buttons[5].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if(players[5]!=null && players[5].isPlaying()){
                        players[5].stop();
                        players[5].release();
                        players[5] = null;
                        buttons[5].setBackgroundResource(2131755015);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    players[5] = MediaPlayer.create(getApplicationContext(),soundIds[5]);
                    players[5].setLooping(true);
                    players[5].start();
                    buttons[5].setBackgroundResource(2131755019);
                    return true;
                }

                return false;
            }
        });

        buttons[6].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if(players[6]!=null && players[6].isPlaying()){
                        players[6].stop();
                        players[6].release();
                        players[6] = null;
                        buttons[6].setBackgroundResource(2131755016);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    players[6] = MediaPlayer.create(getApplicationContext(),soundIds[6]);
                    players[6].setLooping(true);
                    players[6].start();
                    buttons[6].setBackgroundResource(2131755020);
                    return true;
                }

                return false;
            }
        });

        buttons[7].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if(players[7]!=null && players[7].isPlaying()){
                        players[7].stop();
                        players[7].release();
                        players[7] = null;
                        buttons[7].setBackgroundResource(2131755017);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    players[7] = MediaPlayer.create(getApplicationContext(),soundIds[7]);
                    players[7].setLooping(true);
                    players[7].start();
                    buttons[7].setBackgroundResource(2131755021);
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Toggle for buttons[0] to buttons[3]: a playing slot is stopped, released, cleared and shown
     * idle; in any other state a new looping player is created and the pressed background shown.
     * For example, a first tap on r1b2 starts soundIds[1] in players[1], and a second tap stops
     * it.
     */
    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a click from a view with any other id does nothing.
        if(v.getId() == R.id.r1b1){
            if(players[0]!=null && players[0].isPlaying()){
                players[0].stop();
                players[0].release();
                players[0] = null;
                // This idle background is the same one onPause sets for buttons[0].
                buttons[0].setBackgroundResource(2131755010);
            }
            else{
                players[0] = MediaPlayer.create(getApplicationContext(),soundIds[0]);
                players[0].setLooping(true);
                players[0].start();
                buttons[0].setBackgroundResource(2131755022);
            }
        }else if(v.getId() == R.id.r1b2){
            if(players[1]!=null && players[1].isPlaying()){
                players[1].stop();
                players[1].release();
                players[1] = null;
                buttons[1].setBackgroundResource(2131755011);
            }
            else{
                players[1] = MediaPlayer.create(getApplicationContext(),soundIds[1]);
                players[1].setLooping(true);
                players[1].start();
                buttons[1].setBackgroundResource(2131755023);
            }
        }else if(v.getId() == R.id.r1b3){
            if(players[2]!=null && players[2].isPlaying()){
                players[2].stop();
                players[2].release();
                players[2] = null;
                buttons[2].setBackgroundResource(2131755012);
            }
            else{
                players[2] = MediaPlayer.create(getApplicationContext(),soundIds[2]);
                players[2].setLooping(true);
                players[2].start();
                buttons[2].setBackgroundResource(2131755024);
            }
        }else if(v.getId() == R.id.r1b4){
            if(players[3]!=null && players[3].isPlaying()){
                players[3].stop();
                players[3].release();
                players[3] = null;
                buttons[3].setBackgroundResource(2131755013);
            }
            else{
                players[3] = MediaPlayer.create(getApplicationContext(),soundIds[3]);
                players[3].setLooping(true);
                players[3].start();
                buttons[3].setBackgroundResource(2131755025);
            }
        }

    }

    /**
     * MissingSuperCall is suppressed because super.onBackPressed is not called; finish() closes
     * the screen instead.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // l runs over all ten slots, the siren's slot 9 included. Only players still playing are
        // stopped and released.
        for(int l=0;l<players.length;l++){
            if(players[l]!=null && players[l].isPlaying()){
                players[l].stop();
                players[l].release();
                players[l] = null;
            }
        }

        // ActivityHelper.handleBack receives this activity after every playing player is released
        // and before finish().
        ActivityHelper.handleBack(remote1.this);
        finish();
    }

    @Override
    public final void onPause() {

        // Stops sounds when the screen leaves the foreground, the siren's slot 9 included. Every
        // button is then reset to its idle background, since its player is gone.
        for(int l=0;l<players.length;l++){
            if(players[l]!=null && players[l].isPlaying()){
                players[l].stop();
                players[l].release();
                players[l] = null;
            }
        }
        // Any exception from these calls is caught and dropped, so super.onPause below is still
        // reached; Android throws if an activity's onPause does not call through to super.
        try {
            buttons[0].setBackgroundResource(2131755010);
            buttons[1].setBackgroundResource(2131755011);
            buttons[2].setBackgroundResource(2131755012);
            buttons[3].setBackgroundResource(2131755013);
            buttons[4].setBackgroundResource(2131755014);
            buttons[5].setBackgroundResource(2131755015);
            buttons[6].setBackgroundResource(2131755016);
            buttons[7].setBackgroundResource(2131755017);
            // The siren gets the same idle background that its UP branch sets.
            sirenButton.setBackgroundResource(2131231839);
        }catch (Exception e){
        }
        super.onPause();
    }
}
