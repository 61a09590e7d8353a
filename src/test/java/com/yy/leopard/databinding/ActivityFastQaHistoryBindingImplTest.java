/*
 * Inflates the Q&A history layout through DataBindingUtil with no parent and runs
 * executePendingBindings on the outer binding. It then checks that the included titleBar binding
 * has nothing left pending, so the outer call must reach the included one.
 */
package com.yy.leopard.databinding;

import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.yy.leopard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Q&A history binding applies its included title bar's changes along with its own. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFastQaHistoryBindingImplTest {

    @Test
    public void executingPendingBindingsAppliesTheTitleBars() {
        ActivityFastQaHistoryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_fast_qa_history, null, false);

        binding.executePendingBindings();

        assertFalse(binding.titleBar.hasPendingBindings());
    }
}
