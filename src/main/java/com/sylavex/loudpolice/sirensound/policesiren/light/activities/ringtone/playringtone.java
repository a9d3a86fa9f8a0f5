/*
 * Previews one bundled sound with a background image and lets the user play it, set the image as
 * wallpaper, or install the sound as the default ringtone, notification or alarm. onCreate reads
 * the chosen RingtoneItem and a position from the launching intent, builds two dialogs whose
 * buttons carry the actions, and wires every click listener. The position indexes both the name
 * and image arrays. One MediaPlayer field is shared by the play toggle and the back, pause and
 * destroy handlers. saveAndSetRingtone copies the raw sound to the public Ringtones folder, finds
 * or creates its MediaStore row and passes that URI to RingtoneManager.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone;

import base.BaseActivity;
import databinding.ColorsBinding;
import helpers.ActivityHelper;
import helpers.PermissionHelper;
import ringtones.RingtoneItem;
import tasks.DeferredRunnable;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class playringtone extends BaseActivity {
    public static final int initialValue = 0;

    /**
     * File base names indexed by position; saveAndSetRingtone writes soundNames[position] +
     * ".mp3", so position 3 gives "r1.mp3". Its 17 entries line up with backgroundResources.
     */
    public final String[] soundNames = {"pnewring", "pnewring1", "sound43", "r1", "sound35", "r2", "sound45", "r3", "tr1", "r4", "tr2", "tr3", "f6", "f3", "a5", "a15", "a11"};
    /**
     * Preview and wallpaper images, also indexed by position; entries 10 to 16 reuse the first
     * seven drawables, so position 12 shows p_back3. A position outside 0 to 16 makes the lookup
     * in onCreate throw.
     */
    public final int[] backgroundResources = {R.drawable.p_back1, R.drawable.p_back2, R.drawable.p_back3, R.drawable.p_back4, R.drawable.p_back5,
            R.drawable.p_back6, R.drawable.p_back7, R.drawable.p_back8, R.drawable.p_back9, R.drawable.p_back10,
            R.drawable.p_back1, R.drawable.p_back2, R.drawable.p_back3, R.drawable.p_back4, R.drawable.p_back5, R.drawable.p_back6, R.drawable.p_back7};
    public ColorsBinding binding;
    public AppCompatButton alarmButton;
    public AppCompatButton bothScreensButton;
    public Dialog ringtoneDialog;
    public Dialog wallpaperDialog;
    public AppCompatButton homeScreenButton;
    public AppCompatButton lockScreenButton;
    /**
     * Non-null only while a sound plays; every stop path releases it and sets it back to null,
     * which is how the play toggle tells the two states apart.
     */
    public MediaPlayer mediaPlayer;

    public AppCompatButton notificationButton;
    public ImageView playButton;
    public MultiplePermissionsRequester permissionsRequester;
    /**
     * Taken from the intent extra "pos" and shared by the image lookup, the three wallpaper
     * listeners and the file name in saveAndSetRingtone.
     */
    public int position;
    public ImageView previewImage;
    public RingtoneItem ringtone;
    public final CloseClickListener closeClickListener = new CloseClickListener();
    public AppCompatButton ringtoneMenuButton;
    public AppCompatButton wallpaperMenuButton;
    public AppCompatButton setRingtoneButton;
    private class CloseClickListener implements View.OnClickListener {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Finishes directly instead of going through onBackPressed, which leaves releasing the
            // player to onPause and onDestroy.
            if (view.getId() == R.id.back_button) {
                playringtone.this.finish();
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Stops and releases playback, then finishes without calling the superclass handler.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The storage permissions requested depend on the OS level: none from API 33, read only on
        // 30 to 32, and both write and read below 30.
        permissionsRequester = new MultiplePermissionsRequester(this, (Build.VERSION.SDK_INT >= 33) ? new String[0] : Build.VERSION.SDK_INT >= 30 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        setContentView(R.layout.preview_ringtone);

        // A second copy of the layout is inflated and checked for each required view; the chain
        // returns early on success and otherwise leaves missingId at the first absent id.
        View view = getLayoutInflater().inflate(R.layout.preview_ringtone, null, false);
        int missingId = R.id.back_button;

        ImageView backButtonView = (ImageView) ViewFinder.findChildViewById(R.id.back_button, view);
        if (backButtonView != null) {

            ImageView placeholderView = (ImageView) ViewFinder.findChildViewById(R.id.placeholder, view);
            if (placeholderView != null) {
                ImageView playButtonView = (ImageView) ViewFinder.findChildViewById(R.id.play_btn, view);
                if (playButtonView != null) {
                    AppCompatButton ringtoneButtonView = (AppCompatButton) ViewFinder.findChildViewById(R.id.ringtone_btn, view);
                if (ringtoneButtonView != null) {
                    AppCompatButton wallpaperButtonView = (AppCompatButton) ViewFinder.findChildViewById(R.id.wallpaper_btn, view);
                        if (wallpaperButtonView != null) {
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                            if (materialToolbar != null) {
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new ColorsBinding(root, backButtonView);
                                // From here the checked copy is the content view, so the later
                                // findViewById calls resolve inside it.
                                setContentView(root);
                                this.binding.backButton.setOnClickListener(this.closeClickListener);
                                this.ringtoneDialog = new Dialog(this);
                                this.wallpaperDialog = new Dialog(this);
                                this.ringtoneDialog.setContentView(R.layout.ringtone_dialog);
                                this.wallpaperDialog.setContentView(R.layout.p_dialog);
                                this.ringtoneDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_bg));
                                this.wallpaperDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_bg));
                                // Each dialog sizes itself to its content.
                                this.ringtoneDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                this.ringtoneDialog.setCancelable(true);
                                this.wallpaperDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                this.wallpaperDialog.setCancelable(true);
                                // The action buttons live in the dialogs' own layouts, so they are
                                // looked up on each dialog rather than on the activity.
                                this.setRingtoneButton = this.ringtoneDialog.findViewById(R.id.btn_ringtone);
                                this.notificationButton = this.ringtoneDialog.findViewById(R.id.btn_notification);
                                this.alarmButton = this.ringtoneDialog.findViewById(R.id.btn_alarm);
                                this.homeScreenButton = this.wallpaperDialog.findViewById(R.id.btn_home);
                                this.lockScreenButton = this.wallpaperDialog.findViewById(R.id.btn_lock);
                                this.bothScreensButton = this.wallpaperDialog.findViewById(R.id.btn_both);

                                // The launching intent must carry a RingtoneItem under "MyRing";
                                // the play toggle and saveAndSetRingtone read its resourceId and
                                // fileName directly.
                                this.ringtone = (RingtoneItem) getIntent().getSerializableExtra("MyRing");
                                // A missing "pos" extra falls back to 0, the first sound and
                                // image.
                                this.position = getIntent().getIntExtra("pos", 0);
                                this.ringtoneMenuButton = findViewById(R.id.ringtone_btn);
                                this.previewImage = findViewById(R.id.placeholder);
                                this.wallpaperMenuButton = findViewById(R.id.wallpaper_btn);
                                this.playButton = findViewById(R.id.play_btn);
                                this.previewImage.setBackgroundResource(this.backgroundResources[this.position]);
                                this.homeScreenButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {

                                        // Decodes the current preview image at click time and
                                        // applies it to the home screen only; an IOException from
                                        // the wallpaper service shows a short "Error!" toast
                                        // instead of the success message.
                                        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), backgroundResources[position]);
                                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(playringtone.this);
                                        try {
                                            // A null crop hint uses the whole image. Allow-backup
                                            // is on.
                                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                            showWallpaperSuccess(playringtone.this);
                                        } catch (IOException e) {
                                            Toast.makeText(playringtone.this, "Error!", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                this.lockScreenButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {

                                        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), backgroundResources[position]);
                                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(playringtone.this);
                                        try {
                                            // Same as the home button but with FLAG_LOCK, so only
                                            // the lock screen changes.
                                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                            showWallpaperSuccess(playringtone.this);
                                        } catch (IOException e) {
                                            Toast.makeText(playringtone.this, "Error!", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                this.bothScreensButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {

                                        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), backgroundResources[position]);
                                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(playringtone.this);
                                        try {
                                            // OR-ing both flags applies the one image to the home
                                            // and lock screens in a single call.
                                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                                            showWallpaperSuccess(playringtone.this);
                                        } catch (IOException e) {
                                            Toast.makeText(playringtone.this, "Error!", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                this.wallpaperMenuButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        // The menu buttons only open the dialogs; the work is done
                                        // by the listeners on the dialog buttons.
                                        wallpaperDialog.show();
                                    }
                                });

                                this.ringtoneMenuButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ringtoneDialog.show();
                                    }

                                });

                                this.setRingtoneButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The deferred task is built first, so it can either run
                                        // at once or be handed to PermissionHelper together with
                                        // the requester.
                                        DeferredRunnable ringtoneObserver = new DeferredRunnable(playringtone.this, 2);

                                        // Setting a default sound needs the write-settings grant;
                                        // without it, the user is sent to the system screen for
                                        // that grant instead.
                                        if (Settings.System.canWrite(playringtone.this)) {

                                            // When permissionsRequester.i() returns false, the
                                            // task goes through PermissionHelper; otherwise it
                                            // runs straight away.
                                            if (!permissionsRequester.i()) {
                                                PermissionHelper.requestPermissions(playringtone.this, permissionsRequester, ringtoneObserver);
                                            } else {
                                                ringtoneObserver.run();
                                            }
                                        } else {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                            // The package-scheme data URI opens the write-settings
                                            // page for this app itself.
                                            intent.setData(Uri.fromParts("package", playringtone.this.getPackageName(), null));
                                            com.zipoapps.premiumhelper.e_2.a_2.a().g();
                                            startActivity(intent);
                                            Toast.makeText(getApplicationContext(), "This PERSMISSION is necessary to set Ringtone otherwise will not work ", Toast.LENGTH_LONG).show();

                                        }
                                    }
                                });

                                this.notificationButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        // Without the write-settings grant, the notification and
                                        // alarm buttons take the ringtone button's way to the
                                        // system screen.
                                        if (Settings.System.canWrite(playringtone.this)) {
                                            // With the grant present, the sound is saved and set
                                            // directly on the click thread with the notification
                                            // type.
                                            playringtone.this.saveAndSetRingtone(RingtoneManager.TYPE_NOTIFICATION);
                                        } else {
                                            playringtone.this.setRingtoneButton.performClick();
                                        }
                                    }
                                });

                                this.alarmButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        if (Settings.System.canWrite(playringtone.this)) {
                                            playringtone.this.saveAndSetRingtone(RingtoneManager.TYPE_ALARM);
                                        } else {
                                            playringtone.this.setRingtoneButton.performClick();
                                        }
                                    }
                                });

                                this.playButton.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        // A running player means this press is a stop: it is
                                        // released and cleared, and the icon goes back to play.
                                        if (playringtone.this.mediaPlayer != null) {
                                            playringtone.this.mediaPlayer.stop();
                                            playringtone.this.mediaPlayer.release();
                                            playringtone.this.mediaPlayer = null;
                                            playringtone.this.playButton.setBackgroundResource(R.drawable.playbtn);
                                            return;
                                        }
                                        // Otherwise a new looping player is created from the
                                        // item's raw resource, and the icon shows stop until the
                                        // next press.
                                        playringtone.this.mediaPlayer = MediaPlayer.create(playringtone.this, playringtone.this.ringtone.resourceId);
                                        playringtone.this.mediaPlayer.setLooping(true);
                                        playringtone.this.playButton.setBackgroundResource(R.drawable.stop_btn);
                                        playringtone.this.mediaPlayer.start();
                                    }
                                });
                                // The success path ends here; the else branches below record which
                                // view was missing and fall through to the throw.
                                return;

                            }
                            missingId = R.id.toolbar;
                        } else {
                            missingId = R.id.wallpaper_btn;
                        }
                } else {
                    missingId = R.id.ringtone_btn;
                }
                } else {
                    missingId = R.id.play_btn;
                }
           } else {
                missingId = R.id.placeholder;
           }
        }

        // Reached only when a lookup failed; the message names the missing view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static void showWallpaperSuccess(playringtone activity) {
        // Shared by all three wallpaper buttons: a long toast, then
        // ActivityHelper.onActionFinished with this activity.
        Toast.makeText(activity, R.string.wallpaper_success, Toast.LENGTH_LONG).show();
        ActivityHelper.onActionFinished(activity);
    }

    // Copies the selected sound into the public Ringtones folder, registers it with MediaStore and makes it the default for the given type.
    public final void saveAndSetRingtone(int ringtoneType) {
        // The public Ringtones folder; the legacy file path, the existence check and the _data
        // value are all built on it.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
        File directory = new File(absolutePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File targetDirectory = new File(absolutePath);
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs();
        }

        // For example, position 3 gives <Ringtones>/r1.mp3. If that file already exists, the copy
        // is skipped, copiedUri stays null and the existing file is used for the MediaStore steps.
        File outputFile = new File(absolutePath, soundNames[position] + ".mp3");
        Uri copiedUri = null;
        if (!outputFile.exists()) {
            try {
                OutputStream outputStream;
                InputStream inputStream = playringtone.this.getResources().openRawResource(ringtone.resourceId);
                byte[] buffer = new byte[1024];
                // From API 29 the copy goes through a new MediaStore row in the Ringtones relative
                // path, and copiedUri keeps that row for later; older levels write straight to the
                // file path.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", soundNames[position] + ".mp3");
                    contentValues.put("title", soundNames[position] + ".mp3");
                    contentValues.put("mime_type", "audio/mpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_RINGTONES);
                    copiedUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                    outputStream = getContentResolver().openOutputStream(copiedUri);
                } else {
                    outputStream = new FileOutputStream(outputFile);
                }
                // Copies in 1024-byte chunks until read reports no more data: a 2500-byte sound is
                // written as 1024, 1024 and 452 bytes, then read returns -1 and the streams are
                // flushed and closed.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        outputStream.flush();
                        outputStream.close();
                        inputStream.close();
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A failed copy is logged, and nothing is registered or set.
                e.printStackTrace();
                return;
            }
        }
        // Same path as outputFile; its absolute path is the _data key used to find the MediaStore
        // row.
        File savedFile = new File(absolutePath + File.separator + soundNames[position] + ".mp3");

        ContentValues ringtoneValues = new ContentValues();
        ringtoneValues.put("_data", savedFile.getAbsolutePath());
        ringtoneValues.put("title", savedFile.getName());
        ringtoneValues.put("mime_type", "audio/*");
        // Only the column for the requested type is set to true, and the toast text matches it;
        // any other type sets no flag and shows no toast.
        if (ringtoneType == RingtoneManager.TYPE_RINGTONE) {
            ringtoneValues.put("is_ringtone", Boolean.TRUE);

            String fileName = ringtone.fileName;

            // Drops the last four characters of the item's file name for the toast, so "siren.mp3"
            // becomes "siren"; the name must have at least four characters.
            String title = fileName.substring(0, fileName.length() - 4);
            Context applicationContext = getApplicationContext();
            StringBuilder sb = new StringBuilder();
            sb.append(title);
            sb.append(" ");
            sb.append(getText(R.string.ringtone_success));
            // The message is shown before the MediaStore step, whatever that step's result.
            Toast.makeText(applicationContext, sb.toString(), Toast.LENGTH_SHORT).show();

        }
        else if (ringtoneType == RingtoneManager.TYPE_NOTIFICATION) {
            ringtoneValues.put("is_notification", Boolean.TRUE);
            String fileName = ringtone.fileName;

            String title = fileName.substring(0, fileName.length() - 4);
            Context applicationContext = getApplicationContext();
            StringBuilder sb = new StringBuilder();
            sb.append(title);
            sb.append(" ");
            sb.append(getText(R.string.notification_success));
            Toast.makeText(applicationContext, sb.toString(), Toast.LENGTH_SHORT).show();
        }
        else if (ringtoneType == RingtoneManager.TYPE_ALARM) {
            ringtoneValues.put("is_alarm", Boolean.TRUE);
            String fileName = ringtone.fileName;

            String title = fileName.substring(0, fileName.length() - 4);
            Context applicationContext = getApplicationContext();
            StringBuilder sb = new StringBuilder();
            sb.append(title);
            sb.append(" ");
            sb.append(getText(R.string.alarm_success));
            Toast.makeText(applicationContext, sb.toString(), Toast.LENGTH_SHORT).show();

        }
        Uri ringtoneUri;
        // Chooses the MediaStore audio table that matches the volume the path lies on.
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());
        // With no resolver nothing can be looked up or recorded, so the method stops here.
        if (getContentResolver() == null) {
            return;
        }
        try {
            // Looks for an existing row whose _data equals the saved file's path.
            Cursor cursor = getContentResolver().query(contentUriForPath, null, "_data=?", new String[]{savedFile.getAbsolutePath()}, null);
            if (cursor == null) {
                ringtoneUri = null;
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // getColumnIndex gives -1 when _id is absent, and the resulting exception goes to
                // the outer catch, which returns without setting a default.
                long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                try {
                    getContentResolver().update(contentUriForPath, ringtoneValues, "_data=?", new String[]{savedFile.getAbsolutePath()});
                } catch (Exception unused) {
                }
                ringtoneUri = ContentUris.withAppendedId(contentUriForPath, rowId);
            } else {
                // MediaStore may file the copy under another name; its own row is then the sound's.
                ringtoneUri = copiedUri != null ? copiedUri : getContentResolver().insert(contentUriForPath, ringtoneValues);
            }
            if (cursor != null) {
                cursor.close();
            }
            // A URI makes the sound the system default for the requested type; without one,
            // ActivityHelper.onActionFinished runs instead.
            if (ringtoneUri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, ringtoneUri);
                return;
            } else {
                ActivityHelper.onActionFinished(this);
                return;
            }
        } catch (Exception unused) {
            // Any failure in the query, insert or setting of the default ends the method without a
            // message.
            return;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass teardown, so no playback outlives the screen.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops playback outright rather than pausing it; the icon reset below
        // keeps the button in step with the now-null player when the user returns.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }


        this.playButton.setBackgroundResource(R.drawable.playbtn);


        super.onPause();
    }


}
