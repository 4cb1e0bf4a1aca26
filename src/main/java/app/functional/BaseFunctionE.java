package app.functional;

/**
 * Declares no method; it only adds the FunctionMarker type.
 */
public interface BaseFunctionE extends app.core.FunctionMarker {
}
