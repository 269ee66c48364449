// Stand-in for Umeng/Taobao push (the SDK needs its native parts and Umeng's push service, which
// cannot be reached here). Written from the app's calls.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The device's push tags, kept locally. */
public class TagManager {
    private final Set<String> tags = new HashSet<>();

    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public void deleteTags(TCallBack callBack, String... names) {
        tags.removeAll(Arrays.asList(names));
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }
}
