package ru.beltetra.android.presentation.interesting;

import X1.t_2;

import androidx.lifecycle.L_2;
import androidx.lifecycle.Q_2;

public final class InterestingViewModel extends Q_2 {
   public final C.h binding;
   public final kotlinx.coroutines.flow.g itemsFlow;
   public final k.o_2 stateFlow;

   public InterestingViewModel(C.h binding) {
      this.binding = binding;
      InitialState initialState = InitialState.INSTANCE;
      // Starts at InitialState so collectors have a value before any list exists.
      this.itemsFlow = new kotlinx.coroutines.flow.g(initialState);
      this.stateFlow = new k.o_2(2, this.itemsFlow);
      // Launched last so the builder sees both flows already assigned.
      t_2.f(L_2.h(this), null, new InterestingListBuilder(this, null), 3);
   }
}
