/*
 * Takes over the SAX stream of Html.fromHtml. The marker element is unknown to Html, so Html
 * passes it to handleTag, which swaps this object in as the reader's content handler and keeps
 * Html's original handler as wrapped. From then on every SAX event passes through here. Elements
 * go first to the custom TagHandler and on to Html only when it declines, while text and document
 * events always go straight on. The taken stack routes each end event to the same side as its
 * start.
 */
package com.yy.leopard.widget;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml with tag handlers that see each tag's attributes and may take over tags Html knows
 * (such as font with a size). A marker tag put in front of the text lets the parser slip its own
 * content handler in between the XML reader and Html's.
 */
public class HtmlParser implements Html.TagHandler, ContentHandler {

    /**
     * The marker must stay a tag that Html does not handle itself, or Html would never call
     * handleTag for it.
     */
    private static final String MARKER = "inject";

    /** Handles one tag; true when it took the tag, false to leave it to Html. */
    public interface TagHandler {
        boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes);
    }

    private final TagHandler handler;
    /**
     * wrapped and text stay unset until the marker is seen, and the forwarding methods rely on
     * that having happened first.
     */
    private ContentHandler wrapped;
    private Editable text;
    /** Per open element: whether our handler took it, so that the closing tag goes the same way. */
    private final Deque<Boolean> taken = new ArrayDeque<>();

    private HtmlParser(TagHandler handler) {
        this.handler = handler;
    }

    public static Spanned buildSpannedText(String html, TagHandler handler) {
        String source = html == null ? "" : html;
        // The marker is self-closing and placed first, so the swap happens before any real content
        // is parsed. Null html becomes an empty string, and each call builds a new parser, so no
        // state is shared between parses.
        return Html.fromHtml("<" + MARKER + "/>" + source, null, new HtmlParser(handler));
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the first call acts. Later unknown tags are forwarded to Html through startElement,
        // and Html calls handleTag again for them; those calls are ignored.
        if (wrapped == null) {
            // first call: the marker tag
            text = output;
            wrapped = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
            // Stands for the marker element itself. Its end event arrives here after the swap and
            // must be forwarded to Html, as its start was.
            taken.push(Boolean.FALSE);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        // A null handler sends every element to Html unchanged.
        boolean took = handler != null && handler.handleTag(true, localName, text, atts);
        taken.push(took);
        if (!took) {
            wrapped.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // The empty-stack guard turns an unmatched end event into a forward to Html instead of an
        // exception.
        boolean took = !taken.isEmpty() && taken.pop();
        if (took) {
            // Closing calls pass null attributes, so handlers cannot rely on attributes when a tag
            // closes.
            handler.handleTag(false, localName, text, null);
        } else {
            wrapped.endElement(uri, localName, qName);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        // These forwarders pass every other SAX event to Html's handler untouched, so its output
        // and state stay consistent.
        wrapped.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        wrapped.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        wrapped.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        wrapped.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        wrapped.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Text always goes to Html's handler, so it lands in the same output that custom handlers
        // measure when they record span starts.
        wrapped.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        wrapped.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        wrapped.skippedEntity(name);
    }
}
