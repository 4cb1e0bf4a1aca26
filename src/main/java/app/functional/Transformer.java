/*
 * Function type mapping one untyped input to one untyped output.
 */
package app.functional;

public interface Transformer extends kotlin.Function {
    Object transform(Object input);
}
