/*
 * Builds the chat input's emoticon panel: on construction it inflates its layout, splits a fixed
 * list of emoticon images and their names into pages of 31 entries, and shows each page as a grid
 * in a ViewPager with one indicator dot per page. Grid cells report taps back here through
 * EmoticonGridViewAdapter.EmoticonItemListener, and this view forwards them to whichever
 * EmoticonListener was set last. Page changes from the ViewPager re-highlight the matching dot.
 * All panel state is built once in initView, and the data must be filled before the pager and the
 * dots are created.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.yy.leopard.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 表情界面
 */
public class Emoticon extends RelativeLayout implements ViewPager.OnPageChangeListener, EmoticonGridViewAdapter.EmoticonItemListener {


    //标签
    private static final String TAG = Emoticon.class.getSimpleName();
    //表情IDS
    private int[] emoticonIds;
    //表情名字
    private String[] emoticonNames;

    // 表情按页分组
    private ArrayList<ArrayList<HashMap<String, Object>>> listGrid;

    /**
     * Shows one grid page per inner list of listGrid; its adapter is created in addGridView.
     */
    private ViewPager mViewPager;

    /**
     * Holds one inflated point_layout view per page, added in page order so that child i belongs
     * to page i.
     */
    private LinearLayout mPointLayout;
    //页码圆点
    private ArrayList<ImageView> pointList;

    /**
     * Assigned only after initView has run, so setup reads the constructor argument rather than
     * this field.
     */
    private Context context;
    //表情ID
    public static final String EMO_ID = "emo_id";
    //表情名字
    public static final String EMO_NAME = "emo_name";
    //监听回调
    private EmoticonListener mListener;

    /**
     * Builds the whole panel at once; in the layout editor initView returns early and leaves the
     * pager, the dots and the data unset.
     */
    public Emoticon(Context context) {
        super(context);
        initView(context);
        this.context = context;
    }

