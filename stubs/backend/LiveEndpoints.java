// Stand-in for the backend's live rooms. Written from the app's calls; state lives in the server.
package backend;

public class LiveEndpoints {

    private final BackendServer server;

    public LiveEndpoints(BackendServer server) {
        this.server = server;
    }
}
