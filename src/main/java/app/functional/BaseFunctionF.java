package app.functional;

/**
 * Declares no method; it only adds the FunctionMarker type.
 */
public interface BaseFunctionF extends app.core.FunctionMarker {
}
