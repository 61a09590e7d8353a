/*
 * Fetches remote settings and a common config when loadData is called, then brings local copies up
 * to date. The settings reply drives two separate updates. The first is an expression list: it is
 * compared with a version kept in ShareUtil, downloaded through DownloadManager and parsed into
 * ObjectBean rows. The second is a set of global config entries: each is compared with the version
 * stored by SettingBeanDaoUtil, downloaded on an io scheduler, saved, and followed by a reload
 * chosen by its key. The common config reply is simply stored in Constant.commonConfig, and the
 * single instance holds no state of its own.
 */
package com.yy.leopard.config;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.flyup.download.DownloadInfo;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.config.bean.SettingResponse;
import com.yy.leopard.config.service.ConfigService;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.db.utils.SettingBeanDaoUtil;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.entities.SettingBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.response.CommonConfigResponse;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.util.util.StringUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.bizutils.UIUtils;

import com.flyup.download.DownloadManager;

import io.reactivex.schedulers.Schedulers;

public class SettingManager {

    private static final String TAG = "SettingManager";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static SettingManager instance = new SettingManager();

    /**
     * Private so the shared instance is the only one.
     */
    private SettingManager() {

    }

    public static SettingManager getInstance() {
        return instance;
    }

    /**
     * Fires two independent requests whose callbacks may arrive in either order; neither reply
     * depends on the other. The settings request sends the app's package name as its only
     * parameter.
     */
    public void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("packageName", UIUtils.getContext().getPackageName());
        HttpApiManger.getInstance().request("/system/setting", map, new GeneralRequestCallBack<SettingResponse>() {
            @Override
            public void onSuccess(SettingResponse settingResponse) {
                doResponse(settingResponse);
                Log.e("TAG", "settingResponse:" + settingResponse.toString());
            }
        });

