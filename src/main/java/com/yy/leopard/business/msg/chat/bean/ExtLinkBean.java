/*
 * Holds a nested Link with a URL and its display text. getLink() returns null when no link was
 * set, so callers check it before reading url or urlText.
 */
package com.yy.leopard.business.msg.chat.bean;

public class ExtLinkBean {
    private Link link;

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public static class Link {
        private String url;
        private String urlText;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlText() {
            return urlText;
        }

        public void setUrlText(String urlText) {
            this.urlText = urlText;
        }
    }
}
