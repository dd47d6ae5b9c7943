package com.misaren.baselibrary.base;

import java.io.Serializable;

/**
 * Base of the data models: they can travel in intents (Serializable) and be copied (clone).
 */
public class BaseBean implements Serializable, Cloneable {

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
