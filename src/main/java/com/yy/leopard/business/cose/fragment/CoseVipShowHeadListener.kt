/*
 * Dialog callbacks for CoseVipShowFragment: cancel only dismisses the dialog, while confirm
 * dismisses it, calls the owning fragment's audioSet and records a tracking event.
 */
package com.yy.leopard.business.cose.fragment

import androidx.fragment.app.DialogFragment
import com.yy.leopard.analytics.UmsAgentApiManager
import com.yy.leopard.widget.dialog.impl.CommonDialogListener

class CoseVipShowHeadListener(private val owner: CoseVipShowFragment) : CommonDialogListener {

    override fun onCancel(dialog: DialogFragment?) {
        dialog?.dismiss()
    }

    override fun onConfirm(dialog: DialogFragment?) {
        dialog?.dismiss()
        owner.audioSet()
        UmsAgentApiManager.trackXqMatchButton(2)
    }
}
