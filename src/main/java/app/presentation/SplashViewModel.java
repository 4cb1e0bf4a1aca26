/*
 * Splash-screen view model whose state starts as LoadingState in a MutableStateFlow and is exposed
 * through a KindedHolder of kind 2. Construction itself starts loadCatalog in the view model
 * scope, so loading begins as soon as the model is created, with no call needed from the screen.
 */
package app.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compat.WrapperHolder;
import app.coroutines.CoroutineLauncher;
import app.ui.KindedHolder;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class SplashViewModel extends ViewModel {
    public final WrapperHolder initialArgs;
    public final MutableStateFlow stateFlow;
    public final KindedHolder stateHolder;

    @Inject
    public SplashViewModel(WrapperHolder args) {
        super();

        this.initialArgs = args;
        this.stateFlow = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.stateHolder = new KindedHolder(2, this.stateFlow);

        // Start the loading work in the view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, continuation -> SplashLoadJobKt.loadCatalog(this, continuation), 3);
    }
}
