/*
 * Empty interface; implementing it adds a type but no methods.
 */
package com.misaren.baselibrary.callback;

public interface Marker2 {
}
