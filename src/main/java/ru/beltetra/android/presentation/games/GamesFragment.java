package ru.beltetra.android.presentation.games;

import N1.p_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.L_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import appsui.GamesAdapter;

import bindings.MergedBinding;

import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import o1.k_2;

import ru.beltetra.android.presentation.apps.SearchTextWatcher;

import z1.a_2;
import z1.e_2;
import z1.f_2;

/**
 * Searchable list of games backed by GamesViewModel. Tapping an item opens the detail screen.
 */
public final class GamesFragment extends Fragment implements x1.b_2 {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean wrapperWithoutHost;
    public volatile FragmentComponentManager componentManager;
    public GamesAdapter adapter;
    public MergedBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ViewModelLazy viewModel;

    public GamesFragment() {
        super(2131492911);
        // The view model is resolved lazily on first use. The store, extras and factory producers
        // all share one lazily obtained owner.
        A1.i_2 ownerProducer = new A1.i_2(12, this);
        e_2 ownerLazy = a_2.c(f_2.NONE, new A1.i_2(13, ownerProducer));
        N1.d_2 viewModelClass = p_2.a(GamesViewModel.class);
        M2.c storeProducer = new M2.c(5, ownerLazy);
        M2.c extrasProducer = new M2.c(6, ownerLazy);
        M2.d_2 factoryProducer = new M2.d_2(this, ownerLazy, 3);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final LayoutInflater A(Bundle bundle) {
        LayoutInflater inflater = super.A(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final void F(View view) {
        N1.h.f(view, "view");

        // Tracks which view lookup failed for the error message below
        int missingId = 2131296473;
        RecyclerView gamesList = (RecyclerView) com.bumptech.glide.c.v(view, 2131296473);
        if (gamesList != null) {
            missingId = 2131296669;
            EditText searchText = (EditText) com.bumptech.glide.c.v(view, 2131296669);
            if (searchText != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                MergedBinding gamesBinding = new MergedBinding(gamesList, 4, searchText);
                this.binding = gamesBinding;
                // A new adapter is made for each bound view, and its item clicks go to
                // NavigateToDetailHandler.
                this.adapter = new GamesAdapter(new NavigateToDetailHandler(this));

                ((RecyclerView) gamesBinding.first).setAdapter(this.adapter);

                RecyclerView recyclerView = (RecyclerView) gamesBinding.first;
                Spacing spacing = new Spacing(0, com.bumptech.glide.d_2.v(), null, null, 13, null);
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spacing);
                recyclerView.g(spacingItemDecoration);

                ((EditText) gamesBinding.second).addTextChangedListener(new SearchTextWatcher(1, this));

                // State collection starts last, after the adapter and search watcher are attached,
                // so the first emitted state finds the list ready.
                X1.t_2.f(L_2.f(m()), null, new GamesStateCollector(this, null), 3);
                return;
            }
        }
        // Reports the resource name of the first required view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Creates the wrapper once and records wrapperWithoutHost at the same moment, for j() to read.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.j();
            contextWrapper = new dagger.hilt.android.internal.managers.i_2(context, this);
            wrapperWithoutHost = p0.f_2.f(super.j());
        }
    }

    /**
     * Double-checked locking builds the component manager exactly once.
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
        return p0.f_2.b(this, super.g());
    }

    /**
     * Returns null only with no base context and wrapperWithoutHost false. Otherwise it returns
     * the single shared wrapper.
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
        // A re-attach to a different activity than the existing wrapper's fails here.
        k_2.c(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs once per instance. The cast fails fast if the component does not implement
        // GamesEntryPoint.
        if (!injected) {
            injected = true;
            ((GamesEntryPoint) c()).getClass();
        }
    }

    @Override
    public final void v(f.h host) {
        super.v(host);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((GamesEntryPoint) c()).getClass();
        }
    }

    @Override
    public final void y() {
        this.I = true;
        // Dropping the binding releases the view references until F binds a new view.
        this.binding = null;
    }
}
