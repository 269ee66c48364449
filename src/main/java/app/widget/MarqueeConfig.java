/*
 * Settings holder for a marquee: a loop count, a scroll speed taken from the constructor, and an
 * offset starting at zero.
 */
package app.widget;

import androidx.annotation.NonNull;

/**
 * 滚动配置
 *
 */
public class MarqueeConfig {

    /**
     * 滚动次数，默认为0
     */
    public int loopCount = 0;

    /**
     * 滚动速度
     */
    public float speed;

    /**
     * 滚动偏移
     */
    public float offset = 0;

    /**
     * 配置
     */
    public MarqueeConfig(@NonNull String label, @NonNull float speed) {
        this.speed = speed;
    }
}
