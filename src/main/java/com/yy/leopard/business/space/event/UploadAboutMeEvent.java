package com.yy.leopard.business.space.event;

/**
 * An "about me" answer was uploaded.
 */
public class UploadAboutMeEvent {
}
