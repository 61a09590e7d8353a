/*
 * Holds one configured resource as a row of table_setting: its string id, download url and
 * version, plus the path where it was saved on the device.
 */
package com.yy.leopard.entities;

import com.yy.leopard.db.TableName;

/** A resource file the server configures (url, version) and where it was saved (table_setting). */
@TableName("table_setting")
public class SettingBean {
    /**
     * Integer row key, separate from the string id.
     */
    private int _id;
    private String id;
    private String localPath;
    private String url;
    /**
     * Version as an int; it is 0 until set.
     */
    private int version;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
