// Stands in for BaseRecyclerViewAdapterHelper's expandable-item interface, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter.entity;

import java.util.List;

/** A list row that may open to show sub-items one level below it. */
public interface ExpandableItem<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
