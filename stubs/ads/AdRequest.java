// Stand-in for the ad wrapper's AdRequest (the app's ad library, not on Maven Central): a request
// carries nothing here.
package ads;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
