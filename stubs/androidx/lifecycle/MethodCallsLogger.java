// Stand-in for AndroidX Lifecycle's MethodCallsLogger (an AAR, not usable here): calledMethods
// maps a method name to the bit mask of the calls already made through this logger.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
