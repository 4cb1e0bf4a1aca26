/*
 * Splash error state that records whether the failure was a network error, with value semantics.
 * Two instances are equal exactly when their flags match, the hash code follows the flag, and
 * toString prints the flag.
 */
package app.presentation;

public final class ErrorState extends SplashState {
    public final boolean isNetworkError;

    public ErrorState(boolean isNetworkError) {
        this.isNetworkError = isNetworkError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState state = (ErrorState) other;
            return this.isNetworkError == state.isNetworkError;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNetworkError);
    }

    @Override
    public final String toString() {
        return "Error(isNetworkError=" + this.isNetworkError + ")";
    }
}
