package server;

/**
 * Stand-in for the app's server (see LeopardServer): one-to-one messages and their socket pushes, relationship lists, families and their chat rooms.
 */
final class Messages {

    private Messages() {
    }

    static void register(LeopardServer server) {
    }
}
