package adapters;

/**
 * Shows the images its caller sets.
 */
public final class HelicopterGridAdapter extends ImageGridAdapter {
}
