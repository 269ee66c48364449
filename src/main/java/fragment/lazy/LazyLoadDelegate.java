package fragment.lazy;

import androidx.fragment.app.Fragment;

public class LazyLoadDelegate {

    // 持有 Fragment 实例和 LazyLoadable 接口对象
    public Fragment fragment;
    public LazyLoadable lazyLoadable;

    // 表示 Fragment 是否可见
    public boolean visible;

    public LazyLoadDelegate(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must implement LazyLoadable, or this cast throws ClassCastException.
        this.lazyLoadable = (LazyLoadable)this.fragment;
    }

    // 在 Fragment 可见且允许加载时触发 onLazyLoad 方法
    public final void tryLazyLoad() {
        // Both the delegate's own visible flag and the fragment's user-visible hint must be true;
        // visible starts false.
        if (fragment != null && visible && fragment.getUserVisibleHint()) {
            if (lazyLoadable.isLoadable()) {
                lazyLoadable.onLazyLoad();
            }
        }
    }
}
