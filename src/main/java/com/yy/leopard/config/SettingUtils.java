/*
 * Opens a configuration file by its asset path. The file name without its extension is used as the
 * id of a stored SettingBean, and that bean's local file is opened if it exists; otherwise the
 * bundled asset is opened. The caller owns the returned stream and must close it.
 */
package com.yy.leopard.config;

import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.utils.SettingBeanDaoUtil;
import com.yy.leopard.entities.SettingBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Configuration files: the copy the server delivered last (SettingManager), else the one the app
 * ships in its assets.
 */
public class SettingUtils {

    private SettingUtils() {
    }

    /**
     * The file at assetPath (e.g. "props/ConfigMessage.props"); a downloaded version of it (by its
     * name, e.g. "ConfigMessage") comes first. Null when neither can be read.
     */
    public static InputStream read(String assetPath) {
        String name = new File(assetPath).getName();
        int dot = name.lastIndexOf('.');
        // For example, props/ConfigMessage.props gives ConfigMessage, while a name that starts
        // with its only dot, such as .props, keeps the dot.
        String id = dot > 0 ? name.substring(0, dot) : name;
        try {
            SettingBean bean = SettingBeanDaoUtil.getSettingById(id);
            if (bean != null && bean.getLocalPath() != null) {
                File file = new File(bean.getLocalPath());
                // If the stored path no longer points to a file, reading falls through to the
                // asset.
                if (file.isFile()) {
                    return new FileInputStream(file);
                }
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.warn("SettingUtils", "no downloaded " + id + ": " + e);
        }
        try {
            return UIUtils.getContext().getAssets().open(assetPath);
        } catch (IOException e) {
            LogUtil.error("SettingUtils", "no asset " + assetPath);
            // This null reaches callers such as PropsParserUtils.parse.
            return null;
        }
    }
}
