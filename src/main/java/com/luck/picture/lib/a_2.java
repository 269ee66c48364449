/*
 * Serves as one click listener class for two unrelated rows, with the kind passed to the
 * constructor selecting the branch. b_3 holds the screen object and c the row's data, and both are
 * cast back inside the branch, so a mismatched pair throws ClassCastException on click. Kind 2
 * toggles praise on a comment in the comments sheet. Kind 4 clears a message category's unread
 * count and opens its list. Any other kind does nothing.
 */
package com.luck.picture.lib;

import android.view.View;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;
    public final Object c;

    /**
     * The argument order differs from the field order: target goes to b_3, arg to c and kind to a.
     */
    public a_2(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 2: {
                // Praises the comment, or takes the praise back; the row changes once the server
                // has agreed.
                com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog dialog =
                        (com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog) this.b_3;
                com.evdalio.ybds.features.major_assets.data.Comment comment =
                        (com.evdalio.ybds.features.major_assets.data.Comment) this.c;
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("id", comment.getId());
                params.put("type", 2);
                http.ApiRequests.post(app.params.ApiPaths.praiseComment, params)
                        .asParser(com.cq.lib.network.parsers.LeleApiResultParser.create(String.class))
                        .as(rx.AutoDisposeHelper.bindLifecycle(dialog))
                        .subscribe(new com.cq.lib.network.parsers.LeleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // The local state flips only after the server succeeds. For
                                // example, state 1 with 10 praises becomes state 0 with 9, and
                                // state 0 (or any value other than 1) with 10 becomes state 1 with
                                // 11.
                                if (comment.getPraise_user_state() == 1) {
                                    comment.setPraise_user_state(0);
                                    comment.setPraise_num(comment.getPraise_num() - 1);
                                } else {
                                    comment.setPraise_user_state(1);
                                    comment.setPraise_num(comment.getPraise_num() + 1);
                                }
                                // The request has no observeOn, so the redraw is posted to the
                                // clicked view's UI thread. getItemPosition looks up the comment's
                                // current row at that moment, so no position is stored in advance.
                                view.post(() -> dialog.getAdapter().notifyItemChanged(
                                        dialog.getAdapter().getItemPosition(comment)));
                            }
                        });
                return;
            }
            case 4: {
                com.evdalio.ybds.main.message.adapter.MessageAdapter adapter = (com.evdalio.ybds.main.message.adapter.MessageAdapter) this.b_3;
                com.evdalio.ybds.main.message.bean.MessageBean bean = (com.evdalio.ybds.main.message.bean.MessageBean) this.c;
                // Marks the category read before navigating, then redraws the list so the badge is gone on return.
                bean.setUnread(0);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/praise/PraiseListActivity").withTransition(0, 0).navigation();
                adapter.notifyDataSetChanged();
                return;
            }
            default:
        }
    }
}
