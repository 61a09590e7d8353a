package server;

/**
 * Stand-in for the app's server (see LeopardServer): sign-up, login, tokens, profiles and their settings, certification, invite codes, the app config.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(LeopardServer server) {
    }
}
