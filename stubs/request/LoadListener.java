// Stand-in for Glide's RequestListener (one of its two forms in the app): told when a load
// succeeds or fails.
package request;

public interface LoadListener<T> {
    void onLoaded(Object model);

    void onFailed();
}
