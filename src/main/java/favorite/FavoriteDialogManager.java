package favorite;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.util.util.YYKit;

/**
 * The short notices that follow a like ("favorite"): the guide after the first like, the reward a
 * chat earned, a gift sent from a live material and a private chat opened. Each shows as a toast.
 */
public final class FavoriteDialogManager {

    private static final FavoriteDialogManager INSTANCE = new FavoriteDialogManager();

    private FavoriteDialogManager() {
    }

    public static FavoriteDialogManager getInstance() {
        return INSTANCE;
    }

    /** The guide after the first like: the liked user is told and a reply opens the chat. */
    public void show() {
        ToolsUtil.showToast(R.string.favorite_first_like);
    }

    public void showDialog() {
        show();
    }

    /** The reward count that the chat earned. */
    public void show(String num) {
        ToolsUtil.showToast(YYKit.getApp().getString(R.string.favorite_chat_reward, num));
    }

    public void showToast(int resId) {
        ToolsUtil.showToast(resId);
    }

    public void showToast(String msg) {
        ToolsUtil.showToast(msg);
    }

    public void showGiftSent(String giftImg) {
        ToolsUtil.showToast(R.string.favorite_gift_sent);
    }

    public void showPrivateChatOpened() {
        ToolsUtil.showToast(R.string.favorite_private_chat_opened);
    }
}
