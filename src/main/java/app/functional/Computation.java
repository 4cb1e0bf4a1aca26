/*
 * Argument-free function that is also a Kotlin Function0, returning an untyped value.
 */
package app.functional;

public interface Computation extends kotlin.Function, kotlin.jvm.functions.Function0 {
    Object invoke();
}
