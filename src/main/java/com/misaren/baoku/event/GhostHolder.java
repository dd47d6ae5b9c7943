/*
 * Declares an empty class with no fields, methods or declared constructors.
 */
package com.misaren.baoku.event;

public class GhostHolder {
}
