/*
 * Empty type with no members; instances are distinguished solely by their class.
 */
package com.misaren.baoku.album.event;

public class SpareHolder {
}