        HttpApiManger.getInstance().requestCommonConfig("/resources/config/commonConfig.json", null, new BaseRequestCallBack<CommonConfigResponse>() {
            @Override
            public void onSuccess(CommonConfigResponse commonConfigResponse) {
                // Replaced on each successful load, so readers see the most recent reply.
                Constant.commonConfig = commonConfigResponse;
            }
        });
    }

    /**
     * Handles the settings reply in two stages. The expression update is always attempted first.
     * Global config entries are processed only when the reply carries that map. A null reply does
     * nothing.
     */
    private void doResponse(SettingResponse settingResponse) {
        if (settingResponse == null) {
            return;
        }

        long expreV = settingResponse.getExpreV();
        String host = settingResponse.getHost();
        String geFileUrl = settingResponse.getExpreFileUrl();
        // The expression file path in the reply is relative, so the host is prepended: host H and
        // path /e.txt give H/e.txt.
        final String geFileUrl2 = host + geFileUrl;
        updateExpressRes(expreV, host, geFileUrl2);

        // A missing global config map still lets the expression update above run, but skips every
        // config entry.
        if (settingResponse.getGloablConf() == null) {
            return;
        }

        // Each map entry passes through the chain one at a time. Both subscribeOn and observeOn
        // use the io scheduler, so the database lookups, blocking downloads and saves below run
        // off the caller's thread.
        Observable.fromIterable(settingResponse.getGloablConf().entrySet())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<Map.Entry<String, SettingResponse.Entity>/*接收的参数类型*/, Map.Entry<String, SettingResponse.Entity>/*返回的参数类型*/>() {
                    @Override
                    public Map.Entry<String, SettingResponse.Entity> apply(Map.Entry<String, SettingResponse.Entity> stringEntryEntry) {
                        //测试版本不过滤
                        if (ToolsUtil.isDebug()) {
                            return stringEntryEntry;
                        }
                        // An entry passes when nothing is stored for its key or the stored version
                        // is strictly lower than the reply's v. For example, stored 3 with reply 4
                        // passes, while stored 4 with reply 4 is replaced by a skip marker.
                        SettingBean settingBean = SettingBeanDaoUtil.getSettingById(stringEntryEntry.getKey());
                        if (settingBean == null) {
                            return stringEntryEntry;
                        } else if (settingBean.getVersion() < stringEntryEntry.getValue().getV()) {
                            return stringEntryEntry;
                        } else {
                            Log.e("RxSettingManager", stringEntryEntry.getValue() + "map1");


                            // RxJava's map may not emit null, so an up-to-date entry is swapped
                            // for an entry whose value is null; the next stage treats that as a
                            // skip marker.
                            return new Map.Entry<String, SettingResponse.Entity>() {
                                @Override
                                public String getKey() {
                                    return null;
                                }

                                @Override
                                public SettingResponse.Entity getValue() {
                                    return null;
                                }

                                @Override
                                public SettingResponse.Entity setValue(SettingResponse.Entity entity) {
                                    return null;
                                }
                            };
                        }


                    }
                })
                .map(new Function<Map.Entry<String, SettingResponse.Entity>, SettingBean>() {
                    @Override
                    public SettingBean apply(Map.Entry<String, SettingResponse.Entity> stringEntryEntry) throws Exception {
                        // Skip markers become an empty SettingBean with no id, which the
                        // subscriber discards; returning null here would end the stream with an
                        // error.
                        if (stringEntryEntry == null || stringEntryEntry.getValue() == null) {
                            LogUtil.debug("RxSettingManager", "过滤不升级的");
                            return new SettingBean();   //未更新或返回为null,过滤掉


                        }

                        // The local target is cache/setting/v/f, so each version gets its own
                        // folder and a new version does not overwrite an older file.
                        String targetFileUrl = SettingManager.buildSettingFilePath(stringEntryEntry.getValue().getV(),
                                stringEntryEntry.getValue().getF());
                        Log.e("RxSettingManager", "开始下载到:" + targetFileUrl);

                        // Blocking download on the io thread. The remote url comes from the file
                        // name f through buildUrl, not from the reply's host.
                        File file = DownloadManager.downloadFile(SettingManager.buildUrl(stringEntryEntry.getValue().getF()), targetFileUrl);

                        Log.e("RxSettingManager", "下载完成，下载地址为" + SettingManager.buildUrl(stringEntryEntry.getValue().getF()));
                        // Only an existing regular file counts as success. The bean then records
                        // the key, local path, remote file name and version, so a later load can
                        // compare versions.
                        if (file != null && file.exists() && file.isFile()) {
                            SettingBean settingBean = new SettingBean();
                            settingBean.setId(stringEntryEntry.getKey());
                            settingBean.setLocalPath(file.getPath());
                            settingBean.setUrl(stringEntryEntry.getValue().getF());
                            settingBean.setVersion(stringEntryEntry.getValue().getV());

                            return settingBean;
                        } else {
                            Log.e("RxSettingManager", "下载成功的file为null");
                            // A failed download is handled like a skip: no record is saved, the
                            // stored version stays old, and the entry is tried again on the next
                            // load.
                            return new SettingBean();  //SettingBean 没有对象
                        }

                    }
                })
                .subscribe(new Consumer<SettingBean>() {
                    @Override
                    public void accept(SettingBean settingBean) throws Exception {
                        Log.e("RxSettingManager", "下载完成，准备入库配置和更新配置");

                        // Drops both skip markers and failed downloads, since neither carries an
                        // id.
                        if (settingBean == null || StringUtils.isEmpty(settingBean.getId())) {
                            Log.e("RxSettingManager", "过滤不升级的 回调");

                            return;//过滤掉
                        }
                        LogUtil.debug(getClass().getSimpleName(), "当前线程：" + Thread.currentThread());
                        //成功后入库
                        SettingBeanDaoUtil.saveSetting(settingBean);
                        //通知更新
                        if (settingBean.getId() != null) {
                            // The record has already been saved above. Only ConfigNotify,
                            // ConfigMessage and ConfigMsgLoop trigger a reload; any other key is
                            // stored without one.
                            switch (settingBean.getId()) {
                                case "ConfigNotify":
                                    ConfigNotifyUtil.reload();
                                    break;
                                case "ConfigMessage":
                                    ConfigMessageUtil.reload();
                                    break;
                                case "ConfigMsgLoop":
                                    ConfigMsgLoopUtil.reload();
                                    break;
                            }
                        } else {
                            ConfigService.reloadData();
                        }

                    }
                });
    }

    /**
     * 获取资源文件保存地址
     *
     * @param v 文件版本号
     * @param k 文件名
     * @return 资源文件保存地址
     */
    public static String buildSettingFilePath(int v, String k) {

        // Builds cacheDir/setting/v and creates it if missing. For example, v 5 and k a.json give
        // cacheDir/setting/5/a.json.
        File file = new File(FileUtils.getCacheDir(UIUtils.getContext()), "setting/" + v);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, k).getPath();
    }

    /**
     * 获取资源文件下载地址
     */
    public static String buildUrl(String f) {
        // Depends only on the base url and f; the version plays no part. For example, f a.json
        // gives base/resources/props/a.json.
        return ToolsUtil.getBaseUrl() + "/resources/props/" + f;
    }

    /**
     * 更新表情图
     *
     * @param newVersion 新版本
     */
    private void updateExpressRes(long newVersion, String host, final String expreUrl) {
        /// 更新到某一版本的表情之后将版本缓存
        long EXPRESSION_LOCAL_VERSION = ShareUtil.getLong("EXPRESSION_LOCAL_VERSION", 0L);   //0就是默认值，

        // Only a strictly newer version starts a download; with nothing stored, the default 0 lets
        // any positive version through. The new version is written only after parsing and saving
        // finish, so a failed attempt is retried on a later load.
        if (newVersion > EXPRESSION_LOCAL_VERSION) {
            // 下载到本地临时文件，然后再解析，解析后放到数据库
            final String destFilePath = DownloadManager.getDownloadPath(expreUrl);
            File file = new File(destFilePath);
            // Clears any leftover file at the target path before downloading again.
            if (file.exists()) {
                file.delete();
            }
            // Registered before startDownload so a quick completion still reaches it.
            DownloadManager.getInstance().registerListener(new DownloadManager.DownloadListener2() {
                @Override
                public void onDownloadStateChanged(DownloadInfo info) {
                    if (info.getState() == 4) {
                        // The listener receives events for every download, so it acts only on this
                        // url. It unregisters itself before parsing, which stops a later state-4
                        // event for the same url from parsing again.
                        if (info.getUrl().equals(expreUrl)) {
                            DownloadManager.getInstance().unregisterListener(this);
                            FileInputStream fileInputStream = null;
                            InputStreamReader inputStreamReader = null;
                            BufferedReader br =null;
                            try {
                                fileInputStream = new FileInputStream(destFilePath);
                                inputStreamReader = new InputStreamReader(fileInputStream);
                                br = new BufferedReader(inputStreamReader);
                                String line;
                                List<ObjectBean> objectBeans = new ArrayList<>();
                                // Each line is parsed as one GifResouceBean record. A record whose
                                // k is empty is skipped. Otherwise one ObjectBean is made for each
                                // comma-separated piece of k.
                                while ((line = br.readLine()) != null) {
                                    GifResouceBean gifResouceBean = ChatUtils.parseBean(line, GifResouceBean.class);
                                    String k = gifResouceBean.getK();
                                    String m = gifResouceBean.getM();
                                    String u = gifResouceBean.getU();
                                    if (TextUtils.isEmpty(k)) {
                                        continue;
                                    } else {
                                        String[] chKey = k.split(",");
                                        if (chKey == null || chKey.length <= 0) {
                                            continue;
                                        }
                                        // Example: m smile with k a,b produces ids express_smile_a
                                        // and express_smile_b. Each row stores its own piece of k
                                        // as content, plus the whole record as JSON with u
                                        // rewritten to host + u.
                                        String key = "express_" + m;
                                        String resUrl = host + u;
                                        for (String ss : chKey) {
                                            ObjectBean ob = new ObjectBean();
                                            ob.setId(key + "_" + ss);  // 文件名+ch
                                            ob.setContent(ss);
                                            gifResouceBean.setU(resUrl);
                                            ob.setJson(JSON.toJSONString(gifResouceBean));
                                            objectBeans.add(ob);
                                        }
                                    }
                                }

                                // Old expression rows are deleted only after the whole file has
                                // parsed, then replaced in one save. If reading or parsing throws,
                                // the old rows and the old version both stay.
                                ObjectsDaoUtil.deleteExpressObjects();
                                ObjectsDaoUtil.saveObjects(objectBeans, null);
                                // Written last, so the stored version advances only once the new
                                // rows have been saved.
                                ShareUtil.putLong("EXPRESSION_LOCAL_VERSION", newVersion); // 保存表情文件版本号

                            }catch (Exception e){
                                e.printStackTrace();
                            }finally {
                                try {
                                    if (fileInputStream != null) {
                                        fileInputStream.close();
                                    }
                                    if (inputStreamReader != null) {
                                        inputStreamReader.close();
                                    }
                                    if (br != null) {
                                        br.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    }
                }

                @Override
                public void onDownloadProgressed(DownloadInfo info) {

                }
            });
            // The result arrives later on the listener, so this method returns before any parsing
            // happens.
            DownloadManager.getInstance().startDownload(expreUrl, destFilePath);
        }

    }
}
