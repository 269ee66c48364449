/*
 * Declares the two callbacks a fragment gives lazy loading.
 */
package fragment.lazy;

/**
 * 懒加载接口
 */
public interface LazyLoadable {

    void onLazyLoad();

    boolean isLoadable();
}
