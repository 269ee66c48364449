// Stand-in for Umeng/Taobao push (the SDK needs its native parts and Umeng's push service, which
// cannot be reached here). Written from the app's calls.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public final String status;

        public Result(String status) {
            this.status = status;
        }
    }
}
