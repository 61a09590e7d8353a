/*
 * Hosts a FamilyListFragment, built with argument 1, in the layout container, and passes list-type
 * changes on to it; static helpers open the page directly or give its jump URL.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.databinding.ActivityFamilyListBinding;

/**
 * 家族列表
 */
public class FamilyListActivity extends BaseActivity<ActivityFamilyListBinding> {
	private FamilyListFragment familyListFragment;

	@Override
	public int getContentViewId() {
		return R.layout.activity_family_list;
	}

	@Override
	public void initViews() {
		// The fragment is created in initViews, so changeListType can only reach it after this has
		// run.
		familyListFragment = FamilyListFragment.newInstance(1);
		familyListFragment.show(R.id.layout_family_list, getSupportFragmentManager());
	}

	@Override
	public void initEvents() {

	}

	public static void openActivity(Context context) {
		Intent intent = new Intent(context, FamilyListActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 改变列表类型
	 */
	public void changeListType(String type) {
		// Calls that arrive before the fragment exists are ignored.
		if (familyListFragment != null) {
			familyListFragment.changeListType(type);
		}
	}

	public static String getSchemUrl() {
		return "ydd://jump:8888/com.yy.leopard.business.space.activity.FamilyListActivity";
	}
}
