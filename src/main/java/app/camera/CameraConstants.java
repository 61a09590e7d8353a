/*
 * Static constants shared by the camera and picker code: request codes, keys for passing extras,
 * file name prefixes and suffixes, and a base storage path, plus two mutable static fields that
 * act as shared state.
 */
package app.camera;

import app.picker.SystemUtils2;

/**
 * Every member is static, so callers read the values without creating an instance.
 */
public class CameraConstants {

    // 表示没有获取到图片，下标设置为负数
    public static final String emptyMarker = "-100";
    // 拍摄图片的最大张数
    public static final int maxSize = 300;
    // 拍摄图片/视频
    public static final int requestTakePhoto = 110;
    // 裁剪图片
    public static final int requestCrop = 111;
    // 预览图片
    public static final int requestPreview = 112;
    /**
     * Out of numeric order, but the request codes 110 to 117 are all distinct, so a result can be
     * matched to its request by code.
     */
    public static final int requestOpenCamera = 117;
    public static final int requestPickImage = 113;
    // 从相册选择视频（单个）
    public static final int requestPickVideo = 114;
    // 保存照片到指定目录（单个）
    public static final int requestSave = 115;
    /**
     * Request code 116.
     */
    public static final int requestDelete = 116;
    // 配置项关键字
    public static final String optionsKey = "options";
    // 列表关键字
    public static final String dataListKey = "dataList";
    // 起始位置关键字
    public static final String startPosKey = "startP";
    // 预览标识关键字
    public static final String isPreviewKey = "isPreview";
    // 源文件路径关键字
    public static final String originPathKey = "originPath";
    // 裁剪文件路径关键字
    public static final String cropPathKey = "cropPath";
    /**
     * The key's spelling must match exactly wherever it is read.
     */
    public static final String cameraIntentKey = "INTENT_KEY_CAMMERA";
    // 拍照照片前缀
    public static final String takePhotoPrefix = "take_photo_";
    // 裁剪照片前缀
    public static final String cropPhotoPrefix = "crop_photo_";
    // 照片后缀
    public static final String jpgSuffix = ".jpg";
    // 最终存储路径
    public static final String basePath = SystemUtils2.getExternalStoragePath() + "/";
    // 视频后缀
    public static final String mp4Suffix = ".mp4";
    // 标识照相是否正在启动
    public static boolean cameraBusy = false;
    // 拍照数据
    public static final String takePhotoDataKey = "take_photo_data";
    /**
     * Not final: any code can overwrite this, and every reader sees the same shared value.
     */
    public static String lastPhotoPath = "";
}
