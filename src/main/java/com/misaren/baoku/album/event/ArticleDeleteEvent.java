package com.misaren.baoku.album.event;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ArticleDeleteEvent {

}
