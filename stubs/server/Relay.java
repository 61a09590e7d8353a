package server;

/**
 * Stand-in for the app's server (see LeopardServer): the IM (Easemob) and Agora RTC/RTM services the app's SDK stand-ins reach through this server.
 */
final class Relay {

    private Relay() {
    }

    static void register(LeopardServer server) {
    }
}
