/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.misaren.baoku.event;

public class ShadowHolder {
}
