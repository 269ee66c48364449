/*
 * Gates debug messages by a position number: logIfEnabled forwards to log only when the position
 * is in state.enabledPositions, which starts empty, and returns 0 otherwise.
 */
package app.layout;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import checks.ArgChecks;

public class DebugLog {


    public static FilterConfig state = new FilterConfig();

    public static ArgChecks tagCache = new ArgChecks(7);

    public static int log(String tag, String msg) {
        // log only checks that tagCache is non-null and returns 0; it writes nothing.
        Objects.requireNonNull(tagCache);
        return 0 ;
    }

    public static int logIfEnabled(String tag, String msg, int position) {
        if (state.enabledPositions.contains(position)) {
            return log(tag, msg);
        }
        return 0;
    }

    public static class FilterConfig {
        public Set<Integer> enabledPositions;

        public FilterConfig() {
            enabledPositions = new HashSet<>();
        }
    }
}
