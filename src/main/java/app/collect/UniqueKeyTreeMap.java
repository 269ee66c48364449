/*
 * A sorted map that refuses to overwrite: put throws a RuntimeException, with its message
 * formatted from messageFormat and the key, when the key is already present.
 */
package app.collect;

import java.util.TreeMap;

public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {

    public String messageFormat;

    public UniqueKeyTreeMap(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    @Override
    public V put(K key, V value) {
        if (containsKey(key)) {
            throw new RuntimeException(String.format(messageFormat, key));
        }
        return super.put(key, value);
    }

}
