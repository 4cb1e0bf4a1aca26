/*
 * Builds the interesting-apps grid. onViewCreated binds the RecyclerView and gives it an
 * AppsListAdapter whose clicks go through AppClickHandler. It lays the list out in a four-span
 * grid with spacing and starts collectInterestingState in the view lifecycle scope. The
 * InterestingViewModel is resolved lazily through a ViewModelLazy assembled in the constructor.
 * Hilt wiring matches InfoFragment: a wrapper made once, a lazily built component manager, and one
 * injection guarded by injected.
 */
package ru.beltetra.android.presentation.interesting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import databinding.InterestingBinding;

import ru.beltetra.android.presentation.apps.AppsListAdapter;

import app.coroutines.CoroutineLauncher;
import app.navigation.LambdaAdapter;
import app.presentation.LazyValueSupplier;
import app.presentation.ViewModelStoreSupplier;
import app.ui.Dimensions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.beltetra.android.R;

public final class InterestingFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   public FragmentContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public InterestingBinding binding;
   public AppsListAdapter itemAdapter;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Built in the constructor, but it resolves the view model only on first access to its value.
    */
   public final ViewModelLazy viewModel;

   public InterestingFragment() {
      super(R.layout.fragment_interesting);
      // Lazily resolved view model scoped to this fragment
      LambdaAdapter ownerProducer = new LambdaAdapter(14, this);
      // NONE skips synchronization, so the owner must first be read on one thread. It is then
      // computed once and shared by the three producers below.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(15, ownerProducer));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(InterestingViewModel.class);
      LazyValueSupplier storeProducer = new LazyValueSupplier(7, owner);
      LazyValueSupplier extrasProducer = new LazyValueSupplier(8, owner);
      ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, owner, 4);
      viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.interestingRecyclerView);
      // A missing recycler view fails fast with its resource name, before binding or the adapter
      // is assigned.
      if (recyclerView == null) {
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.interestingRecyclerView));
         throw new NullPointerException(message);
      }
      this.binding = new InterestingBinding(recyclerView);
      AppClickHandler clickHandler = new AppClickHandler(this);
      this.itemAdapter = new AppsListAdapter(clickHandler);
      // Four spans per row. InterestingItemTypes returns 4 for a TopAppsItem, so it fills a whole
      // row, and NormalAppItems sit four to a row.
      GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
      // The lookup is read from the adapter's selectedCategory field. This cast throws
      // ClassCastException if that field holds any other type.
      layoutManager.setSpanSizeLookup((InterestingItemTypes) this.itemAdapter.selectedCategory);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(this.itemAdapter);
      // Both gaps come from the same call, so horizontal and vertical spacing are equal.
      int vertical = Dimensions.spacingPx();
      int horizontal = Dimensions.spacingPx();
      Spacing spacing = new Spacing(horizontal, vertical, null, null, 12, null);
      SpacingItemDecoration decoration = new SpacingItemDecoration(spacing);
      recyclerView.addItemDecoration(decoration);
      // Runs in the view lifecycle scope, so collection is cancelled with this view rather than
      // living as long as the fragment, which can create several views.
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, continuation -> InterestingStateCollectorKt.collectInterestingState(this, continuation), 3);
   }

   // Creates the Hilt context wrapper on first use
   public final void initializeComponentContext() {
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Component manager is created lazily with double-checked locking
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // InterestingViewModel needs an injected WrapperHolder, which the framework's default
      // factory cannot supply; the Hilt wrapper can.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // requireContext in onViewCreated goes through this override and so receives the wrapper,
      // not the raw host context.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return contextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper contextWrapper = this.contextWrapper;
      // If this instance was attached before, the stored wrapper must lead back to the same
      // activity, or checkState throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // Injection runs only once per instance
      if (!injected) {
         // InterestingComponent declares no members, so the cast only confirms that the component
         // implements it.
         injected = true;
         ((InterestingComponent) generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach(context) dispatches to onAttach(Activity) when the host has an activity, so
      // this block usually finds injected already true.
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((InterestingComponent) generatedComponent()).getClass();
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      binding = null;
   }
}
