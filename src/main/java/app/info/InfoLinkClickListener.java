/*
 * Click handler for the info screen's two links, chosen by kind at construction. Each click starts
 * an external activity from the fragment, and if starting it throws, the handler shows a short
 * toast instead of letting the exception escape.
 */
package app.info;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ru.beltetra.android.presentation.info.InfoFragment;

public final class InfoLinkClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, and every other value, negative ones included,
     * takes the mail branch.
     */
    public final int kind;
    public final InfoFragment fragment;

    public InfoLinkClickListener(InfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the privacy policy, any other kind opens a mail app for support.
        switch (kind) {
            case 0:
                // An exception from startActivity, such as no installed app able to handle the
                // intent, is caught here.
                try {
                    this.fragment.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://apps.example/policy")
                            )
                    );
                } catch (Exception e) {
                    Toast.makeText(
                            this.fragment.requireContext(),
                            "Failed to opened privacy policy",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                return;
            default:
                try {
                    // ACTION_SENDTO with a mailto data URI limits the choice to mail apps; the
                    // data must be set before the intent is started.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);

                    intent.setData(Uri.parse("mailto:support@apps.example"));

                    this.fragment.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            this.fragment.requireContext(),
                            "Failed to opened an email app",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                break;
        }
    }
}
