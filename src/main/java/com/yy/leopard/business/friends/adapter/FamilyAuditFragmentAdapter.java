package com.yy.leopard.business.friends.adapter;

public class FamilyAuditFragmentAdapter {
}
