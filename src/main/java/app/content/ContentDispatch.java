/*
 * A static wrapper around ViewCompat.performReceiveContent for ContentReceiverView; the private
 * constructor keeps the class from being instantiated.
 */
package app.content;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.ui.ContentReceiverView;

/**
 * Hands content to a view; what the view does not take comes back, null when it took it all.
 */
public final class ContentDispatch {
    private ContentDispatch() {
    }

    public static ContentInfoCompat performReceive(ContentReceiverView view, ContentInfoCompat content) {
        return ViewCompat.performReceiveContent(view, content);
    }
}
