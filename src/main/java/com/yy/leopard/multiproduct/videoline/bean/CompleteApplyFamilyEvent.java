package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Posted when a family application has been sent.
 */
public class CompleteApplyFamilyEvent {
}
