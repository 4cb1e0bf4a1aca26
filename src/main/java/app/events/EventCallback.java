/*
 * A single-method callback with no argument and no result, usable as a lambda.
 */
package app.events;

/**
 * Something to run when an event arrives.
 */
public interface EventCallback {
    void perform();
}
