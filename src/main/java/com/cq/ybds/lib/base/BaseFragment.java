/*
 * Base fragment that supplies a placeholder view when no layout is given and tags its root view
 * for XAnn with a page code and a fresh session id. It also decides when loadData runs: plain
 * subclasses load in onViewCreated, while LazyFragment subclasses get false from
 * needsImmediateLoad and load on first resume instead.
 */
package com.cq.ybds.lib.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cq.lib.ann.XAnn;

import java.util.UUID;

public class BaseFragment extends Fragment {

    public boolean needsImmediateLoad(){
        return !(this instanceof LazyFragment);
    }

    public void loadData(){
    }

    /**
     * Returns null when the view is not yet created or is already destroyed. Because of the
     * unchecked cast, a wrong target type fails with ClassCastException where the caller assigns
     * the result.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(@IdRes int viewId) {
        T t = null;
        if (getView() != null){
            t = (T) getView().findViewById(viewId);
        }
        return t;
    }

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super returns a view only when a layout id was passed to the constructor. Without one, a
        // centered TextView showing the class's simple name at 40sp takes its place.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (null != view) {
            return view;
        }
        TextView content = new TextView(inflater.getContext());
        content.setGravity(Gravity.CENTER);
        content.setTextSize(40);
        content.setText(getClass().getSimpleName());
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View fragmentView = getView();
        if (null != fragmentView) {
            //针对Fragment的Android注解分析处理
            fragmentView.setTag(com.evdalio.ybds.R.id.ann_view_page_code_id, XAnn.shortName(null, this.getClass()));
            fragmentView.setTag(com.evdalio.ybds.R.id.ann_view_page_session_id, UUID.randomUUID().toString());
            XAnn.AnnPro annPro = XAnn.getAnnPro(fragmentView);
            getLifecycle().removeObserver(annPro);
            getLifecycle().addObserver(annPro);
        }
        if (needsImmediateLoad()) {
            loadData();
        }
    }
}
