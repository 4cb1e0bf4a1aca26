package app.functional;

/**
 * Declares no method; it only adds the FunctionMarker type.
 */
public interface BaseFunctionS extends app.core.FunctionMarker {
}
