package androidx.fragment.app;

/**
 * A target that ContentCommitHandler.perform runs.
 */
public interface W_2 {
    void a();
}
