// Stand-in for the backend's published videos and articles, comments, sharing. Written from the app's calls; state lives in the server.
package backend;

public class ContentEndpoints {

    private final BackendServer server;

    public ContentEndpoints(BackendServer server) {
        this.server = server;
    }
}
