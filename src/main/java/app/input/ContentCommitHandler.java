/*
 * Turns rich content committed by an input method into a ContentInfoCompat and hands it to a
 * receiving view, reporting whether it was taken. handleCommit first requests read access when the
 * flags ask for it and stores the platform content info in a copied extras bundle. It then wraps
 * the content URI and description in a ClipData, builds the content info with the builder for the
 * running API level, and dispatches it. The same inputTarget is cast to a ContentReceiverView for
 * dispatch and to a PendingAction in perform, so it must have whichever type the calling path
 * uses.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import app.compat.WrapperHolder;
import app.content.ContentDispatch;
import app.content.ContentInfoBuilder;
import app.content.LegacyContentInfoBuilder;
import app.events.EventCallback;
import app.tasks.PendingAction;
import app.tasks.TaskCallback;
import app.ui.ContentReceiverView;

public final class ContentCommitHandler implements EventCallback, TaskCallback {
    public final Object inputTarget;

    public ContentCommitHandler(Object inputTarget) {
        this.inputTarget = inputTarget;
    }

    @Override
    public void perform() {
        ((PendingAction) this.inputTarget).run();
    }

    /**
     * Returns false when the permission request throws, and true only when performReceive returns
     * null, which the wrapping connection reads as handled.
     */
    public boolean handleCommit(WrapperHolder contentHolder, int flags, Bundle opts) {
        // The read-permission flag asks for a permission grant before the content is passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContent) contentHolder.payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable inputContentInfo = (Parcelable) ((InputContent) contentHolder.payload).getInputContentInfo();

            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copying leaves the caller's bundle unchanged when the extra is added below.
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }

        ContentInfoBuilder builder;
        InputContent holder = (InputContent) contentHolder.payload;
        ClipData clip = new ClipData(
                holder.getDescription(),
                new ClipData.Item(holder.getContentUri())
        );

        // From API 31 the WrapperHolder builder is used, below it the legacy one; both get the
        // same clip and source SOURCE_INPUT_METHOD, so keep them in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new WrapperHolder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = ContentInfoCompat.SOURCE_INPUT_METHOD;
        }

        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(opts);

        return ContentDispatch.performReceive((ContentReceiverView) this.inputTarget, builder.build()) == null;
    }
}
