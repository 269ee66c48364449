/*
 * StringComparator orders strings lexicographically by UTF-16 code units; any non-String argument
 * throws ClassCastException.
 */
package app.params;

import java.util.Comparator;

public class StringComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        String lstr = (String)lhs;
        String rstr = (String)rhs;
        return lstr.compareTo(rstr);
    }
}
