/*
 * Turns chat text into styled text by finding emoticon names and laying an ImageSpan over each
 * one. A single shared instance, built from a Context, reads the emoticon name array and pairs
 * each name by position with an image resource in mIconIds. It also compiles one regex that
 * matches any of those names. Every span method scans text with that regex, looks up the resource
 * for each matched name, decodes a bitmap (scaled to the default dp size, a caller size or a
 * ratio, or left unscaled) and sets a span over the match range. The map and pattern are built
 * once in the constructor and are never changed afterwards.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.yy.leopard.bizutils.UIUtils;

public class SmileyParser {
    /**
     * Created on the first getInstance call and kept with that call's Context; contexts passed in
     * later calls are ignored.
     */
    private static SmileyParser mInstance;

    private final Context mContext;
    /**
     * Icons in the same order as R.array.emoticon_name: index i here pairs with name i there.
     * Adding or removing an entry without the matching name makes buildSmileyToRes throw when the
     * instance is built.
     */
    public static final int[] mIconIds = {R.mipmap.emj_1001, R.mipmap.emj_1002, R.mipmap.emj_1003, R.mipmap.emj_1004, R.mipmap.emj_1005, R.mipmap.emj_1006
            , R.mipmap.emj_1007, R.mipmap.emj_1008, R.mipmap.emj_1009, R.mipmap.emj_1010, R.mipmap.emj_1011, R.mipmap.emj_1012, R.mipmap.emj_1013
            , R.mipmap.emj_1014, R.mipmap.emj_1015, R.mipmap.emj_1016, R.mipmap.emj_1017, R.mipmap.emj_1018, R.mipmap.emj_1019, R.mipmap.emj_1020
            , R.mipmap.emj_1021, R.mipmap.emj_1022, R.mipmap.emj_1023, R.mipmap.emj_1024, R.mipmap.emj_1025, R.mipmap.emj_1026, R.mipmap.emj_1027
            , R.mipmap.emj_1028, R.mipmap.emj_1029, R.mipmap.emj_1030, R.mipmap.emj_1031, R.mipmap.emj_1032, R.mipmap.emj_1033, R.mipmap.emj_1034
            , R.mipmap.emj_1035, R.mipmap.emj_1036, R.mipmap.emj_1037, R.mipmap.emj_1038, R.mipmap.emj_1039, R.mipmap.emj_1040
            , R.mipmap.emj_1041, R.mipmap.emj_1042, R.mipmap.emj_1043, R.mipmap.emj_1044, R.mipmap.emj_1045
            , R.mipmap.emj_1046, R.mipmap.emj_1047, R.mipmap.emj_1048, R.mipmap.emj_1049, R.mipmap.emj_1050, R.mipmap.emj_1051, R.mipmap.emj_1052, R.mipmap.emj_1053, R.mipmap.emj_1054,
            R.mipmap.emj_1055, R.mipmap.emj_1056, R.mipmap.emj_1057, R.mipmap.emj_1058, R.mipmap.emj_1059, R.mipmap.emj_1060, R.mipmap.emj_1061, R.mipmap.emj_1062, R.mipmap.emj_1063, R.mipmap.emj_1064, R.mipmap.emj_1065,
            R.mipmap.emj_1066, R.mipmap.emj_1067, R.mipmap.emj_1068, R.mipmap.emj_1069, R.mipmap.emj_1070, R.mipmap.emj_1071, R.mipmap.emj_1072, R.mipmap.emj_1073,
            R.mipmap.emj_1074, R.mipmap.emj_1075, R.mipmap.emj_1076, R.mipmap.emj_1077, R.mipmap.emj_1078, R.mipmap.emj_1079, R.mipmap.emj_1080, R.mipmap.emj_1081, R.mipmap.emj_1082,
            R.mipmap.emj_1083, R.mipmap.emj_1084, R.mipmap.emj_1085, R.mipmap.emj_1086, R.mipmap.emj_1087, R.mipmap.emj_1088, R.mipmap.emj_1089, R.mipmap.emj_1090, R.mipmap.emj_1091, R.mipmap.emj_1092, R.mipmap.emj_1093, R.mipmap.emj_1094,
            R.mipmap.emj_1095, R.mipmap.emj_1096, R.mipmap.emj_1097, R.mipmap.emj_1098, R.mipmap.emj_1099, R.mipmap.emj_1100, R.mipmap.emj_1101, R.mipmap.emj_1102, R.mipmap.emj_1103, R.mipmap.emj_1104, R.mipmap.emj_1105, R.mipmap.emj_1106,
            R.mipmap.emj_1107, R.mipmap.emj_1108, R.mipmap.emj_1109, R.mipmap.emj_1110, R.mipmap.emj_1111, R.mipmap.emj_1112, R.mipmap.emj_1113, R.mipmap.emj_1114, R.mipmap.emj_1115, R.mipmap.emj_1116, R.mipmap.emj_1117, R.mipmap.emj_1118,
            R.mipmap.emj_1119, R.mipmap.emj_1120, R.mipmap.emj_1121, R.mipmap.emj_1122, R.mipmap.emj_1123, R.mipmap.emj_1124, R.mipmap.emj_1125, R.mipmap.emj_1126, R.mipmap.emj_1127, R.mipmap.emj_1128, R.mipmap.emj_1129, R.mipmap.emj_1130,
            R.mipmap.emj_1131, R.mipmap.emj_1132, R.mipmap.emj_1133, R.mipmap.emj_1134, R.mipmap.emj_1135, R.mipmap.emj_1136, R.mipmap.emj_1137, R.mipmap.emj_1138, R.mipmap.emj_1139, R.mipmap.emj_1140, R.mipmap.emj_1141, R.mipmap.emj_1142,
            R.mipmap.emj_1143, R.mipmap.emj_1144, R.mipmap.emj_1145, R.mipmap.emj_1146, R.mipmap.emj_1147, R.mipmap.emj_1148, R.mipmap.emj_1149, R.mipmap.emj_1150, R.mipmap.emj_1151, R.mipmap.emj_1152, R.mipmap.emj_1153, R.mipmap.emj_1154,
            R.mipmap.emj_1155, R.mipmap.emj_1156, R.mipmap.emj_1157, R.mipmap.emj_1158, R.mipmap.emj_1159, R.mipmap.emj_1160, R.mipmap.emj_1161, R.mipmap.emj_1162, R.mipmap.emj_1163, R.mipmap.emj_1164, R.mipmap.emj_1165,
            R.mipmap.imo_01, R.mipmap.imo_02, R.mipmap.imo_03, R.mipmap.imo_04, R.mipmap.imo_05, R.mipmap.imo_06, R.mipmap.imo_07, R.mipmap.imo_08, R.mipmap.imo_09, R.mipmap.imo_10,
            R.mipmap.imo_11, R.mipmap.imo_12, R.mipmap.imo_13, R.mipmap.imo_14, R.mipmap.imo_15, R.mipmap.imo_16, R.mipmap.imo_17, R.mipmap.imo_18, R.mipmap.imo_19, R.mipmap.imo_20,
            R.mipmap.imo_21, R.mipmap.imo_22, R.mipmap.imo_23, R.mipmap.imo_24, R.mipmap.imo_25, R.mipmap.imo_26, R.mipmap.imo_27, R.mipmap.imo_28, R.mipmap.imo_29, R.mipmap.imo_30,
            R.mipmap.imo_31, R.mipmap.imo_32, R.mipmap.imo_33, R.mipmap.imo_34, R.mipmap.imo_35, R.mipmap.imo_36, R.mipmap.imo_37, R.mipmap.imo_38, R.mipmap.imo_39, R.mipmap.imo_40,
            R.mipmap.imo_41, R.mipmap.imo_42, R.mipmap.imo_43, R.mipmap.imo_44, R.mipmap.imo_45, R.mipmap.imo_46, R.mipmap.imo_47, R.mipmap.imo_48, R.mipmap.imo_49, R.mipmap.imo_50,
            R.mipmap.imo_51,
    };
    private final String[] mSmileyTexts;

    /**
     * Default emoticon edge length in dp; each call that uses it converts it to pixels through
     * UIUtils.dp2px.
     */
    private final int FACE_IMG_DPI_WH = 18;//emje图片宽高

    /**
     * A single alternation over every emoticon name, shared by all span methods.
     */
    private final Pattern mPattern;
    private final HashMap<String, Integer> mSmileyToRes;

    private SmileyParser(Context context) {
        mContext = context;
        // The names must be read before the next two lines run, because both the map and the
        // pattern are built from this array.
        mSmileyTexts = mContext.getResources().getStringArray(R.array.emoticon_name);
        mSmileyToRes = buildSmileyToRes();
        mPattern = buildPattern();
    }

    /**
     * Quotes each name so characters such as ')' or '[' match literally, then swaps the trailing
     * '|' for ')'. For example, the names "[a]" and "[b]" give (\Q[a]\E|\Q[b]\E). At each position
     * the alternatives are tried in array order, so if a shorter name is a prefix of a longer one
     * that comes later, the shorter name wins. With an empty array, only '(' is appended and then
     * replaced, which leaves ")", and Pattern.compile rejects that.
     */
    private Pattern buildPattern() {
        // The capacity is only a starting estimate; the builder grows as needed.
        StringBuilder patternString = new StringBuilder(mSmileyTexts.length * 3);
        patternString.append('(');
        for (String s : mSmileyTexts) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        patternString.replace(patternString.length() - 1, patternString.length(), ")");

        return Pattern.compile(patternString.toString());
    }

    /**
     * Builds the hashtable we use for mapping the string version of a smiley
     * (e.g. ":-)") to a resource ID for the icon version.
     */
    private HashMap<String, Integer> buildSmileyToRes() {
        // Both arrays must be the same length, or construction fails with IllegalStateException.
        // If a name appears twice, the later index overwrites the earlier one in the map.
        int smileycount = mSmileyTexts.length;
        if (mIconIds.length != smileycount) {
            throw new IllegalStateException("Smiley resource ID/text mismatch");
        }

        HashMap<String, Integer> smileyToRes = new HashMap<String, Integer>(smileycount);
        for (int i = 0; i < smileycount; i++) {
            smileyToRes.put(mSmileyTexts[i], mIconIds[i]);
        }

        return smileyToRes;
    }

    /**
     * Returns the cached instance, building it on the first call; that first build can throw if
     * the two arrays differ in length.
     */
    public static SmileyParser getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SmileyParser(context);
        }
        return mInstance;
    }

    /**
     * The builder is a copy of text, so match offsets in text map to the same ranges in builder.
     * Each match decodes and scales its own bitmap, with no caching between matches. The map
     * lookup always finds a value, because the pattern only matches names that were put in the
     * map.
     */
    public CharSequence addSmileySpans(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        Matcher matcher = mPattern.matcher(text);
        // Converted to pixels once, before the loop, and used as both width and height, so every
        // icon comes out square.
        int size = UIUtils.dp2px(FACE_IMG_DPI_WH);
        while (matcher.find()) {
            int resId = mSmileyToRes.get(matcher.group());

            // 缩小图片展示
            Bitmap dstbmp = lessenBitmap(mContext, resId, size, size);

            builder.setSpan(new ImageSpan(mContext, dstbmp), matcher.start(),
                    matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
    /**
     * 按指定大小显示表情
     * @param text
     * @param size
     * @return
     */
    public CharSequence addSmileySpansBySize(CharSequence text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        Matcher matcher = mPattern.matcher(text);
        int sizePx = UIUtils.dp2px(size);
        while (matcher.find()) {
            int resId = mSmileyToRes.get(matcher.group());

            // 缩小图片展示
            Bitmap dstbmp = lessenBitmap(mContext, resId, sizePx, sizePx);

            builder.setSpan(new ImageSpan(mContext, dstbmp), matcher.start(),
                    matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * 增加表情展示(不按固定尺寸缩放, isText为true时缩放到50%)
     *
     * @param text
     * @param isText
     * @return
     */

    public SpannableStringBuilder addSmileySpansWithoutScal(CharSequence text, boolean isText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        Matcher matcher = mPattern.matcher(text);
        while (matcher.find()) {
            int resId = mSmileyToRes.get(matcher.group());

            ImageSpan span;
            if (isText) {
                Bitmap dstbmp = BitmapFactory.decodeResource(mContext.getResources(), resId);
                dstbmp = BitmapUtil.scaleByRatio(dstbmp, 0.5f);
                span = new ImageSpan(mContext, dstbmp);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
                span = new ImageSpan(mContext, bitmap);
            }
            builder.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Returns the same array the map and pattern were built from; changing its contents does not
     * rebuild either one.
     */
    public String[] getmSmileyTexts() {
        return mSmileyTexts;
    }

    /**
     * 缩小图片
     *
     * @param mContext
     * @param ResourceId
     * @param width
     * @param height
     * @return
     */
    public Bitmap lessenBitmap(Context mContext, int ResourceId, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel and has no alpha channel.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // 获取资源图片
        InputStream is = mContext.getResources().openRawResource(ResourceId);
        Bitmap bmp = BitmapFactory.decodeStream(is, null, opts);
        // The stream is closed as soon as decoding finishes; a failure to close is only printed.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // A zero dimension is replaced by the target size, so the division below has no zero
        // divisor and gives a scale of 1.
        if (w == 0)
            w = width;
        if (h == 0)
            h = height;

        float scaleWidth = width / (float) w;
        float scaleHeight = height / (float) h;

        // 缩放图片动作
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // With filter set to true, the scaled pixels are smoothed.
        Bitmap dstbmp = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
        // Bitmap.createBitmap can return the source bitmap itself, for instance when no scaling is
        // needed; the equals check keeps that returned bitmap from being recycled.
        if (!bmp.isRecycled() && !bmp.equals(dstbmp)) {
            bmp.recycle();
        }
        return dstbmp;
    }

    // 将表情字符串替换成表情.
    public CharSequence addSmileySpansWithoutScal(SpannableStringBuilder builder, CharSequence text) {

        Matcher matcher = mPattern.matcher(text);

        while (matcher.find()) {
            int resId = mSmileyToRes.get(matcher.group());

            ImageSpan span;
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
            span = new ImageSpan(mContext, bitmap);
            builder.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return builder;
    }

    // 按指定宽高解码表情图片
    public CharSequence addSmileySpans(CharSequence text, int width, int height) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        Matcher matcher = mPattern.matcher(text);

        while (matcher.find()) {
            Bitmap src = BitmapUtil.decodeSampledResource(mSmileyToRes.get(matcher.group()), width, height);

            builder.setSpan(new ImageSpan(mContext, src), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    // 会被压缩
    public CharSequence addSmileySpans(SpannableStringBuilder builder, CharSequence text) {

        Matcher matcher = mPattern.matcher(text);

        int size = UIUtils.dp2px(FACE_IMG_DPI_WH);

        while (matcher.find()) {
            int resId = mSmileyToRes.get(matcher.group());

            // 缩小图片展示
            Bitmap dstbmp = lessenBitmap(mContext, resId, size, size);
            builder.setSpan(new ImageSpan(mContext, dstbmp), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return builder;
    }

    // 按指定宽高解码表情图片
    public CharSequence addSmileySpans(SpannableStringBuilder builder, CharSequence text, int width, int height) {

        Matcher matcher = mPattern.matcher(text);

        while (matcher.find()) {

            Bitmap src = BitmapUtil.decodeSampledResource(mSmileyToRes.get(matcher.group()), width, height);

            builder.setSpan(new ImageSpan(mContext, src), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
