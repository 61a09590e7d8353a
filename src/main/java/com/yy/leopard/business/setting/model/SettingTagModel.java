package com.yy.leopard.business.setting.model;

import com.renmevo.engine.core.viewmodel.BaseViewModel;

public class SettingTagModel extends BaseViewModel {
}
