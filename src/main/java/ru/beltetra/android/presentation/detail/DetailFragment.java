/*
 * Displays the details of one app taken from navigation arguments, and carries the Hilt plumbing
 * the fragment needs. getContext and onGetLayoutInflater both hand out a Hilt context wrapper,
 * which initContextWrapper creates lazily and stores in contextWrapper. When the fragment
 * attaches, it ensures the wrapper exists and fetches its component once, through double-checked
 * locking in generatedComponent. onViewCreated finds every required child view, builds
 * DetailBinding, fills the views from the AppModel and installs the click listeners. onDestroyView
 * then clears the binding.
 */
package ru.beltetra.android.presentation.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.navigation.LambdaAdapter;
import app.ui.Dimensions;

import appsui.AppButtonClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import databinding.DetailBinding;

import detailui.DetailClickListener;
import detailui.DetailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.beltetra.android.R;
import ru.beltetra.android.domain.model.AppModel;

import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Shows one AppModel received through navigation arguments. View references live in binding only
 * between onViewCreated binding the view and onDestroyView dropping it.
 */
public final class DetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until initContextWrapper first runs; after that it is the one context getContext
     * returns for this instance.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * False until initContextWrapper records it, so before then getContext returns null whenever
     * the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, and paired with componentManagerLock, so generatedComponent() builds the manager exactly
     * once even when called from several threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Assigned only after every lookup in onViewCreated succeeds; a missing view throws before
     * this field changes.
     */
    public DetailBinding binding;
    /**
     * Final, so every thread that builds componentManager synchronizes on the same object.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach runs first, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Arguments are resolved through getValue when onViewCreated binds the view, not when the fragment is
     * constructed.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailFragmentArgs.class), new LambdaAdapter(1, this));

    /**
     * Passing the layout id lets Fragment inflate fragment_detail itself, and onViewCreated
     * receives that inflated root.
     */
    public DetailFragment() {
        super(R.layout.fragment_detail);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a Hilt-created wrapper gives views inflated for this fragment
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails on a null view before any lookup is attempted.
        Intrinsics.checkNotNullParameter(view, "view");

        // Tracks which view lookup failed for the error message below
        int missingId = R.id.actionButton;
        // Lookups run in a fixed order, and missingId moves on before each one, so the message
        // names the first absent view. For example, if actionButton and iconImage exist but
        // backImage does not, control falls through with missingId equal to R.id.backImage.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
            if (iconImage != null) {
                missingId = R.id.backImage;
                ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backImage);
                if (backImage != null) {
                    missingId = R.id.statsLayout;
                    // statsLayout is only checked for presence; it is not passed into the binding.
                    if (ViewBindings.findChildViewById(view, R.id.statsLayout) != null) {
                        missingId = R.id.nameText;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
                        if (nameText != null) {
                            missingId = R.id.categoryText;
                            TextView categoryText = (TextView) ViewBindings.findChildViewById(view, R.id.categoryText);
                            if (categoryText != null) {
                                missingId = R.id.descriptionText;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                                if (descriptionText != null) {
                                    missingId = R.id.downloadsText;
                                    TextView downloadsText = (TextView) ViewBindings.findChildViewById(view, R.id.downloadsText);
                                    if (downloadsText != null) {
                                        missingId = R.id.ratingText;
                                        TextView ratingText = (TextView) ViewBindings.findChildViewById(view, R.id.ratingText);
                                        if (ratingText != null) {
                                            missingId = R.id.sizeText;
                                            TextView sizeText = (TextView) ViewBindings.findChildViewById(view, R.id.sizeText);
                                            if (sizeText != null) {
                                                DetailBinding detailBinding = new DetailBinding(actionButton, iconImage,
                                                        backImage, nameText, categoryText, descriptionText,
                                                        downloadsText, ratingText, sizeText);
                                                this.binding = detailBinding;
                                                // The first getValue resolves the navigation
                                                // arguments, and getAppModel supplies the model that
                                                // fills every field below.
                                                AppModel appModel = ((DetailFragmentArgs) this.navArgs.getValue()).getAppModel();
                                                detailBinding.nameText.setText(appModel.getName());
                                                detailBinding.ratingText.setText(String.valueOf(appModel.getRating()));
                                                detailBinding.downloadsText.setText(appModel.getDownloads());
                                                detailBinding.sizeText.setText(appModel.getSize());
                                                detailBinding.categoryText.setText(appModel.getCategory());
                                                detailBinding.descriptionText.setText(appModel.getDescription());

                                                // Glide.with(this) ties the load to this fragment's
                                                // lifecycle. The transforms apply in order:
                                                // center-crop first, then round the corners by the
                                                // shared spacing in pixels, so the rounding falls on
                                                // the cropped edges.
                                                Glide.with(this).load(appModel.getIconUrl())
                                                        .transform(new CenterCrop(), new RoundedCorners(Dimensions.spacingPx()))
                                                        .into(detailBinding.iconImage);

                                                // The back image listener gets only the fragment,
                                                // while the action button listener also gets the
                                                // displayed AppModel.
                                                detailBinding.backImage.setOnClickListener(new DetailClickListener(0, this));

                                                // This listener receives the same appModel that
                                                // filled the views, together with this fragment.
                                                detailBinding.actionButton.setOnClickListener(new AppButtonClickListener(appModel, this));
                                                // Returning here skips the throw below, which runs
                                                // only when some lookup returned null.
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
        // getResourceName turns missingId into its full resource name for the message, which is
        // then thrown as a NullPointerException.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Creates the wrapper once. disableGetContextFix is computed at the same moment and never
     * recomputed, and getContext() reads it later.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Both calls read super.getContext(), the base context; the overridden getContext
            // would call back into this method.
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized first check skips the lock once the manager exists. The second check
        // inside the lock stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call delegates to the same manager, whichever thread created it.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default, so ViewModels created through the
        // default factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only when there is no base context and disableGetContextFix is false. Otherwise
     * it always returns the same wrapper, creating it on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Both non-null paths reach initContextWrapper, so getContext can create the wrapper even
        // before onAttach does.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, so the check sees the wrapper from an earlier attach; on
        // the first attach it is null and the check passes.
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A later attach whose activity differs from the one behind the existing wrapper fails
        // here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context host) {
        // Same injection path as onAttach(Activity), after the superclass has handled the host.
        super.onAttach(host);
        // Unlike onAttach(Activity), this overload does not compare the host with an existing
        // wrapper.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first; the binding is cleared after it.
        super.onDestroyView();
        // Dropping the binding releases the view references until onViewCreated binds a new view.
        this.binding = null;
    }
}
