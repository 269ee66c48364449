/*
 * Shows the tree screen at route /task/TreeActivity, failing fast if its layout lacks the
 * tree_image view, then reads the display size.
 */
package com.evdalio.ybds.main.home.task;

import com.evdalio.ybds.R;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;

@Route(path = "/task/TreeActivity")
public class TreeActivity extends  BaseActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the view can be checked before it becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_tree, null, false);
        //布局中必须包含图片控件
        AppCompatImageView image = ViewBindings.findChildViewById(root, R.id.tree_image);
        if (image == null) {
            String resourceName = root.getResources().getResourceName(R.id.tree_image);
            // getResourceName gives the full package:type/entry name, so the error names the
            // missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        setContentView((ConstraintLayout) root);
        //获取当前屏幕宽高
        Display display = this.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
    }
}
