/*
 * Chooses LegacyAccessible when i_2.a is below 9 and ModernAccessible otherwise, once, when the
 * class is initialized; callers reach it through ACCESSOR.
 */
package reflect;

import com.google.gson.internal.i_2;

import java.lang.reflect.AccessibleObject;

/**
 * Helper class for setting accessible
 */
public abstract  class  AccessibleHelper {

    public abstract  void makeAccessible(AccessibleObject ao);

    public static final AccessibleHelper ACCESSOR =
            i_2.a < 9 ? new LegacyAccessible() : new ModernAccessible();
}
