package compat;

/**
 * String helpers for the generated toString methods.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Appends value, then suffix, and returns the builder's whole text; the builder keeps both
     * appended parts.
     */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
