/*
 * Raw comparator that orders String values with String.compareTo; any other type throws
 * ClassCastException.
 */
package app.util2;

import java.util.Comparator;

public class StringComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return ((String) obj).compareTo((String) obj2);
    }
}
