/*
 * Static helpers that tests use to read back what a screen shows. They map drawables and
 * backgrounds to resource ids through Robolectric's drawable shadow, search a view tree depth
 * first by type, and read an object's public fields by declared type through reflection.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Look-ups that several tests share. */
public final class TestViews {
    private TestViews() {
    }

    /** The drawable resource that the drawable was made from. */
    public static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    public static int background(View view) {
        // Applies the same look-up to the background, so tests can compare it with an R.drawable
        // id.
        return resId(view.getBackground());
    }

    /** The view and its descendants that are of the type, depth first. */
    public static <T> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root is added before its children's matches, so get(0) is the first match in
        // pre-order.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The value of the owner's first public field of exactly the type. */
    public static <T> T field(Object owner, Class<T> type) throws IllegalAccessException {
        // getFields sees only public fields, inherited ones included, in no guaranteed order.
        // Because == is used, a field declared as a supertype does not match.
        for (Field field : owner.getClass().getFields()) {
            if (field.getType() == type) {
                return type.cast(field.get(owner));
            }
        }
        // Having no match fails the test with the type and the owner's toString.
        throw new AssertionError(type.getSimpleName() + " field in " + owner);
    }
}
