/*
 * Holds the interesting-list state. itemsFlow starts at InitialState.INSTANCE and is wrapped in a
 * KindedHolder kept as stateFlow. The constructor launches buildInterestingList with this model in
 * the view-model scope.
 */
package ru.beltetra.android.presentation.interesting;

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
public final class InterestingViewModel extends ViewModel {
   public final WrapperHolder repository;
   public final MutableStateFlow itemsFlow;
   public final KindedHolder stateFlow;

   @Inject
   public InterestingViewModel(WrapperHolder repository) {
      this.repository = repository;
      InitialState initialState = InitialState.INSTANCE;
      this.itemsFlow = StateFlowKt.MutableStateFlow(initialState);
      this.stateFlow = new KindedHolder(2, this.itemsFlow);
      // Launched once per instance, at construction. The coroutine is cancelled when the view
      // model is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, continuation -> InterestingListBuilderKt.buildInterestingList(this, continuation), 3);
   }
}
