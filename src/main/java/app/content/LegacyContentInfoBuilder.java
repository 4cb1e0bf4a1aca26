/*
 * Collects clip, source, link and extras in public fields and combines them only when build runs.
 * Setters may therefore come in any order, and a later call overwrites an earlier one.
 */
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The content builder below API 31: it keeps each part and builds through ContentInfoCompat.
 */
public final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    /**
     * clip and source have no setter here, so callers assign these fields before build.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(this.clip, this.source).setLinkUri(this.linkUri).setExtras(this.extras).build();
    }
}
