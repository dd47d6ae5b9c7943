package com.misaren.baoku.album.event;

/**
 * Posted when the user follows or unfollows someone. It is a Placeholder, the care-changed event
 * that the cared-articles list reloads on.
 */
public class FollowChangedEvent extends Placeholder {

}
