/*
 * An immutable result published by AppsViewModel.applyFilters: the filtered apps, the sorted
 * distinct categories and the selected category, which may be null. Equality covers all three
 * fields, so two results with equal lists and equal selections compare equal.
 */
package ru.beltetra.android.presentation.apps;

import compat.Strings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppsSuccess extends AppsState {

    public final List categories;
    public final List apps;
    public final String selectedCategory;

    public AppsSuccess(List apps, List categories, String selectedCategory) {
        super();
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.apps = apps;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(apps=");
        sb.append(this.apps);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", selectedCategory=");
        return Strings.appendWithSuffix(sb, this.selectedCategory, ")");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppsSuccess) {
                AppsSuccess appsSuccess = (AppsSuccess) obj;
                // Intrinsics.areEqual is null-safe, so a null selectedCategory equals only another
                // null.
                if (!Intrinsics.areEqual(this.apps, appsSuccess.apps) || !Intrinsics.areEqual(this.categories, appsSuccess.categories) || !Intrinsics.areEqual(this.selectedCategory, appsSuccess.selectedCategory)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (apps*31 + categories)*31 + selectedCategory, with 0 for a null category.
        // For example, hashes 1, 2 and null give (31+2)*31 = 1023.
        int hashCode = (this.categories.hashCode() + (this.apps.hashCode() * 31)) * 31;
        String category = this.selectedCategory;
        return hashCode + (category == null ? 0 : category.hashCode());
    }
}
