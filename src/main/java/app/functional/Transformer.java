package app.functional;

/**
 * Maps one input to one result; no null rule is declared.
 */
public interface Transformer extends app.core.FunctionMarker {
    Object transform(Object input);
}
