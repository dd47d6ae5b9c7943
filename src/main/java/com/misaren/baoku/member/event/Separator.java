/*
 * Empty class with no members; instances hold no data.
 */
package com.misaren.baoku.member.event;

public class Separator {
}
