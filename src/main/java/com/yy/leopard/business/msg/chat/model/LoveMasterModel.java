package com.yy.leopard.business.msg.chat.model;

public class LoveMasterModel {
}
