/*
 * Shows an upgrade dialog built from the UpgradeBean in the launching intent and runs a
 * download-then-install flow through one state field. Clicks on the progress view move the state
 * from idle or failed to downloading and register a listener with the shared DownloadManager. That
 * listener's callbacks move the state to downloaded or failed through postState, and on success
 * they start ApkInstaller. UpgradeEvent values are posted on EventBus at each user step and on
 * completion, and the listener is removed when the download ends or the activity is destroyed.
 */
package com.renmevo.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import com.flyup.download.DownloadInfo
import com.renmevo.engine.R
import com.renmevo.upgrade.ApkInstaller
import com.renmevo.upgrade.UpgradeEvent
import java.io.File
import org.greenrobot.eventbus.EventBus
import com.yy.leopard.bizutils.UIUtils
import com.yy.leopard.bizutils.ToolsUtil
import com.flyup.download.DownloadManager

class UpgradeActivity2 : AppCompatActivity(), View.OnClickListener {

    /**
     * Holds one of the STATE_ constants and is written only by applyState, so onClick reads the
     * last state applied on the UI thread.
     */
    private var state = 0

    private var upgradeBean: UpgradeBean? = null
    private var progressView: LoadingProgress? = null
    private var downloadInfo: DownloadInfo? = null
    private var downloadListener: DownloadManager.DownloadListener2? = null

    companion object {

        const val STATE_IDLE = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_DOWNLOADED = 2
        const val STATE_FAILED = 3

        /**
         * The bean goes under the key "model", the key initView reads with a non-null assertion,
         * so the activity needs this extra to start.
         */
        fun start(context: Context, upgradeBean: UpgradeBean) {
            context.startActivity(
                Intent(context, UpgradeActivity2::class.java).also {
                    it.putExtra("model", upgradeBean)
                }
            )
        }
    }

    private fun initView() {
        upgradeBean = intent.getParcelableExtra("model")
        findViewById<TextView>(R.id.tv_cancel).let {
            // The cancel button is hidden only when the update type equals 2, and a null type
            // counts as 0, so it stays visible.
            it.visibility = if (upgradeBean!!.getUpdateType() ?: 0 != 2) View.VISIBLE else View.GONE
        }
        // The view starts at stat 0, which matches STATE_IDLE.
        progressView = findViewById<LoadingProgress>(R.id.progress).also { it.setProgressStat(0) }
        findViewById<TextView>(R.id.tv_content).text = upgradeBean!!.getContent()
        findViewById<TextView>(R.id.tv_title).text = upgradeBean!!.getTitle()
        findViewById<TextView>(R.id.tv_product).text = upgradeBean!!.getProduct()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        progressView!!.setOnClickListener(this)
    }

    private fun startDownload() {
        val downloadManager = DownloadManager.getInstance()
        // Each attempt gets a new listener, and the previous one was already removed when its
        // download finished or failed, so a retry does not leave two listeners reporting.
        downloadListener = object : DownloadManager.DownloadListener2 {
            override fun onDownloadProgressed(info: DownloadInfo) {
                // Updates with no known total are skipped so the percentage never divides by zero;
                // for example, 512 downloaded of 2048 sets the progress to 25.
                if (info.getTotalSize() > 0) {
                    runOnUiThread {
                        val get = progressView!!
                        get.setProgress((info.getDownloadedSize() * 100 / info.getTotalSize()).toInt())
                        Log.e("TAG->", "progress : ${info.getDownloadedSize() * 100 / info.getTotalSize()}")
                    }
                }
            }

            override fun onDownloadStateChanged(info: DownloadInfo) {
                // The manager instance is shared, so events for other URLs are ignored.
                if (info.getUrl() == upgradeBean!!.getDownloadUrl()) {
                    when (info.getState()) {
                        // download finished
                        4 -> {
                            postState(
                                STATE_DOWNLOADED
                            )
                            // Removing the listener stops further callbacks for this attempt, and
                            // downloadInfo is kept so a later click in STATE_DOWNLOADED can
                            // install the same file again.
                            downloadManager.removeListener(this)
                            downloadInfo = info
                            EventBus.getDefault().post(UpgradeEvent(3))
                            ApkInstaller.install(File(info.getSavePath()), application)
                        }
                        // download failed
                        5 -> {
                            postState(
                                STATE_FAILED
                            )
                            UIUtils.post {
                                reportDownloadError()
                            }
                            downloadManager.removeListener(this)
                        }
                        else -> {
                        }
                    }
                }
            }

            private fun reportDownloadError() {
                ToolsUtil.showToast("升级文件下载异常")
            }
        }
        downloadManager.addListener(downloadListener!!)
        downloadManager.download(upgradeBean!!.getDownloadUrl())
    }

    /**
     * Moves to the UI thread because download callbacks may arrive on another thread; a call from
     * onClick is already on it.
     */
    private fun postState(state: Int) {
        runOnUiThread {
            applyState(state)
        }
    }

    /**
     * Keeps the field and the progress view's shown stat in step.
     */
    private fun applyState(state: Int) {
        this.state = state
        progressView!!.setProgressStat(state)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.tv_cancel) {
            EventBus.getDefault().post(UpgradeEvent(2))
            finish()
        } else if (v.id == R.id.progress) {
            // A click while downloading matches no branch, so repeated taps cannot start a second
            // download.
            when (state) {
                STATE_IDLE -> {
                    EventBus.getDefault().post(UpgradeEvent(1))
                    postState(
                        STATE_DOWNLOADING
                    )
                    startDownload()
                }
                STATE_FAILED -> {
                    //切换到下载状态再点击重试
                    EventBus.getDefault().post(UpgradeEvent(1))
                    postState(
                        STATE_DOWNLOADING
                    )
                    startDownload()
                }
                STATE_DOWNLOADED -> {
                    // Installs again from the path saved when the download finished.
                    ApkInstaller.install(File(downloadInfo!!.getSavePath()), application)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)
        setContentView(R.layout.activity_upgrade2)
        super.onCreate(savedInstanceState)
        initView()
    }

    // The back key is swallowed so the upgrade dialog cannot be dismissed with it
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            keyCode == 4 -> {
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Removes a listener still attached to the shared manager so that it no longer calls into this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        downloadListener?.let { DownloadManager.getInstance().removeListener(it) }
        downloadListener = null
        super.onDestroy()
    }
}
