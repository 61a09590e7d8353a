// Stands in for BaseRecyclerViewAdapterHelper's SectionEntity, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter.entity;

/** A row of a sectioned list: either a header with its title, or an item wrapping t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
