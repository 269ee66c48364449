/*
 * Key of two required classes and an optional third, for hash-based maps. equals compares first
 * and second by equality and third with both null counting as equal. hashCode combines the three
 * with multiplier 31, a null third adding 0, so equal keys hash alike.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Key made of two classes and an optional third one.
 */
public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves first and second null; equals and hashCode dereference them, so both must be set
     * before the key is used.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is required, so an instance of a subclass never equals a MultiClassKey.
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        return CacheUtils.bothNullOrEqual(this.third, that.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
