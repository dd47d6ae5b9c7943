package com.misaren.baoku.member.listener;

import java.util.List;

/**
 * A list screen that hands out the items it holds (the selected friends).
 */
public interface ItemProvider<T> {
    List<T> getItems();
}
