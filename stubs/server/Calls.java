package server;

/**
 * Stand-in for the app's server (see LeopardServer): voice and video calls, live rooms, quick Q&A, reports.
 */
final class Calls {

    private Calls() {
    }

    static void register(LeopardServer server) {
    }
}
