package app.functional;

/**
 * Declares no method; it only adds the FunctionMarker type.
 */
public interface BaseFunctionQ extends app.core.FunctionMarker {
}
