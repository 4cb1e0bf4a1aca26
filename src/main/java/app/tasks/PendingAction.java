/*
 * A no-argument action; run takes nothing and returns nothing.
 */
package app.tasks;

/**
 * A target that ContentCommitHandler.perform runs.
 */
public interface PendingAction {
    void run();
}
