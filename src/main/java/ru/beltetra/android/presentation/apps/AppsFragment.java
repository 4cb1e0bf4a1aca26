/*
 * A Fragment shows the app catalogue as a list of apps, a category sidebar and a search box.
 * onViewCreated wires both RecyclerViews and the search field to AppsClickHandler and
 * SearchTextWatcher, which write into AppsViewModel and call applyFilters. It then launches
 * AppsStateCollectorKt.collectAppsState in the view lifecycle's scope, and renderState copies an
 * AppsSuccess into both adapters. The rest is Hilt plumbing: a lazily built
 * FragmentComponentManager, a wrapped Context, and an entry-point lookup that runs once on attach.
 */
package ru.beltetra.android.presentation.apps;

import adapters.ItemListAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.coroutines.CoroutineLauncher;
import app.navigation.LambdaAdapter;
import app.ui.Dimensions;

import layout.LayoutBinding;

import app.presentation.LazyValueSupplier;
import app.presentation.ViewModelStoreSupplier;

import ru.beltetra.android.R;

public final class AppsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * The view model is resolved lazily on the first getValue(), and the store, extras and factory
     * producers all read from the same owner Lazy built in the constructor.
     */
    public final ViewModelLazy<AppsViewModel> viewModel;

    /**
     * This Context wrapper is created once in initializeComponentContext and returned by
     * getContext, and it stays null until then.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * The field is volatile so that the double-checked creation in generatedComponent makes a
     * fully built manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public AppsFragment() {
        super(R.layout.fragment_apps);
        LambdaAdapter ownerProducer = new LambdaAdapter(10, this);
        // LazyThreadSafetyMode.NONE skips locking, so owner should only be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(11, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppsViewModel.class);
        LazyValueSupplier storeProducer = new LazyValueSupplier(3, owner);
        LazyValueSupplier extrasProducer = new LazyValueSupplier(4, owner);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, owner, 2);
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public LayoutBinding binding;
    public ItemListAdapter appsAdapter;
    public AppsListAdapter categoryAdapter;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters cloned here use the Hilt wrapper context, so views inflated for this fragment
        // see the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the id being looked up, so the exception at the end names the first
        // view that was missing.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.sidebarRecyclerView;
            RecyclerView sidebarRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sidebarRecyclerView);
            if (sidebarRecyclerView != null) {
                missingId = R.id.searchView;
                EditText searchView = (EditText) ViewBindings.findChildViewById(view, R.id.searchView);
                if (searchView != null) {
                    this.binding = new LayoutBinding(recyclerView, sidebarRecyclerView, searchView, 1);
                    AppsClickHandler appsClickHandler = new AppsClickHandler(this, 0);
                    // The adapters are rebuilt for every new view, so the lists start empty until
                    // the next renderState fills them.
                    this.appsAdapter = new ItemListAdapter(appsClickHandler);
                    recyclerView.setAdapter(this.appsAdapter);
                    int spacingPx = Dimensions.spacingPx();
                    // The gap size comes from Dimensions.spacingPx, the same value AppsListAdapter
                    // uses for card corner radii.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(new Spacing(0, spacingPx, null, null, 13, null)));
                    AppsClickHandler appsClickHandler2 = new AppsClickHandler(this, 1);
                    this.categoryAdapter = new AppsListAdapter(appsClickHandler2);
                    sidebarRecyclerView.setAdapter(this.categoryAdapter);
                    // Kind 0 makes each keystroke set AppsViewModel.searchQuery and rerun
                    // applyFilters.
                    searchView.addTextChangedListener(new SearchTextWatcher(0, this));
                    // The coroutine runs in the view lifecycle owner's scope, so it is cancelled
                    // when this view is destroyed, and the next onViewCreated starts a new one.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, continuation -> AppsStateCollectorKt.collectAppsState(this, continuation), 3);
                    return;
                }
            }
        }
        // The message comes from the resource name of missingId, the first id that failed to resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * This runs only while componentContext is null, so the wrapper is built once per fragment
     * instance. It also records whether Hilt's getContext fix is disabled, which getContext
     * checks.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the second check inside stops two threads from both creating one.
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
        // The default factory is wrapped so that Hilt can create @HiltViewModel classes such as
        // AppsViewModel.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless the fix is
        // disabled, in which case the wrapper is built anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // Reattaching to a different activity is rejected: once a wrapper exists, its activity
        // must be the one passed now.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag is shared with onAttach(Context), so injection happens once whichever attach path runs
        // first.
        if (!injected) {
            injected = true;
            ((AppsEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context host) {
        super.onAttach(host);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AppsEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * Puts a published state on screen; only AppsSuccess changes the two lists.
     */
    public final void renderState(Object state) {
        if (state instanceof AppsSuccess) {
            AppsSuccess success = (AppsSuccess) state;
            // The app adapter's list is cleared and refilled in place, then every row is redrawn.
            // The category adapter gets the selection before submitList, so its rows bind with the
            // new highlight.
            appsAdapter.items.clear();
            appsAdapter.items.addAll(success.apps);
            appsAdapter.notifyDataSetChanged();
            categoryAdapter.selectedCategory = success.selectedCategory;
            categoryAdapter.submitList(success.categories);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding stays null until onViewCreated runs again on a new view.
        this.binding = null;
    }
}
