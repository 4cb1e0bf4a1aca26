/*
 * Input connection wrapper that offers each committed content item to a ContentCommitHandler
 * before the wrapped connection sees it. A non-null content info on API 25 or higher is wrapped
 * for the handler; otherwise the handler receives null. Only a false result from the handler
 * passes the original arguments on to the wrapped connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.compat.WrapperHolder;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitHandler handler;

    public ContentInputConnection(InputConnection inputConnection, ContentCommitHandler handler) {
        super(inputConnection, false);

        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        WrapperHolder contentHolder;

        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            contentHolder = new WrapperHolder(8, new PlatformInputContent(inputContentInfo));
        } else {
            contentHolder = null;
        }

        if (this.handler.handleCommit(contentHolder, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}
