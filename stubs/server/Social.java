package server;

/**
 * Stand-in for the app's server (see LeopardServer): discover, spaces, the square and its dynamics and topics, likes, follows and visitors.
 */
final class Social {

    private Social() {
    }

    static void register(LeopardServer server) {
    }
}
