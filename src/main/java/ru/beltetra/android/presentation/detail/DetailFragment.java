package ru.beltetra.android.presentation.detail;

import A1.i_2;

import D0.c;

import G0.a_2;

import N1.p_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.V_2;

import appsui.AppButtonClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import databinding.DetailBinding;

import detailui.DetailClickListener;
import detailui.DetailFragmentInjector;

import p0.f_2;

import ru.beltetra.android.domain.model.AppModel;

import x1.b_2;

import y0.g;
import y0.x_2;

/**
 * Shows one AppModel received through navigation arguments. View references live in binding only
 * between F binding the view and y dropping it.
 */
public final class DetailFragment extends Fragment implements b_2 {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean wrapperWithoutHost;
    /**
     * Volatile, and paired with componentManagerLock, so c() builds the component manager exactly
     * once even when called from several threads.
     */
    public volatile FragmentComponentManager componentManager;
    public DetailBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever of u or v runs first, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Arguments are resolved through getValue when F binds the view, not when the fragment is
     * constructed.
     */
    public final c navArgs = new c(p_2.a(DetailFragmentArgs.class), 7, new i_2(1, this));

    public DetailFragment() {
        super(2131492910);
    }

    @Override
    public final LayoutInflater A(Bundle bundle) {
        // The inflater is cloned around a wrapper bound to this fragment, so inflated views get a
        // fragment-scoped context rather than the bare host one.
        LayoutInflater inflater = super.A(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final void F(View view) {
        N1.h.f(view, "view");

        // Tracks which view lookup failed for the error message below
        int missingId = 2131296366;
        // Lookups stop at the first view that is absent. The binding is built only when every
        // required view is found.
        MaterialButton actionButton = (MaterialButton) com.bumptech.glide.c.v(view, 2131296366);
        if (actionButton != null) {
            missingId = 2131296507;
            ImageView iconImage = (ImageView) com.bumptech.glide.c.v(view, 2131296507);
            if (iconImage != null) {
                missingId = 2131296508;
                ImageView actionImage = (ImageView) com.bumptech.glide.c.v(view, 2131296508);
                if (actionImage != null) {
                    missingId = 2131296719;
                    // This layout is only checked for presence and is not kept in the binding.
                    if ((LinearLayout) com.bumptech.glide.c.v(view, 2131296719) != null) {
                        missingId = 2131296774;
                        TextView nameText = (TextView) com.bumptech.glide.c.v(view, 2131296774);
                        if (nameText != null) {
                            missingId = 2131296776;
                            TextView categoryText = (TextView) com.bumptech.glide.c.v(view, 2131296776);
                            if (categoryText != null) {
                                missingId = 2131296777;
                                TextView descriptionText = (TextView) com.bumptech.glide.c.v(view, 2131296777);
                                if (descriptionText != null) {
                                    missingId = 2131296778;
                                    TextView downloadsText = (TextView) com.bumptech.glide.c.v(view, 2131296778);
                                    if (downloadsText != null) {
                                        missingId = 2131296781;
                                        TextView ratingText = (TextView) com.bumptech.glide.c.v(view, 2131296781);
                                        if (ratingText != null) {
                                            missingId = 2131296782;
                                            TextView sizeText = (TextView) com.bumptech.glide.c.v(view, 2131296782);
                                            if (sizeText != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                DetailBinding detailBinding = new DetailBinding(actionButton, iconImage,
                                                        actionImage, nameText, categoryText, descriptionText,
                                                        downloadsText, ratingText, sizeText);
                                                this.binding = detailBinding;
                                                AppModel appModel = ((DetailFragmentArgs) this.navArgs.getValue()).getAppModel();
                                                TextView textView = detailBinding.nameText;
                                                String name = appModel.getName();
                                                textView.setText(name);

                                                TextView textView2 = detailBinding.ratingText;
                                                // The rating is shown in String.valueOf's default
                                                // form, with no rounding or formatting.
                                                String rating = String.valueOf(appModel.getRating());
                                                textView2.setText(rating);

                                                TextView textView3 = detailBinding.downloadsText;
                                                String downloads = appModel.getDownloads();
                                                textView3.setText(downloads);

                                                TextView textView4 = detailBinding.sizeText;
                                                String size = appModel.getSize();
                                                textView4.setText(size);

                                                TextView textView5 = detailBinding.categoryText;
                                                String category = appModel.getCategory();
                                                textView5.setText(category);

                                                TextView textView6 = detailBinding.descriptionText;
                                                String desc = appModel.getDescription();
                                                textView6.setText(desc);

                                                // j() can return null when there is no host context;
                                                // the check with this message stops the image load
                                                // from starting in that case.
                                                Context context = j();
                                                K0.h.c(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                                Glide glide = Glide.a(context);
                                                RequestManager requestManager = glide.j.d(this);
                                                String url = appModel.getIconUrl();
                                                requestManager.getClass();
                                                a_2 request = new RequestBuilder(requestManager.f, requestManager, Drawable.class, requestManager.g).B(url);
                                                RequestBuilder builder = (RequestBuilder) request.t(new g(), new x_2(d_2.v()));
                                                builder.A(detailBinding.iconImage);

                                                // The action image listener gets only the fragment,
                                                // while the action button listener also gets the
                                                // displayed AppModel.
                                                detailBinding.actionImage.setOnClickListener(new DetailClickListener(0, this));

                                                detailBinding.actionButton.setOnClickListener(new AppButtonClickListener(appModel, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first required view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Creates the wrapper once. wrapperWithoutHost is computed at the same moment and never
     * recomputed, and j() reads it later.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.j();
            contextWrapper = new dagger.hilt.android.internal.managers.i_2(context, this);
            wrapperWithoutHost = f_2.f(super.j());
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the manager exists,
     * and the second test inside the lock stops two threads from both creating one.
     */
    @Override
    public final Object c() {
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final V_2 g() {
        return f_2.b(this, super.g());
    }

    /**
     * Returns null only when there is no base context and wrapperWithoutHost is false. Otherwise
     * it always returns the same wrapper, creating it on first use.
     */
    @Override
    public final Context j() {
        if (super.j() == null && !wrapperWithoutHost) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void u(Activity activity) {
        I = true;
        dagger.hilt.android.internal.managers.i_2 wrapper = this.contextWrapper;
        // A first call passes because no wrapper exists yet. A later call fails if the existing
        // wrapper belongs to a different activity than the one passed in.
        o1.k_2.c(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast fails fast if the component does not implement DetailFragmentInjector. getClass
        // only forces that cast.
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) c()).getClass();
        }
    }

    @Override
    public final void v(f.h host) {
        // Same injection path as u, after the superclass has handled the host.
        super.v(host);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) c()).getClass();
        }
    }

    @Override
    public final void y() {
        this.I = true;
        // Dropping the binding releases the view references until F binds a new view.
        this.binding = null;
    }
}
