package manager;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;

/** Short notices shown over whatever screen is open: plain toasts and the private-chat results. */
public final class FavoriteDialogManager {
    private static final FavoriteDialogManager INSTANCE = new FavoriteDialogManager();

    private FavoriteDialogManager() {
    }

    public static FavoriteDialogManager getInstance() {
        return INSTANCE;
    }

    public void showToast(String msg) {
        ToolsUtil.showToast(msg);
    }

    public void showToast(int resId) {
        ToolsUtil.showToast(UIUtils.getString(resId));
    }

    /** The gift (giftImg is its picture) was sent and the private chat is open. */
    public void showGiftSent(String giftImg) {
        ToolsUtil.showToast(UIUtils.getString(R.string.live_material_toast_gift_sent));
    }

    public void showPrivateChatOpened() {
        ToolsUtil.showToast(UIUtils.getString(R.string.live_material_toast_private_chat_opened));
    }
}
