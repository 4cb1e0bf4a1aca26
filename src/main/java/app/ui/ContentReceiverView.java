/*
 * It has only the Context constructor, so it can be created in code but not inflated from XML.
 */
package app.ui;

import android.content.Context;
import android.view.View;

/**
 * A view that input methods can commit content to; what it takes is up to its receive listener.
 */
public class ContentReceiverView extends View {
    public ContentReceiverView(Context context) {
        super(context);
    }
}
