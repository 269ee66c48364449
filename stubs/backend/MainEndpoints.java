// Stand-in for the backend's main screen, home dashboard, orders, messages, earnings, personal info. Written from the app's calls; state lives in the server.
package backend;

public class MainEndpoints {

    private final BackendServer server;

    public MainEndpoints(BackendServer server) {
        this.server = server;
    }
}
