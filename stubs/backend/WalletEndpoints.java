// Stand-in for the backend's wallet and bank cards, services, task centre, invitations, contract. Written from the app's calls; state lives in the server.
package backend;

public class WalletEndpoints {

    private final BackendServer server;

    public WalletEndpoints(BackendServer server) {
        this.server = server;
    }
}
