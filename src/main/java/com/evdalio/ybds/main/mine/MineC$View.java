package com.evdalio.ybds.main.mine;

import com.cq.ybds.lib.mvp.BaseView;

/**
 * 我的页面View接口
 */
public interface MineC$View extends BaseView<Object> {
}
