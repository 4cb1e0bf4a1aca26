/*
 * Supplies one object on demand through its single provide method.
 */
package app.factory;

public interface Provider {
    Object provide();
}
