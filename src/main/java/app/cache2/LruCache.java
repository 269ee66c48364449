/*
 * Maps keys to values under a size budget and evicts the least recently used entries. put adds
 * each value's getSize cost to currentSize and reports a replaced, different value through
 * onItemEvicted. It then calls trimToSize, which removes entries from the head of the
 * access-ordered map until currentSize is within maxSize. Subclasses can override getSize and
 * onItemEvicted; get, put and trimToSize are synchronized on the instance.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final Map<T, Entry<Y>> cache;
    public long maxSize;
    public long currentSize;

    public LruCache(long size) {
        // Access order (true) moves an entry to the tail on every get or put, so iteration starts
        // at the least recently used entry.
        this.cache = new LinkedHashMap<>(100, 0.75F, true);
        this.maxSize = size;
    }

    @Nullable
    public synchronized Y get(@NonNull T id) {
        Entry<Y> entry = cache.get(id);
        return entry != null ? entry.value : null;
    }

    @Nullable
    public synchronized Y put(@NonNull T id, @Nullable Y resource) {
        long longSize = (long) getSize(resource);
        // With the default cost 1 and maxSize 1, every put lands here: nothing is stored and the
        // value is reported as evicted.
        if (longSize >= maxSize) {
            onItemEvicted(id, resource);
            return null;
        }
        if (resource != null) {
            currentSize += longSize;
        }
        Entry<Y> entry = cache.put(id, resource == null ? null : new Entry<>(resource, (int) longSize));
        if (entry != null) {
            currentSize -= (long) entry.size;
            if (!entry.value.equals(resource)) {
                onItemEvicted(id, entry.value);
            }
        }
        trimToSize(maxSize);
        return entry == null ? null : entry.value;
    }

    public synchronized void trimToSize(long size) {
        while (currentSize > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();
            Map.Entry<T, Entry<Y>> entry = iterator.next();
            Entry<Y> value = entry.getValue();
            // Example: maxSize 2 holding A then B; putting C raises currentSize to 3, so one pass
            // removes A from the head and reports it.
            currentSize -= value.size;
            T key = entry.getKey();
            iterator.remove();
            onItemEvicted(key, value.value);
        }
    }

    public int getSize(@Nullable Y value) {
        return 1;
    }

    public void onItemEvicted(@NonNull T id, @Nullable Y item) {
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
