package ru.beltetra.android.presentation.interesting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.V_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import ru.beltetra.android.presentation.apps.AppsListAdapter;

public final class InterestingFragment extends t_2 implements x1.b_2 {
   public dagger.hilt.android.internal.managers.i_2 contextWrapper;
   public boolean disableGetContextFix;
   public volatile dagger.hilt.android.internal.managers.h componentManager;
   public E2.c binding;
   public AppsListAdapter itemAdapter;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final S_2 viewModel;

   public InterestingFragment() {
      super(2131492913);
      // Lazily resolved view model scoped to this fragment
      A1.i_2 ownerProducer = new A1.i_2(14, this);
      z1.e_2 owner = z1.a_2.c(z1.f_2.NONE, new A1.i_2(15, ownerProducer));
      N1.d_2 viewModelClass = N1.p_2.a(InterestingViewModel.class);
      M2.c storeProducer = new M2.c(7, owner);
      M2.c extrasProducer = new M2.c(8, owner);
      M2.d_2 factoryProducer = new M2.d_2(this, owner, 4);
      viewModel = new S_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final LayoutInflater A(Bundle bundle) {
      LayoutInflater inflater = super.A(bundle);
      // Inflated views see the wrapped fragment context rather than the base one.
      return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
   }

   @Override
   public final void F(View view) {
      N1.h.f(view, "view");
      // The recycler view is the only required child; without it setup ends with a
      // NullPointerException naming the resource.
      RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c.v(view, 2131296648);
      if (recyclerView == null) {
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131296648));
         throw new NullPointerException(message);
      }
      ConstraintLayout layout = (ConstraintLayout) view;
      this.binding = new E2.c(recyclerView);
      // Clicks on an app open its detail screen through AppClickHandler.
      AppClickHandler clickHandler = new AppClickHandler(this);
      this.itemAdapter = new AppsListAdapter(clickHandler);
      I();
      GridLayoutManager layoutManager = new GridLayoutManager();
      AppsListAdapter adapter = this.itemAdapter;
      // Cannot be null right after the assignment above; the branch throws rather than passing
      // null on.
      if (adapter == null) {
         N1.h.k("adapter");
         throw null;
      }
      // Span sizes come from the adapter's lookup: 4 for a TopAppsItem and 1 for a NormalAppItem.
      layoutManager.K_3 = (InterestingItemTypes) adapter.spanSizeLookup;
      E2.c binding = this.binding;
      N1.h.c(binding);
      binding.a.setLayoutManager(layoutManager);
      E2.c adapterBinding = this.binding;
      N1.h.c(adapterBinding);
      AppsListAdapter listAdapter = this.itemAdapter;
      if (listAdapter == null) {
         N1.h.k("adapter");
         throw null;
      }
      adapterBinding.a.setAdapter(listAdapter);
      E2.c spacingBinding = this.binding;
      N1.h.c(spacingBinding);
      int vertical = com.bumptech.glide.d_2.v();
      int horizontal = com.bumptech.glide.d_2.v();
      Spacing spacing = new Spacing(horizontal, vertical, null, null, 12, null);
      SpacingItemDecoration decoration = new SpacingItemDecoration(spacing);
      spacingBinding.a.g(decoration);
      X1.t_2.f(L_2.f(m()), null, new InterestingFragmentWrapperNode(this, null), 3);
   }

   // Creates the Hilt context wrapper on first use
   public final void initializeComponentContext() {
      if (contextWrapper == null) {
         Context context = super.j();
         contextWrapper = new dagger.hilt.android.internal.managers.i_2(context, this);
         disableGetContextFix = p0.f_2.f(super.j());
      }
   }

   // Component manager is created lazily with double-checked locking
   @Override
   public final Object c() {
      // componentManager is volatile, so the unlocked first read sees a fully built manager.
      if (componentManager == null) {
         Object lock;
         lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new dagger.hilt.android.internal.managers.h(this);
            }
         }
      }
      return componentManager.c();
   }

   @Override
   public final V_2 g() {
      return p0.f_2.b(this, super.g());
   }

   @Override
   public final Context j() {
      // With no host context this returns null, unless disableGetContextFix was set earlier.
      if (super.j() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return contextWrapper;
   }

   @Override
   public final void u(Activity activity) {
      I = true;
      dagger.hilt.android.internal.managers.i_2 contextWrapper = this.contextWrapper;
      // An existing wrapper must belong to this same activity, or the check trips.
      o1.k_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // Injection runs only once per instance
      if (!injected) {
         injected = true;
         ((InterestingComponent) c()).getClass();
      }
   }

   @Override
   public final void v(f.h context) {
      super.v(context);
      // Shares the injected flag with the Activity variant, so injection runs once even if both
      // are called.
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((InterestingComponent) c()).getClass();
      }
   }

   @Override
   public final void y() {
      I = true;
      // Dropping the binding releases the recycler view; view setup creates a new binding.
      binding = null;
   }
}
