/*
 * A Hilt view model keeps the full app list, a search query and an optional category. It turns
 * them into AppsSuccess states on mutableState, which state exposes. Construction starts
 * CategoriesLoaderKt.loadCategories in the view-model scope. applyFilters recomputes the result
 * each time SearchTextWatcher or AppsClickHandler changes the query or the category.
 */
package ru.beltetra.android.presentation.apps;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compat.WrapperHolder;
import app.coroutines.CoroutineLauncher;
import app.ui.KindedHolder;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.beltetra.android.domain.model.AppModel;

@HiltViewModel
public final class AppsViewModel extends ViewModel {

    public final MutableStateFlow mutableState;
    public final KindedHolder state;
    public final WrapperHolder repository;
    public Object allApps;
    public String searchQuery;
    public String selectedCategory;
    public Object categories;

    @Inject
    public AppsViewModel(WrapperHolder wrapperHolder) {
        this.repository = wrapperHolder;
        Idle initialState = Idle.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = new KindedHolder(2, this.mutableState);
        this.allApps = EmptyList.INSTANCE;
        // An empty query counts as blank, so applyFilters skips the name filter until text is
        // typed.
        this.searchQuery = "";
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, continuation -> CategoriesLoaderKt.loadCategories(this, continuation), 3);
    }

    public final void applyFilters() {
        Object filtered = this.allApps;
        // The filters run in order: a case-insensitive substring match of the name against the
        // query, then an exact category match. For example, query "cal" keeps both "Calendar" and
        // "Local Maps" before the category test.
        if (!StringsKt.isBlank(this.searchQuery)) {
            ArrayList result = new ArrayList();
            for (Object element : (Iterable) filtered) {
                if (StringsKt.contains(((AppModel) element).getName(), this.searchQuery, true)) {
                    result.add(element);
                }
            }
            filtered = result;
        }
        if (this.selectedCategory != null) {
            ArrayList result2 = new ArrayList();
            for (Object element2 : (Iterable) filtered) {
                if (Intrinsics.areEqual(((AppModel) element2).getCategory(), this.selectedCategory)) {
                    result2.add(element2);
                }
            }
            filtered = result2;
        }
        // Categories come from allApps, not from the filtered list, so the sidebar keeps every
        // category while a search or selection narrows the apps. A set removes duplicates, and the
        // rest are sorted.
        Iterable appsCollection = (Iterable) this.allApps;
        ArrayList categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(appsCollection, 10));
        for (Object elementModel : appsCollection) {
            categories.add(((AppModel) elementModel).getCategory());
        }
        List uniqueCategories = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toSet(categories)));
        AppsSuccess success = new AppsSuccess((List) filtered, uniqueCategories, this.selectedCategory);
        this.mutableState.setValue(success);
    }
}