    /**
     * Used when inflated from XML; same setup as the one-argument constructor.
     */
    public Emoticon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.context = context;
    }


    /**
     * ViewPager 适配器
     */
    private void addGridView(Context context) {

        // The adapter keeps a reference to listGrid, so initData must already have filled it for
        // the page count to be right; this view is passed as the item listener for every page.
        EmoticonViewPagerAdapter adapter = new EmoticonViewPagerAdapter(context, listGrid, this);
        mViewPager.setAdapter(adapter);
        // Page selections reach setPointEffect through onPageSelected.
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);

        // Adds one dot per page in the same order as the pages, which lets setPointEffect use a
        // page position directly as a dot index; with 6 pages, six dots are added.
        for (int i = 0; i < listGrid.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.point_layout, null);
            ImageView pointImage = view.findViewById(R.id.point_layout_image);
            mPointLayout.addView(view);
            pointList.add(pointImage);
        }

        // Highlights the first dot to match the initial page; this needs at least one page,
        // otherwise pointList.get(0) throws.
        setPointEffect(0);
    }

    /**
     * 初始化数据
     */
    private void initData(Context context) {

        // Ids are listed in display order; the array has 165 entries, and names are paired with
        // them by index.
        emoticonIds = new int[]{R.mipmap.emj_1001, R.mipmap.emj_1002, R.mipmap.emj_1003, R.mipmap.emj_1004, R.mipmap.emj_1005, R.mipmap.emj_1006, R.mipmap.emj_1007, R.mipmap.emj_1008, R.mipmap.emj_1009, R.mipmap.emj_1010, R.mipmap.emj_1011, R.mipmap.emj_1012, R.mipmap.emj_1013, R.mipmap.emj_1014, R.mipmap.emj_1015, R.mipmap.emj_1016, R.mipmap.emj_1017, R.mipmap.emj_1018, R.mipmap.emj_1019, R.mipmap.emj_1020, R.mipmap.emj_1021, R.mipmap.emj_1022, R.mipmap.emj_1023, R.mipmap.emj_1024, R.mipmap.emj_1025, R.mipmap.emj_1026, R.mipmap.emj_1027, R.mipmap.emj_1028, R.mipmap.emj_1029, R.mipmap.emj_1030, R.mipmap.emj_1031, R.mipmap.emj_1032, R.mipmap.emj_1033, R.mipmap.emj_1034, R.mipmap.emj_1035, R.mipmap.emj_1036, R.mipmap.emj_1037, R.mipmap.emj_1038, R.mipmap.emj_1039, R.mipmap.emj_1040, R.mipmap.emj_1041, R.mipmap.emj_1042, R.mipmap.emj_1043, R.mipmap.emj_1044, R.mipmap.emj_1045, R.mipmap.emj_1046, R.mipmap.emj_1047, R.mipmap.emj_1048, R.mipmap.emj_1049, R.mipmap.emj_1050, R.mipmap.emj_1051, R.mipmap.emj_1052, R.mipmap.emj_1053, R.mipmap.emj_1054, R.mipmap.emj_1055, R.mipmap.emj_1056, R.mipmap.emj_1057, R.mipmap.emj_1058, R.mipmap.emj_1059, R.mipmap.emj_1060, R.mipmap.emj_1061, R.mipmap.emj_1062, R.mipmap.emj_1063, R.mipmap.emj_1064, R.mipmap.emj_1065, R.mipmap.emj_1066, R.mipmap.emj_1067, R.mipmap.emj_1068, R.mipmap.emj_1069, R.mipmap.emj_1070, R.mipmap.emj_1071, R.mipmap.emj_1072, R.mipmap.emj_1073, R.mipmap.emj_1074, R.mipmap.emj_1075, R.mipmap.emj_1076, R.mipmap.emj_1077, R.mipmap.emj_1078, R.mipmap.emj_1079, R.mipmap.emj_1080, R.mipmap.emj_1081, R.mipmap.emj_1082, R.mipmap.emj_1083, R.mipmap.emj_1084, R.mipmap.emj_1085, R.mipmap.emj_1086, R.mipmap.emj_1087, R.mipmap.emj_1088, R.mipmap.emj_1089, R.mipmap.emj_1090, R.mipmap.emj_1091, R.mipmap.emj_1092, R.mipmap.emj_1093, R.mipmap.emj_1094, R.mipmap.emj_1095, R.mipmap.emj_1096, R.mipmap.emj_1097, R.mipmap.emj_1098, R.mipmap.emj_1099, R.mipmap.emj_1100, R.mipmap.emj_1101, R.mipmap.emj_1102, R.mipmap.emj_1103, R.mipmap.emj_1104, R.mipmap.emj_1105, R.mipmap.emj_1106, R.mipmap.emj_1107, R.mipmap.emj_1108, R.mipmap.emj_1109, R.mipmap.emj_1110, R.mipmap.emj_1111, R.mipmap.emj_1112, R.mipmap.emj_1113, R.mipmap.emj_1114, R.mipmap.emj_1115, R.mipmap.emj_1116, R.mipmap.emj_1117, R.mipmap.emj_1118, R.mipmap.emj_1119, R.mipmap.emj_1120, R.mipmap.emj_1121, R.mipmap.emj_1122, R.mipmap.emj_1123, R.mipmap.emj_1124, R.mipmap.emj_1125, R.mipmap.emj_1126, R.mipmap.emj_1127, R.mipmap.emj_1128, R.mipmap.emj_1129, R.mipmap.emj_1130, R.mipmap.emj_1131, R.mipmap.emj_1132, R.mipmap.emj_1133, R.mipmap.emj_1134, R.mipmap.emj_1135, R.mipmap.emj_1136, R.mipmap.emj_1137, R.mipmap.emj_1138, R.mipmap.emj_1139, R.mipmap.emj_1140, R.mipmap.emj_1141, R.mipmap.emj_1142, R.mipmap.emj_1143, R.mipmap.emj_1144, R.mipmap.emj_1145, R.mipmap.emj_1146, R.mipmap.emj_1147, R.mipmap.emj_1148, R.mipmap.emj_1149, R.mipmap.emj_1150, R.mipmap.emj_1151, R.mipmap.emj_1152, R.mipmap.emj_1153, R.mipmap.emj_1154, R.mipmap.emj_1155, R.mipmap.emj_1156, R.mipmap.emj_1157, R.mipmap.emj_1158, R.mipmap.emj_1159, R.mipmap.emj_1160, R.mipmap.emj_1161, R.mipmap.emj_1162, R.mipmap.emj_1163, R.mipmap.emj_1164, R.mipmap.emj_1165};
        // The emoticon_name array must have at least as many entries as emoticonIds, because names
        // are read at the same index; a shorter array throws ArrayIndexOutOfBoundsException in the
        // loop below.
        emoticonNames = context.getResources().getStringArray(R.array.emoticon_name);

        for (int i = 0; i < emoticonIds.length; i++) {
            // Starts a new page every 31 entries, at indices 0, 31, 62, 93, 124 and 155, giving 6
            // pages; the last page holds only 10 emoticons, and the grid adapter adds a delete
            // cell to each page.
            if (i % 31 == 0) {
                ArrayList<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();
                listGrid.add(listItems);
            }
            // Each entry maps EMO_ID to the Integer drawable id and EMO_NAME to the name; this
            // same map is what listeners receive on a tap.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(EMO_ID, emoticonIds[i]);
            map.put(EMO_NAME, emoticonNames[i]);

            // Integer division picks the page just opened or still being filled: for i = 40, 40 /
            // 31 = 1, the second page.
            listGrid.get(i / 31).add(map);
        }

    }

    private void initView(Context context) {

        //编辑模式下不初始化
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.chat_input_emoticon_layout, this);

        mViewPager = findViewById(R.id.chat_input_emoticon_vp);

        mPointLayout = findViewById(R.id.chat_input_emoticon_point);
        // Both lists must exist before initData and addGridView write into them.
        pointList = new ArrayList<ImageView>();
        listGrid = new ArrayList<ArrayList<HashMap<String, Object>>>();

        initData(context);

        addGridView(context);
    }

    /**
     * 表情item的点击回调
     */
    @Override
    public void onClickEmoticonItem(HashMap<String, Object> data) {
        // Taps that arrive before setEmoticonListener is called are dropped.
        if (mListener != null) {
            mListener.emoticonCallBack(data);
        }
    }

    /**
     * 删除item的点击回调
     */
    @Override
    public void onDeleteEmoticon() {
        if (mListener != null) {
            mListener.deleteEmoticon();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // Keeps the highlighted dot in step with the visible page; pager positions run from 0 to
        // the page count minus one, matching pointList's indices.
        setPointEffect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Receives the entry map of a tapped emoticon, with keys EMO_ID and EMO_NAME, or a notice that
     * the delete cell was tapped.
     */
    public interface EmoticonListener {

        void emoticonCallBack(HashMap<String, Object> data);

        void deleteEmoticon();
    }

    /**
     * 设置监听接口
     */
    public void setEmoticonListener(EmoticonListener listener) {
        // Replaces any earlier listener; passing null stops forwarding.
        mListener = listener;
    }

    /**
     * Resets every dot to the normal drawable first so that only the dot at position shows the
     * focused one; position must be a valid dot index.
     */
    private void setPointEffect(int position) {

        for (int i = 0; i < pointList.size(); i++) {
            pointList.get(i).setBackgroundResource(R.drawable.point_nor);
        }

        pointList.get(position).setBackgroundResource(R.drawable.point_foc);
    }
}
