/*
 * Stateless splash state, and the state that SplashViewModel starts with.
 */
package app.presentation;

public final class LoadingState extends SplashState {
    public static final LoadingState INSTANCE = new LoadingState();
}
