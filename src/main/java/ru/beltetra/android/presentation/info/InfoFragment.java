package ru.beltetra.android.presentation.info;

import L2.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.t_2;
import androidx.lifecycle.V_2;

import com.bumptech.glide.c;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.android.internal.managers.i_2;

import o1.k_2;

import p0.f_2;

import x1.b_2;

public final class InfoFragment extends t_2 implements b_2 {
   public i_2 contextWrapper;
   public boolean disableGetContextFix;
   public volatile h componentManager;
   public C.h binding;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public InfoFragment() {
      super(2131492912);
   }

   @Override
   public final LayoutInflater A(Bundle bundle) {
      LayoutInflater inflater = super.A(bundle);
      // The returned inflater is cloned over a wrapper of this fragment, so inflated views see
      // that wrapped context instead of the base one.
      return inflater.cloneInContext(new i_2(inflater, this));
   }

   @Override
   public final void F(View view) {
      N1.h.f(view, "view");
      // Holds the ID looked up last, so the exception below names the first button that was not
      // found.
      int missingId = 2131296365;
      MaterialButton firstButton = (MaterialButton) c.v(view, 2131296365);
      if (firstButton != null) {
         missingId = 2131296367;
         MaterialButton secondButton = (MaterialButton) c.v(view, 2131296367);
         if (secondButton != null) {
            LinearLayout layout = (LinearLayout) view;
            this.binding = new C.h(firstButton, secondButton);
            secondButton.setOnClickListener(new a_2(this, 0));
            C.h binding = this.binding;
            N1.h.c(binding);
            a_2 listener = new a_2(this, 1);
            ((MaterialButton) binding.g).setOnClickListener(listener);
            return;
         }
      }
      // Reached when either button is absent; the message carries the resource name of missingId.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   // Creates the Hilt context wrapper on first use
   public final void initializeComponentContext() {
      if (contextWrapper == null) {
         Context context = super.j();
         contextWrapper = new i_2(context, this);
         disableGetContextFix = f_2.f(super.j());
      }
   }

   // Component manager is created lazily with double-checked locking
   @Override
   public final Object c() {
      // componentManager is volatile, so the unlocked first read never sees a half-built manager.
      if (componentManager == null) {
         Object lock;
         lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new h(this);
            }
         }
      }
      return componentManager.c();
   }

   @Override
   public final V_2 g() {
      return f_2.b(this, super.g());
   }

   @Override
   public final Context j() {
      // With no host context this returns null, unless disableGetContextFix was set when the
      // wrapper was created.
      if (super.j() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return contextWrapper;
   }

   @Override
   public final void u(Activity activity) {
      I = true;
      i_2 contextWrapper = this.contextWrapper;
      // An existing wrapper must come from this same activity; attaching to a different one trips
      // this check.
      k_2.c(contextWrapper == null || h.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // Injection runs only once per instance
      if (!injected) {
         injected = true;
         ((L2.b_2) c()).getClass();
      }
   }

   @Override
   public final void v(f.h context) {
      super.v(context);
      // Same setup as the Activity variant; the shared injected flag keeps injection to one run if
      // both are called.
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((L2.b_2) c()).getClass();
      }
   }

   @Override
   public final void y() {
      I = true;
      // Dropping the binding releases its views; view setup builds a new one each time.
      binding = null;
   }
}
