// Stand-in for the SVGA player's protobuf affine transform (FrameEntity.transform), written from
// the app's reads, because the library is not served here.
package com.opensource.svgaplayer.proto;

public final class Transform {

    public final Float a;
    public final Float b;
    public final Float c;
    public final Float d;
    public final Float tx;
    public final Float ty;

    public Transform(Float a, Float b, Float c, Float d, Float tx, Float ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tx = tx;
        this.ty = ty;
    }
}
