/*
 * Empty class without fields or methods; instances carry nothing.
 */
package com.misaren.baoku.member.event;

public class Sentinel {
}
