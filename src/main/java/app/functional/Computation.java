package app.functional;

/**
 * Zero-argument call; the suppliers here return their result from invoke.
 */
public interface Computation extends app.core.FunctionMarker, kotlin.jvm.functions.Function0 {
    Object invoke();
}
