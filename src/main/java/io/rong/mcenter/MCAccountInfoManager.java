package io.rong.mcenter;

/**
 * Which conversation partners are message-center accounts: V accounts (their conversations make up
 * the message center list) and H accounts (their conversations show without an input bar). This
 * app configures no such accounts, so every conversation is an ordinary chat, and the IM entry is
 * shown.
 */
public class MCAccountInfoManager {

    public static boolean isVAccount(String userId) {
        return false;
    }

    public static boolean isHAccount(String userId) {
        return false;
    }

    public static boolean isShowIMItem() {
        return true;
    }
}
