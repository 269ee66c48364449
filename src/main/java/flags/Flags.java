package flags;

/**
 * The flag values 1 to n.
 */
public final class Flags {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
