package app.presentation;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;

import app.compat.WrapperHolder;
import app.coroutines.CoroutineLauncher;
import app.ui.KindedHolder;

public final class SplashViewModel extends ViewModel {
    public final WrapperHolder initialArgs;
    public final kotlinx.coroutines.flow.g stateFlow;
    public final KindedHolder stateHolder;

    public SplashViewModel(WrapperHolder args) {
        super();

        this.initialArgs = args;
        // The flow holds LoadingState before the job launches, so both the job and any observer
        // find it already set.
        this.stateFlow = new kotlinx.coroutines.flow.g(LoadingState.INSTANCE);
        this.stateHolder = new KindedHolder(2, this.stateFlow);

        // Start the loading work in the view model's scope.
        CoroutineLauncher.launch(L_2.h(this), null, new SplashLoadJob(this, null), 3);
    }
}
