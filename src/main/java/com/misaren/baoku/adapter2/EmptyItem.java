/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.misaren.baoku.adapter2;

public class EmptyItem {
}
