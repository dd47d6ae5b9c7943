/*
 * Declares one shared integer constant whose value is zero.
 */
package com.misaren.baoku.familytree;

public class FamilyTreeConstants {
    public static final int DEFAULT_VALUE = 0;
}
