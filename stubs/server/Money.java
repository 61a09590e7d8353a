package server;

/**
 * Stand-in for the app's server (see LeopardServer): gifts, payments (never paid), welfare, tasks, sign-in, points and withdrawal.
 */
final class Money {

    private Money() {
    }

    static void register(LeopardServer server) {
    }
}
