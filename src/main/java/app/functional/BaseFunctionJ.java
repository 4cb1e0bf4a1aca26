package app.functional;

/**
 * Declares no method; it only adds the FunctionMarker type.
 */
public interface BaseFunctionJ extends app.core.FunctionMarker {
}
