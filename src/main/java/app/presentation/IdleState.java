/*
 * Stateless splash state; INSTANCE gives one shared instance to reuse.
 */
package app.presentation;

public final class IdleState extends SplashState {
    public static final IdleState INSTANCE = new IdleState();
}
