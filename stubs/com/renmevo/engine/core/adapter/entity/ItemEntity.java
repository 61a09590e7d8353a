// Stands in for BaseRecyclerViewAdapterHelper's expandable-item interface, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter.entity;

import java.util.List;

/** An item that may open to show sub-items (its level tells how deep it sits). */
public interface ItemEntity<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
