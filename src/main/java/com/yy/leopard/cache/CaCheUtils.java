/*
 * Housekeeping for on-disk caches: one method deletes entries in the app cache directory older
 * than seven days, on the calling thread, and the other clears the video cache on an IO thread.
 */
package com.yy.leopard.cache;

import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.util.util.YYKit;

import java.io.File;

import com.flyup.common.CacheDirHelper;

public class CaCheUtils {
    /**
     * 7*24*3600*1000 is 604,800,000, which still fits in int, so the int product does not overflow
     * before widening to long.
     */
    public static final long CACHE_EXPIRE_MS =7*24*3600*1000; //7天过期

    /**
     * 清除过期缓存
     */
    public static void clearExpiredFiles() {
        // Starts as an empty array so a missing or non-directory path falls through the length
        // check and deletes nothing.
        File[] files = new File[0];
        File dir=new File(CacheDirHelper.getCacheDirPath(YYKit.getApp()));
        if(dir.isDirectory()){
            // listFiles can return null, which the null check below covers.
            files = dir.listFiles();
        }
        if(files!=null&&files.length!=0){
            // Only direct children are checked; entries inside subdirectories are not visited.
            for (File file : files) {
                long lastModify = file.lastModified();
                if (System.currentTimeMillis() - lastModify > CACHE_EXPIRE_MS) {
                    file.delete();//删除过期缓存
                }
            }
        }
    }

    /**
     * 清理视频缓存
     */
    public static void clearVideoCache(){
        // Clearing runs off the calling thread, so this returns before the cache is actually
        // empty.
        ThreadsUtil.runOnIo(new ThreadRequest<Object>() {
            @Override
            public Object run() {
                VideoFileCache.clearCache( );
                return null;
            }
        });
    }
}
