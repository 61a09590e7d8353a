package com.yy.leopard.business.space.event;

/**
 * The wonderful moments were uploaded again; spaces reload them.
 */
public class UploadWonderfulEvent {
}
