package util;

/**
 * One step of a data-class hash: adds the value's hash (0 for null) and multiplies, e.g.
 * combine(h, name, 31) is (h + name.hashCode()) * 31.
 */
public final class HashUtils {

    public static int combine(int hash, Object value, int multiplier) {
        // Overflow wraps silently, as int hashes do; e.g. combine(0, null, 31) is 0.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
