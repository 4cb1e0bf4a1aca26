/*
 * onClick reads neither kind nor the clicked view, so every instance navigates up through the
 * fragment's NavController.
 */
package detailui;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import ru.beltetra.android.presentation.detail.DetailFragment;

/**
 * Clicks on the detail screen; kind 0, the back image, goes back to the screen it came from.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailFragment fragment;

    public DetailClickListener(int kind, DetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException when the fragment has no NavController.
        FragmentKt.findNavController(this.fragment).navigateUp();
    }
}
