/*
 * Shows a searchable list of games and navigates to the detail screen for the AppModel the adapter
 * hands to its handler. The ViewModel is created lazily through ViewModelLazy, using producers set
 * up in the constructor. onViewCreated binds the list and search field, attaches a GamesAdapter,
 * adds item spacing, registers a SearchTextWatcher, and starts collecting games state in the view
 * lifecycle scope. The Hilt context wrapper and one-time component lookup work through
 * initContextWrapper, generatedComponent and the two onAttach overloads.
 */
package ru.beltetra.android.presentation.games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.coroutines.CoroutineLauncher;
import app.navigation.LambdaAdapter;
import app.presentation.LazyValueSupplier;
import app.presentation.ViewModelStoreSupplier;
import app.ui.Dimensions;

import appsui.GamesAdapter;

import binding.RowBinding;

import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import ru.beltetra.android.presentation.apps.SearchTextWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.beltetra.android.R;

public final class GamesFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Replaced with a new GamesAdapter on each onViewCreated; onDestroyView does not clear it.
     */
    public GamesAdapter adapter;
    /**
     * Holds the list and search field; set in onViewCreated and cleared to null in onDestroyView.
     */
    public RowBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Built in the constructor, but as a ViewModelLazy it fetches or creates the GamesViewModel
     * only on first access.
     */
    public final ViewModelLazy viewModel;

    public GamesFragment() {
        super(R.layout.fragment_games);
        LambdaAdapter ownerProducer = new LambdaAdapter(12, this);
        // LazyThreadSafetyMode.NONE computes the value on first access without locking. The store,
        // extras and factory producers below all share this one lazy value.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(13, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GamesViewModel.class);
        LazyValueSupplier storeProducer = new LazyValueSupplier(5, ownerLazy);
        LazyValueSupplier extrasProducer = new LazyValueSupplier(6, ownerLazy);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, ownerLazy, 3);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Tracks which view lookup failed for the error message below
        int missingId = R.id.gamesRecyclerView;
        // missingId moves on before each lookup. If gamesRecyclerView exists but gamesSearchView
        // does not, the message names gamesSearchView.
        RecyclerView gamesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.gamesRecyclerView);
        if (gamesList != null) {
            missingId = R.id.gamesSearchView;
            EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.gamesSearchView);
            if (searchText != null) {
                // Created only once both lookups have succeeded, so the binding never holds a null
                // view.
                RowBinding gamesBinding = new RowBinding(gamesList, 4, searchText);
                this.binding = gamesBinding;
                // The handler keeps this fragment and navigates from it whenever the adapter
                // invokes it with an AppModel.
                this.adapter = new GamesAdapter(new NavigateToDetailHandler(this));

                gamesList.setAdapter(this.adapter);

                Spacing spacing = new Spacing(0, Dimensions.spacingPx(), null, null, 13, null);
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spacing);
                // Each onViewCreated adds one decoration to the newly inflated RecyclerView, using
                // the same spacingPx value the detail icon uses for its corners.
                gamesList.addItemDecoration(spacingItemDecoration);

                // Registered on the search field with this fragment as its target.
                searchText.addTextChangedListener(new SearchTextWatcher(1, this));

                // Launched in the view lifecycle owner's scope, not the fragment's, so collection
                // is cancelled when the view is destroyed and starts again with each new view.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, continuation -> GamesStateCollectorKt.collectGamesState(this, continuation), 3);
                return;
            }
        }
        // getResourceName turns missingId into its full resource name for the thrown message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Creates the wrapper once and records disableGetContextFix at the same moment, for getContext() to read.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Reads super.getContext(), because the overridden getContext calls back into this
            // method.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops a second thread from building another.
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
        // Hilt's fragment factory wraps the superclass default, so ViewModels from the default
        // factory, such as GamesViewModel, go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only with no base context and disableGetContextFix false. Otherwise it returns
     * the single shared wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Compares against the wrapper from any earlier attach; a different activity fails here,
        // while a first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is set before generatedComponent runs, so the onAttach(Context) overload skips
        // this step afterwards.
        if (!injected) {
            injected = true;
            ((GamesEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context host) {
        super.onAttach(host);
        // Unlike onAttach(Activity), this overload does not check the host against an existing
        // wrapper.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((GamesEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view references until onViewCreated binds a new view.
        this.binding = null;
    }
}
