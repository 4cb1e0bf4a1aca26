package app.presentation;

/**
 * The splash screen's states: LoadingState while the catalog loads, IdleState once it has loaded
 * and nothing is left to do, ErrorState when it failed.
 */
public abstract class SplashState {
}
