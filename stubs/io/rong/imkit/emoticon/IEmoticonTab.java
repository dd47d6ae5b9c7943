/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.emoticon.IEmoticonTab), which no registry serves: a
 * tab of the emoticon board. The stand-in's extension bar has no emoticon board.
 */
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
