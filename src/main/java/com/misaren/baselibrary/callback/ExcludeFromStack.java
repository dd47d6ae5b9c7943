package com.misaren.baselibrary.callback;

/**
 * Marks an activity that is not kept in ActivityStack (so finishAll leaves it alone).
 */
public interface ExcludeFromStack {
}
