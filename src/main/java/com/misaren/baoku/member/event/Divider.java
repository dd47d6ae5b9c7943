/*
 * Empty type without fields or methods; instances hold no data.
 */
package com.misaren.baoku.member.event;

public class Divider {
}
