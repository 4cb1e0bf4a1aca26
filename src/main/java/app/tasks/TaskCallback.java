/*
 * A no-argument callback, usable as a Java or Kotlin lambda.
 */
package app.tasks;

/**
 * Something to run when a task is due.
 */
public interface TaskCallback {
    void perform();
}
