/*
 * Reply data that adds to BaseResponse the expression file's location and version, plus a map of
 * configuration file entries keyed by id. Entity holds one such entry. Both toString methods print
 * the fields as text.
 */
package com.yy.leopard.config.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.Map;

/**
 * Reply of /system/setting: the expression file (expreFileUrl on host, version expreV) and the
 * configuration files by id (gloablConf: version and file name).
 */
public class SettingResponse extends BaseResponse {
    private long expreV;
    private String host;
    private String expreFileUrl;
    /**
     * Keyed by configuration id; null until it is set.
     */
    private Map<String, Entity> gloablConf;

    public long getExpreV() {
        return expreV;
    }

    public void setExpreV(long expreV) {
        this.expreV = expreV;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getExpreFileUrl() {
        return expreFileUrl;
    }

    public void setExpreFileUrl(String expreFileUrl) {
        this.expreFileUrl = expreFileUrl;
    }

    public Map<String, Entity> getGloablConf() {
        return gloablConf;
    }

    public void setGloablConf(Map<String, Entity> gloablConf) {
        this.gloablConf = gloablConf;
    }


    /** A configuration file: its version v and name f. */
    public static class Entity {
        /**
         * The version number, 0 until it is set.
         */
        private int v;
        private String f;

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

        public String getF() {
            return f;
        }

        public void setF(String f) {
            this.f = f;
        }

        @Override
        public String toString() {
            return "Entity{v=" + v + ", f=" + f + "}";
        }
    }

    @Override
    public String toString() {
        // Omits expreFileUrl; gloablConf prints through Map.toString, which calls Entity.toString
        // for each value.
        return "SettingResponse{expreV=" + expreV + ", host=" + host + ", gloablConf=" + gloablConf + "}";
    }
}
