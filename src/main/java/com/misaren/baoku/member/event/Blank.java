/*
 * Empty type with no fields or methods; instances carry no data.
 */
package com.misaren.baoku.member.event;

public class Blank {
}
