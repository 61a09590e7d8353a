package com.example.audiorecorder.utils;

import com.example.audiorecorder.model.AudioBean;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects supported audio files under a folder into one static list shared by every call.
 */
public class FileUtil {

    /**
     * Never cleared, so each call to refreshFileList appends to the entries from earlier calls and
     * the same file can appear twice.
     */
    private static ArrayList<AudioBean> wechats = new ArrayList<>();

    /**

     * 创建文件对象

     */

    private static AudioBean crateAudioBean(String absolutePath){

        // Name is the part between the last "/" and the last "."; for "/a/b/rec.amr" that gives
        // "rec". A path with no "." makes the end index -1 and this throws.
        String name = absolutePath.substring(absolutePath.lastIndexOf("/") + 1
                              , absolutePath.lastIndexOf("."));

        AudioBean info = new AudioBean(absolutePath, name, 0 );

        return info;

    }



    /**

     * 查看文件是否符合要求

     */

    private static boolean isSupportType(String type){

        // Case sensitive: "AMR" or "M4A" are not matched.
        return "amr".equals(type) || "3gp".equals(type) || "m4a".equals(type);
    }

    public static ArrayList<AudioBean> refreshFileList(String strPath) {

        File dir = new File(strPath);

        File[] files = dir.listFiles();

        // listFiles returns null when the path is not a readable folder; that case returns null,
        // not an empty list.
        if (files == null)

            return null;

        for (int i = 0; i < files.length; i++) {

            if (files[i].isDirectory()) {

                System.out.println("---"+files[i].getAbsolutePath());

                // The returned list is ignored because the recursive call adds into the same
                // static list.
                refreshFileList(files[i].getAbsolutePath());

            } else {

                String name = files[i].getName();

                // A name with no "." gives the whole name as the type, which will not match a
                // supported type.
                String type = name.substring(name.lastIndexOf(".") + 1);

                if (isSupportType(type)){

                    wechats.add(crateAudioBean(files[i].getAbsolutePath()));

                }



            }

        }

        return wechats;

    }

}
