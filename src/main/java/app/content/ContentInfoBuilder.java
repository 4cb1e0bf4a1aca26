/*
 * Lets WrapperHolder and LegacyContentInfoBuilder be used alike; build comes last, after the
 * optional setters.
 */
package app.content;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content an input method commits: a clip and source given up front, then these.
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
