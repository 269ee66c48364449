// Stand-in for RxHttp's Progress (RxHttp is not served): how far a request has gone, in percent.
package rxhttp.wrapper.entity;

public class Progress {
    public int progress;
}
