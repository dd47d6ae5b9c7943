package com.misaren.baoku.member.control.drag;

/**
 * An adapter whose rows can be dragged to another place or swiped away.
 */
public interface OnItemDragListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
