/*
 * Holds a keyed JSON value as a row of table_object, with its creation and update times. The
 * four-argument constructor fills everything except content.
 */
package com.yy.leopard.entities;

import com.yy.leopard.db.TableName;

/**
 * A JSON value stored under a string key (table_object): caches of replies, configuration and
 * small per-user state. updatedAt doubles as the expiry time where a caller gives one.
 */
@TableName("table_object")
public class ObjectBean {

    public ObjectBean() {
    }

    /**
     * content is not among the arguments and stays null until setContent is called.
     */
    public ObjectBean(String id, long createdAt, long updatedAt, String json) {
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.json = json;
    }
    /**
     * The key the value is stored under.
     */
    private String id;
    private long createdAt;
    /**
     * Set only by the caller; setJson does not touch it.
     */
    private long updatedAt;
    /**
     * The value itself, kept as a JSON string that the caller parses.
     */
    private String json;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
