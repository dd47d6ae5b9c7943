package com.misaren.baselibrary.view;

import com.misaren.baselibrary.callback.ProgressDialogHandler;

/**
 * A view that shows the progress of the server requests it starts.
 */
public interface IRequestView extends ProgressDialogHandler {
}
