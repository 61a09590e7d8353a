package com.example.audiorecorder.utils;

import com.example.audiorecorder.model.AudioBean;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects supported audio files under a folder into a list; the latest result is kept in a static field.
 */
public class FileUtil {

    /**
     * Holds the entries found by the latest call to refreshFileList.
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

        ArrayList<AudioBean> found = new ArrayList<>();

        for (int i = 0; i < files.length; i++) {

            if (files[i].isDirectory()) {

                System.out.println("---"+files[i].getAbsolutePath());

                // The entries found in the sub folder are added to this call's list.
                ArrayList<AudioBean> sub = refreshFileList(files[i].getAbsolutePath());

                if (sub != null)

                    found.addAll(sub);

            } else {

                String name = files[i].getName();

                // A name with no "." gives the whole name as the type, which will not match a
                // supported type.
                String type = name.substring(name.lastIndexOf(".") + 1);

                if (isSupportType(type)){

                    found.add(crateAudioBean(files[i].getAbsolutePath()));

                }



            }

        }

        wechats = found;

        return found;

    }

}
