package app.functional;

/**
 * Declares no method; it only adds the kotlin.Function type.
 */
public interface BaseFunctionJ extends kotlin.Function {
}
