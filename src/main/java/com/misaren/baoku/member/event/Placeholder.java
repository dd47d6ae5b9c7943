/*
 * Empty type with no fields or methods; no data carried.
 */
package com.misaren.baoku.member.event;

public class Placeholder {
}
