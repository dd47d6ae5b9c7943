package com.misaren.baoku.member.event;

/**
 * Posted to ask the main screen to close its drawer. It is a Blank, so the screens' Blank
 * subscribers (onEventHideStoryDrawer) receive it.
 */
public class DrawerCloseEvent extends Blank {

}
