package com.yy.leopard.business.usergrow.model;

import com.renmevo.engine.core.viewmodel.BaseViewModel;

public class UserGrowModel extends BaseViewModel {
}
