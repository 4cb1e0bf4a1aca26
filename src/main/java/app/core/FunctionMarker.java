package app.core;

/**
 * Marks the project's function types; it declares nothing.
 */
public interface FunctionMarker {
}
