package com.misaren.baselibrary.net;

import com.misaren.baselibrary.callback.ProgressDialogHandler;

/**
 * A screen that hosts server requests: the request builder shows and closes its progress dialog.
 */
public interface RequestHost extends ProgressDialogHandler {
}
