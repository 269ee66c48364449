/*
 * Handles the "sendComment" result raised inside the reply fragment's child fragment manager. It
 * logs the event, forwards an empty result under the same key to the parent fragment manager, then
 * reloads the reply fragment's comments, so listeners above the reply page also learn that a
 * comment was sent.
 */
package app.comments.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.log.Log2;

import com.evdalio.ybds.features.major_assets.presentation.comments.CommentReplyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommentReplyResultListener implements FragmentResultListener {
    public final CommentReplyFragment fragment;

    public CommentReplyResultListener(CommentReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        CommentReplyFragment commentReplyFragment = this.fragment;
        int state = CommentReplyFragment.defaultState;
        Intrinsics.checkNotNullParameter(commentReplyFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(result, "$noName_1");
        Log2.info("回复页面childFragmentManager收到sendComment事件");
        // The forwarded Bundle is new and empty, so none of the received result's data reaches the
        // parent.
        commentReplyFragment.getParentFragmentManager().setFragmentResult("sendComment", new Bundle());
        commentReplyFragment.loadComments();
    }
}
