/*
 * Declares no fields or methods; an instance conveys meaning only through its type.
 */
package com.misaren.baoku.album.event;

public class Placeholder {
}
