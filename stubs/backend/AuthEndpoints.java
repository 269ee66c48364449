// Stand-in for the backend's certification submission and file uploads. Written from the app's calls; state lives in the server.
package backend;

public class AuthEndpoints {

    private final BackendServer server;

    public AuthEndpoints(BackendServer server) {
        this.server = server;
    }
}
