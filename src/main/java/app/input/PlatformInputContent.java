/*
 * Forwards every call unchanged to the wrapped InputContentInfo. getInputContentInfo returns that
 * same object for code that needs the platform type.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * InputContent over the platform's InputContentInfo (API 25 and up).
 */
public final class PlatformInputContent implements InputContent {
    /**
     * Every method dereferences this field, so it must not be null.
     */
    public final InputContentInfo info;

    public PlatformInputContent(InputContentInfo info) {
        this.info = info;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final Object getInputContentInfo() {
        return this.info;
    }

    @Override
    public final void requestPermission() {
        // Asks the platform for temporary read-only access to the content URI.
        this.info.requestPermission();
    }
}
