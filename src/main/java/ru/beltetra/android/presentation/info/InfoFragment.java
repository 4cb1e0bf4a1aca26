/*
 * Shows a screen with two buttons, each wired to an InfoLinkClickListener built with this fragment
 * and a different number. getContext and onGetLayoutInflater hand out a Hilt context wrapper that
 * initializeComponentContext creates once. generatedComponent builds the component manager lazily.
 * Each onAttach overload injects at most once, guarded by the injected flag. The view binding
 * exists only between onViewCreated and onDestroyView.
 */
package ru.beltetra.android.presentation.info;

import app.info.InfoLinkClickListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import binding.RowBinding;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import ru.beltetra.android.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public final class InfoFragment extends Fragment implements GeneratedComponentManager {
   public FragmentContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Volatile so that the unlocked first check in generatedComponent sees a manager fully built by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public RowBinding binding;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public InfoFragment() {
      super(R.layout.fragment_info);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater carries the wrapper context, so views inflated for this fragment get
      // the fragment's component context instead of the bare host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // missingId always names the lookup about to run, so the exception reports the first button
      // not found. For example, if mailButton exists but privacyButton does not, the message names
      // privacyButton.
      int missingId = R.id.mailButton;
      MaterialButton mailButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mailButton);
      if (mailButton != null) {
         missingId = R.id.privacyButton;
         MaterialButton privacyButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.privacyButton);
         if (privacyButton != null) {
            // Binding and listeners are set only once both buttons are found, so a missing view
            // throws before either button is wired.
            this.binding = new RowBinding(mailButton, 7, privacyButton);
            privacyButton.setOnClickListener(new InfoLinkClickListener(this, 0));
            mailButton.setOnClickListener(new InfoLinkClickListener(this, 1));
            return;
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // While detached this returns null, unless disableGetContextFix is set. In that case
      // execution falls through and the wrapper is returned even after detach.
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
      // A wrapper left from an earlier attach must resolve to the same activity. Attaching this
      // instance to a different activity fails the check and throws IllegalStateException.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // Injection runs only once per instance
      if (!injected) {
         injected = true;
         ((InfoEntryPoint) generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The framework's onAttach(Context) calls onAttach(Activity) when the host has an activity,
      // so the check and injection above usually run first and injected is already true here.
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((InfoEntryPoint) generatedComponent()).getClass();
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the view references, so a fragment that outlives its view does not keep the
      // destroyed buttons reachable through the binding.
      binding = null;
   }
}
