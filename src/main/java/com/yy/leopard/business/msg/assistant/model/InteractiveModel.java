package com.yy.leopard.business.msg.assistant.model;

public class InteractiveModel {
}
