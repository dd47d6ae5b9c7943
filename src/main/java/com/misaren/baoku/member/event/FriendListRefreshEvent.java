package com.misaren.baoku.member.event;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class FriendListRefreshEvent {

}
