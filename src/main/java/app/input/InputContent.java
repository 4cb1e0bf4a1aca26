/*
 * Callers use this one interface instead of the platform type; getInputContentInfo hands that
 * platform object back untyped.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The content an input method offers: where it is, what it is, an optional link, and the platform
 * object behind it.
 */
public interface InputContent {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
