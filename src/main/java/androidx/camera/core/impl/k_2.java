package androidx.camera.core.impl;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b_3;
    public final Object c;

    public k_2(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public void run() {
        switch (a) {
            case 6: {
                // The uploaded signature's address completes the contract on the server.
                com.evdalio.ybds.features.authentication.contract.SignContractActivity activity =
                        (com.evdalio.ybds.features.authentication.contract.SignContractActivity) this.b_3;
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("sign_img", this.c);
                http.ApiRequests.post(app.params.ApiPaths.SIGN_CONTRACT, params)
                        .asParser(com.cq.lib.network.parsers.LeleApiResultParser.create(String.class))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(rx.AutoDisposeHelper.<String>bindLifecycle(activity))
                        .subscribe(new app.contract.SignContractCallback(activity));
                return;
            }
            case 9: {
                // Share info of the live room arrived: show the share sheet for it.
                com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment fragment =
                        (com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment) this.b_3;
                new com.evdalio.ybds.view.ShareDialog(fragment.requireActivity(),
                        (com.evdalio.ybds.share.ShareModel) this.c).show();
                return;
            }
            default:
                return;
        }
    }
}
