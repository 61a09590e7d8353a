// Stands in for IExpandable of BaseRecyclerViewAdapterHelper (not served here): an item that can hold sub-items.
package com.renmevo.engine.core.adapter.entity;

import java.util.List;

/**
 * An adapter item that may be expanded to show its sub-items; level is its depth in the tree.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
