/*
 * Holds the activity's root and its bottom navigation. inflate builds both from activity_main
 * without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.beltetra.android.R;

/**
 * The main activity's layout: the coordinator root and its bottom navigation.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    public final BottomNavigationView bottomNavigationView;

    public ActivityMainBinding(CoordinatorLayout root, BottomNavigationView bottomNavigationView) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The root must be a CoordinatorLayout or the cast throws; findViewById gives null if the
        // layout lacks bottomNavigationView.
        return new ActivityMainBinding((CoordinatorLayout) root, root.findViewById(R.id.bottomNavigationView));
    }
}
