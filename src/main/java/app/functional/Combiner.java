/*
 * Function type that merges two untyped arguments into one untyped result.
 */
package app.functional;

public interface Combiner extends kotlin.Function {
    Object combine(Object arg1, Object arg2);
}
