/*
 * Holds the app and its hosting fragment. Each click builds a VIEW intent from the app's link and
 * lets the system pick what handles it.
 */
package appsui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ru.beltetra.android.domain.model.AppModel;
import ru.beltetra.android.presentation.detail.DetailFragment;

/**
 * The detail screen's action button: opens the app's link, or says so when nothing can open it.
 */
public final class AppButtonClickListener implements View.OnClickListener {
    public final AppModel appModel;
    public final DetailFragment fragment;

    public AppButtonClickListener(AppModel appModel, DetailFragment fragment) {
        this.appModel = appModel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // startActivity throws ActivityNotFoundException when nothing handles the intent. The
            // catch turns that, and any other exception, into a short toast.
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.appModel.getLink())));
        } catch (Exception e) {
            Toast.makeText(this.fragment.requireContext(), "Failed to open the app's link", Toast.LENGTH_SHORT).show();
        }
    }
}
