/*
 * A plain mutable holder shared by the picker's listeners. Nothing in it is copied, so a grid swap
 * or a mark made through one listener is what the next listener sees. Whoever builds the picker
 * fills these fields before any button can be clicked.
 */
package colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ui.LayoutHelper;

/**
 * What the colour picker is built from and works on: its views, its colours and the dialog.
 */
public final class ColorPickerState {
    public View rootView;
    public RecyclerView colorRecycler;
    public RecyclerView themeRecycler;
    public LinearLayout buttonsLayout;
    public ShapeableImageView presetButton;
    public ShapeableImageView customButton;
    public ShapeableImageView previewButton;
    /**
     * Held weakly, so this state, kept alive by its listeners, does not by itself keep a closed
     * screen or dialog in memory.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<Dialog> dialogRef;
    public boolean cancelable;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public String title;
    /**
     * ColorPickerButtonListener reports this colour, with position -1, when no ColorItem is
     * checked.
     */
    public int selectedColor;
    public int columns;
    public ArrayList<ColorItem> colors;
    public TypedArray colorArray;
    public LayoutHelper layoutHelper;
    public ColorGridAdapter colorAdapter;
    public ThemeColorGridAdapter themeAdapter;
}
