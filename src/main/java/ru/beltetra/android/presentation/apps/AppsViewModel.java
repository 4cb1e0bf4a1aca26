package ru.beltetra.android.presentation.apps;

import A1.j_2;

import X1.t_2;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;

import app.compat.WrapperHolder;

import java.util.ArrayList;
import java.util.List;

import k.o_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.beltetra.android.domain.model.AppModel;

/**
 * Holds the full app list plus the search and category selection. applyFilters derives each
 * published state from them.
 */
public final class AppsViewModel extends ViewModel {

    public final kotlinx.coroutines.flow.g mutableState;
    public final o_2 state;
    public final WrapperHolder repository;
    public Object allApps;
    public String searchQuery;
    public String selectedCategory;

    public AppsViewModel(WrapperHolder wrapperHolder) {
        this.repository = wrapperHolder;
        Idle initialState = Idle.INSTANCE;
        this.mutableState = new kotlinx.coroutines.flow.g(initialState);
        this.state = new o_2(2, this.mutableState);
        this.allApps = EmptyList.INSTANCE;
        this.searchQuery = "";
        // Loading is launched once per view model, from the constructor.
        t_2.f(L_2.h(this), null, new CategoriesLoader(this, null), 3);
    }

    /**
     * A blank query skips the search step. Otherwise names must contain the query, ignoring case.
     * An exact category match is then applied on top.
     */
    public final void applyFilters() {
        Object filtered = this.allApps;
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
        // Categories come from allApps, not the filtered list, so the sidebar keeps every category
        // while a search narrows the apps.
        Iterable appsCollection = (Iterable) this.allApps;
        ArrayList categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(appsCollection, 10));
        for (Object elementModel : appsCollection) {
            categories.add(((AppModel) elementModel).getCategory());
        }
        List uniqueCategories = j_2.E0(j_2.J0(j_2.M0(categories)));
        AppsSuccess success = new AppsSuccess((List) filtered, uniqueCategories, this.selectedCategory);
        this.mutableState.c(success);
    }
}
