package util;

/**
 * Starts a StringBuilder with the given text, for building strings piece by piece.
 */
public final class StringBuilders {
    /**
     * A null text appends the four characters "null", as StringBuilder.append(String) does.
     */
    public static StringBuilder of(String text) {
        return new StringBuilder().append(text);
    }
}
