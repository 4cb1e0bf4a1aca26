package app.presentation;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import ru.beltetra.android.presentation.splash.SplashFragment;

public final class SplashRetryClickListener implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;

    public SplashRetryClickListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Retry launches another loadCatalog with the same call the SplashViewModel constructor
        // uses.
        SplashViewModel model = (SplashViewModel) this.fragment.viewModelLazy.getValue();

        // Restart the loading work in the view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, continuation -> SplashLoadJobKt.loadCatalog(model, continuation), 3);
    }
}
